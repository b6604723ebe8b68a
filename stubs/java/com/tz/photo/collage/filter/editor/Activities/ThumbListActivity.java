// Stand-in for the photo-collage editor's PIP frame list (not in this repository): a plain screen titled by what opened it.
package com.tz.photo.collage.filter.editor.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ThumbListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "PIP frames (methodType " + getIntent().getIntExtra("methodType", 0) + ")";
        setTitle(title);
        TextView text = new TextView(this);
        text.setText(title + ": the collage editor is not part of this app");
        setContentView(text);
    }
}
