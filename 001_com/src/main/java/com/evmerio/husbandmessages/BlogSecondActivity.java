/*
 * Displays one blog article full screen from the extras sent by the list adapter: a title, HTML
 * paragraph text and an image position. onCreate sets the fonts, replaces the action bar title
 * with a custom view sized to the screen class, fills the views and starts banner and native ads
 * through a helper object. Later lifecycle callbacks forward to that helper. Leaving by Back or by
 * the Up arrow ends a timed analytics event.
 */
package com.evmerio.husbandmessages;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;

public class BlogSecondActivity extends AppCompatActivity {
    TextView  txtpara, txthead;
    float imagescaling;
    /**
     * Created in onCreate and used by onResume, onPause and onDestroy, so those callbacks depend
     * on onCreate having run first.
     */
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    ImageView imgv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.blogsecond_layout);
        txtpara = findViewById(R.id.txtpara);
        txthead = findViewById(R.id.txthead);
        imgv = findViewById(R.id.imgv);



        txthead.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NotoSans-Bold.ttf"));
        txtpara.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NotoSans-Regular.ttf"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is set empty so the default title text does not show beside the inflated
        // custom view.
        getSupportActionBar().setTitle("");
        LayoutInflater mInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mCustomView = mInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(mCustomView);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView mTitleTextView = mCustomView.findViewById(R.id.action_bar_title);
        mTitleTextView.setText(getResources().getString(R.string.appname));
        // Overwrites a static Typeface shared with MainActivity, so any screen that reads
        // MainActivity.face3 sees this font afterwards.
        MainActivity.face3 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        mTitleTextView.setTypeface(MainActivity.face3);
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the size class. Xlarge gets
        // 35, large gets 30, and normal or small fall through to 20, all in sp, the default unit
        // of setTextSize.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            mTitleTextView.setTextSize(35);
        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            mTitleTextView.setTextSize(30);
        } else {
            mTitleTextView.setTextSize(20);
        }



        String texthead, text;
        text = getIntent().getStringExtra("para");
        texthead = getIntent().getStringExtra("head");
        // A missing "image" extra defaults to 0 and shows the first image. The value indexes
        // BlogMainActivity.imgs and must stay within its bounds.
        int imagePosition = getIntent().getIntExtra("image", 0);
        imgv.setImageResource(BlogMainActivity.imgs[imagePosition]);


        txthead.setText(texthead);


        // The paragraph is parsed as HTML, so markup in the extra renders as styled text.
        txtpara.setText(Html.fromHtml(text));

        LinearLayout adLayoutSecond = findViewById(R.id.layoutadd);
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, adLayoutSecond, fl_adplaceholder);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is routed through onBackPressed, so it also ends the timed event before the
        // screen finishes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {

        FlurryAgent.endTimedEvent("Blog");
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads_bannerAndNativeBanner.adsOnResume();
    }

    @Override
    protected void onPause() {
        // Ads are paused before the activity's own pause and destroyed before its own destroy, the
        // reverse of onResume, where super runs first.
        ads_bannerAndNativeBanner.adsOnPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ads_bannerAndNativeBanner.adsOnDestroy();
        super.onDestroy();
    }

}
