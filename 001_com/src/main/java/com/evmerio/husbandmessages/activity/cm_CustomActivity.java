package com.evmerio.husbandmessages.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmerio.husbandmessages.MessagesActivity;
import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.fragment.cm_FontStyleFragment;

/**
 * Personalize: the message over its card's background, restyled by the font-style panel. The
 * panel reaches the message through the two static views, so they are set before it is added.
 */
public class cm_CustomActivity extends AppCompatActivity {
    public static TextView messageTextView;
    public static EditText editMessagesTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_activity_custom);
        messageTextView = findViewById(R.id.cm_message);
        editMessagesTextview = findViewById(R.id.cm_edit_message);
        ImageView background = findViewById(R.id.cm_background);

        Intent intent = getIntent();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(intent.getStringExtra("catname"));
        byte[] image = intent.getByteArrayExtra("image");
        background.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        messageTextView.setText(intent.getStringExtra("msg"));
        messageTextView.setTextColor(intent.getIntExtra("fontColor", Color.BLACK));
        // A Typeface cannot travel in an intent, so the list hands it over in this static.
        messageTextView.setTypeface(MessagesActivity.msgTypeFace);

        getSupportFragmentManager().beginTransaction().replace(R.id.cm_panel, cm_FontStyleFragment.newInstance()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
