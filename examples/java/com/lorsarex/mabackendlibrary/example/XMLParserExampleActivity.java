/*
 * Builds a screen in code with a URL field, a Fetch button and a result line. Fetch starts
 * XMLParser.getXMLString, then checks the static getVAlBool on the main handler every 200 ms and
 * shows the static appname and icon lists once it is true. onDestroy drops pending checks and
 * closes the parser.
 */
package com.lorsarex.mabackendlibrary.example;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsarex.mabackendlibrary.XMLParser;

/** Example of the XMLParser library: type a more-apps XML URL, fetch, and see the apps it lists. */
public class XMLParserExampleActivity extends Activity {
    private final XMLParser parser = new XMLParser();
    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so
     * showWhenReady runs there and may touch result.
     */
    private final Handler handler = new Handler();
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText url = new EditText(this);
        url.setId(android.R.id.edit);
        url.setHint("URL of a more-apps XML");
        Button fetch = new Button(this);
        fetch.setText("Fetch");
        result = new TextView(this);
        layout.addView(url);
        layout.addView(fetch);
        layout.addView(result);
        setContentView(layout);
        fetch.setOnClickListener(v -> {
            result.setText("Fetching...");
            parser.getXMLString(this, url.getText().toString(), "example", 1, 0, 0, 0);
            handler.post(this::showWhenReady);
        });
    }

    private void showWhenReady() {
        if (XMLParser.getVAlBool()) {
            result.setText("Apps: " + XMLParser.appname + "\nIcons: " + XMLParser.icon);
        } else {
            // Polling continues as long as the flag stays false; only onDestroy stops it.
            handler.postDelayed(this::showWhenReady, 200);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so no check runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
        parser.CloseParserMA();
        super.onDestroy();
    }
}
