// Stand-in for the photo-collage editor's start screen (not in this repository): a plain screen titled by what opened it.
package com.tz.photo.collage.filter.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StartActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("category_collage");
        setTitle(title);
        TextView text = new TextView(this);
        text.setText(title + ": the collage editor is not part of this app");
        setContentView(text);
    }
}
