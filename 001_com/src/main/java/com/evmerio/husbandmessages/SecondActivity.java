/*
 * Lets the user write a name over a cake picture and then save or share the result. onCreate loads
 * the picture passed in the image extra, lays a centred TextView inside canvasView1 and wires the
 * buttons. The save and share buttons first run writeName. Only when it accepts the text do they
 * render canvasView1 to a bitmap and hand it to saveImage or shareImage. Both static helpers name
 * the file from the app name and an id such as cake1, so the same cake always gives the same file
 * name.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * One cake template with the typed name written over it; canvasView1 (cake and name) is what gets
 * saved or shared.
 */
public class SecondActivity extends AppCompatActivity {

    FrameLayout canvasView1;
    EditText caption;
    TextView nameView;
    /**
     * Position of the chosen cake; a missing extra reads as 0, and the file id adds one, so 0
     * gives cake1.
     */
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.namecake));

        index = getIntent().getIntExtra("index", 0);
        canvasView1 = findViewById(R.id.canvasView1);
        caption = findViewById(R.id.caption);
        // Glide loads whatever the image extra holds, such as a URL or a path.
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.imageView));

        // The name lies over the cake in the template screen's GreatVibes font.
        nameView = new TextView(this);
        nameView.setGravity(Gravity.CENTER);
        // 48 is in sp, the TextView default unit, so the name scales with the user's font size
        // setting.
        nameView.setTextSize(48);
        nameView.setTextColor(Color.rgb(136, 14, 79));
        nameView.setTypeface(NameCakeActivity.typeface);
        // Added last and filling canvasView1, so it draws above the frame's earlier children and
        // CENTER places the name in the middle.
        canvasView1.addView(nameView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // This button only updates the preview; nothing is saved.
        findViewById(R.id.processing).setOnClickListener(v -> writeName());
        findViewById(R.id.fab).setOnClickListener(v -> {
            caption.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(caption, 0);
        });
        findViewById(R.id.fab1).setOnClickListener(v -> {
            // writeName runs first, so the bitmap holds the name as currently typed; an empty
            // field stops the save.
            if (writeName()) saveImage(this, loadBitmapFromView(canvasView1), "cake" + (index + 1));
        });
        findViewById(R.id.fab2).setOnClickListener(v -> {
            if (writeName()) shareImage(this, loadBitmapFromView(canvasView1), "cake" + (index + 1));
        });
    }

    /** Puts the typed name on the cake; an empty name is refused. */
    boolean writeName() {
        // trim makes a name of only spaces count as empty.
        String name = caption.getText().toString().trim();
        if (name.isEmpty()) {
            caption.setError("Field is Empty");
            return false;
        }
        nameView.setText(name);
        return true;
    }

    public static Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. ARGB_8888 takes 4 bytes a pixel, so a 1080 by 1080 view needs 4,665,600 bytes.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view and all its children, the name included, into the bitmap.
        view.draw(new Canvas(b));
        return b;
    }

    /** Saves into Pictures/<app_name> as FavoriteActivity does: MediaStore from Q on, a scanned file before. */
    public static void saveImage(Activity activity, Bitmap bitmap, String id) {
        String appName = activity.getString(R.string.app_name);
        // The id is appended to the app name; for example, index 2 gives the app name followed by
        // cake3.jpg.
        String name = appName + id + ".jpg";
        File file = null;
        try {
            OutputStream fos;
            // From Q on, the MediaStore entry is created under Pictures/<app name> and written
            // through the content resolver, with no file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues mediaContent = new ContentValues();
                mediaContent.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                mediaContent.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                mediaContent.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + appName);
                Uri imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaContent);
                fos = activity.getContentResolver().openOutputStream(imageUri);
            } else {
                // Below Q, the file goes to the public Pictures folder. mkdirs does nothing when
                // the folder already exists, and FileOutputStream writes over any file of the same
                // name.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + appName);
                dir.mkdirs();
                file = new File(dir, name);
                fos = new FileOutputStream(file);
            }
            // Quality 95 on the 0 to 100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
            fos.close();
            // file is only set below Q; there, the scan makes the new picture visible to gallery
            // apps.
            if (file != null) {
                MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, null);
            }
            Toast.makeText(activity, activity.getString(R.string.ImageSave), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any failure while creating or writing the image lands here and shows the permission
            // hint with the app name.
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.go_to_settings_and_allow_permission) + " " + appName, Toast.LENGTH_LONG).show();
        }
    }

    /** Shares a JPEG from the app's Pictures folder through the FileProvider, as FavoriteActivity does. */
    public static void shareImage(Activity activity, Bitmap bitmap, String id) {
        String appName = activity.getString(R.string.app_name);
        // The app's own external files folder needs no storage permission; a later share of the
        // same cake writes over this file.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), appName + id + ".jpg");
        // try-with-resources closes the stream even when compress fails.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getString(R.string.go_to_settings_and_allow_permission) + " " + appName, Toast.LENGTH_LONG).show();
            // Nothing is shared if the file could not be written.
            return;
        }
        // The authority must match a FileProvider declared for this app, and the file must lie in
        // a path it exposes; otherwise getUriForFile throws.
        Uri bmpUri = FileProvider.getUriForFile(activity, "com.evmerio.husbandmessages.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.sharevia) + "\nhttps://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
        activity.startActivity(Intent.createChooser(shareIntent, "Select a sharing option"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // super still runs after going back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
