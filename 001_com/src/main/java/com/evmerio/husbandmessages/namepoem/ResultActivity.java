/*
 * onCreate paints one square bitmap: the static background stretched to fill it, then the poem
 * extra laid out as centred text and drawn over the middle. The bitmap is shown in bgimg and kept
 * in result, which the save and share buttons pass to SecondActivity's helpers. background must be
 * set before this screen starts, or drawBitmap fails.
 */
package com.evmerio.husbandmessages.namepoem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmerio.husbandmessages.R;
import com.evmerio.husbandmessages.SecondActivity;

/** The name poem drawn on its background, to save or share. */
public class ResultActivity extends AppCompatActivity {
    /**
     * These are the side of the square output in pixels and the space kept clear on each side, so
     * text is wrapped to 1080 - 2 * 90 = 900 pixels.
     */
    private static final int SIZE = 1080, MARGIN = 90;
    // The chosen background: a bitmap is too big for an intent extra.
    public static Bitmap background;
    Bitmap result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.namepoem));

        result = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // A null source rect takes the whole bitmap, so a non-square background is stretched, not
        // cropped.
        canvas.drawBitmap(background, null, new Rect(0, 0, SIZE, SIZE), null);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(136, 14, 79));
        paint.setTextSize(44);
        StaticLayout poem = new StaticLayout(getIntent().getStringExtra("poem"), paint, SIZE - 2 * MARGIN,
                Layout.Alignment.ALIGN_CENTER, 1.2f, 0, false);
        // Centred; a long name's poem is scaled down to fit.
        float scale = Math.min(1f, (SIZE - 2f * MARGIN) / poem.getHeight());
        // The origin moves to the centre, the canvas is scaled, and the origin then shifts back by
        // half the layout's size, so the layout's middle lands on the canvas middle at any scale.
        // A layout 1200 pixels tall gets scale 900 / 1200 = 0.75; one 600 pixels tall gets min(1,
        // 1.5) = 1.
        canvas.translate(SIZE / 2f, SIZE / 2f);
        canvas.scale(scale, scale);
        canvas.translate(-poem.getWidth() / 2f, -poem.getHeight() / 2f);
        poem.draw(canvas);
        ((ImageView) findViewById(R.id.bgimg)).setImageBitmap(result);

        findViewById(R.id.savebtn).setOnClickListener(v -> SecondActivity.saveImage(this, result, "poem"));
        findViewById(R.id.sharebtn).setOnClickListener(v -> SecondActivity.shareImage(this, result, "poem"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
