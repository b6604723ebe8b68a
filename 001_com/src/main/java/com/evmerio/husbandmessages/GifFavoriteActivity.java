/*
 * Lists the user's favorite GIFs in a vertical RecyclerView, taking rows from two GIF database
 * queries: first the "love" favorites, whose URLs are built from their id alone, then the general
 * favorites, whose URLs are built from a category id, the id and a stored name. Five parallel
 * lists (messages, url, mid, favorite, gifnew) are filled in the same order and handed to
 * GifFavoriteViewAdapter, so index i in each describes the same row. Pressing back may show a
 * rate-us dialog, driven by a "rateagain" counter that the static AddRateClicks advances. A static
 * flag and GIF id let onResume record one GIF as shown in the GIF preferences and redraw the list.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class GifFavoriteActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private GifDataBaseHelper db;
    private String subcategory;
    private ArrayList<String> messages;
    private ArrayList<String> url;
    private ArrayList<Integer> mid;
    private ArrayList<Integer> favorite;
    private ArrayList<Integer> gifnew;
    String LoadActivity;
     TextView ifNoFavoriteMessage;
    TextView noFavoriteText;
    Activity activity;
    private Typeface typeface;
    /**
     * Static so that AddRateClicks can reach them without an instance; they are only set in
     * onCreate, so AddRateClicks needs this activity to have been created first.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    public static SharedPreferences sharedPreferencesgif;
    public static SharedPreferences.Editor editorgif;
    Dialog dialogR;

    /**
     * show_gifF is read and cleared in onResume, and gifID_toshow is the id that
     * showRewardedVideoAd stores for onResume to record.
     */
    public static boolean rewardads_gifF;
    public static boolean show_gifF;
    private static int gifID_toshow;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giffavorite);
        activity=this;
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.titleview, null);
        TextView mTitleTextView = mCustomView.findViewById(R.id.titletxt);
        mTitleTextView.setText("Favorite GIFs");
        getSupportActionBar().setCustomView(mCustomView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final Typeface typeface = Typeface.createFromAsset(getAssets(),
                "fonts/CormorantGaramond-Bold.ttf");
        this.typeface = typeface;
        mTitleTextView.setTypeface(typeface);
        // This preference file holds one "gif_<id>" boolean per GIF, and the same file name is
        // passed to RewardLockAds for loading and showing rewarded ads.
        sharedPreferencesgif = getSharedPreferences("MYPREFERENCE_GIF", MODE_PRIVATE);
        editorgif = sharedPreferencesgif.edit();
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        ifNoFavoriteMessage = findViewById(R.id.no_favorite_text);
        //Screen size calculation
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            mTitleTextView.setTextSize(35);
            ifNoFavoriteMessage.setTextSize(35);
        } else if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            mTitleTextView.setTextSize(30);
            ifNoFavoriteMessage.setTextSize(30);
        } else {
            mTitleTextView.setTextSize(22);
            ifNoFavoriteMessage.setTextSize(22);
        }

        db = new GifDataBaseHelper(this);
        messages = new ArrayList<String>();
        url = new ArrayList<String>();
        mid = new ArrayList<Integer>();
        favorite = new ArrayList<Integer>();
        gifnew = new ArrayList<Integer>();

        ArrayList<Integer> loveGifIds = db.GetFavoriteLoveGifIDs();
        // mid becomes the list returned by the helper itself, so the addAll further down grows
        // that same list in place. The love-favorite ids therefore come first.
        mid = loveGifIds;
        // Replaces the empty list created above, so favorite also starts with the love entries, in
        // the order the helper returns them.
        favorite = db.GetFavoriteLoveFavorite();
        // Each love GIF gets a single-space message and a URL built from its id, for example id 12
        // gives ".../toonygifs/12.gif". gifnew gets 1 to mark the row as a love entry.
        for (int i = 0; i < loveGifIds.size(); i++) {
            messages.add(" ");
            url.add("https://gif-storage.example/toonygifs/" + loveGifIds.get(i) + ".gif");
            sharedPreferencesgif.getBoolean("gif_" + loveGifIds.get(i), false);
            gifnew.add(1);
        }
        // General favorites are appended after the love entries, and their texts line up with the
        // ids appended to mid on the next lines.
        this.messages.addAll(this.db.GetAllFavoriteGifText());
        ArrayList<Integer> favoriteGifIds = db.GetAllFavoriteGifID();
        this.mid.addAll(favoriteGifIds);
        this.favorite.addAll(this.db.GetAllFavoriteGifF());
        ArrayList<String> GetAllFavoriteURL = this.db.GetAllFavoriteURL();
        ArrayList<String> GetCategoryIdForFavoriteURL = this.db.GetCategoryIdForFavoriteURL();
        // Assumes the URL-name and category lists are in the same order as favoriteGifIds and at
        // least as long. For example, category 5, id 40 and name "hug" give
        // ".../5/uploads/40-hug.gif". gifnew gets 0 for these rows.
        for (int i = 0; i < favoriteGifIds.size(); i++) {
            gifnew.add(0);
            this.url.add("https://www.greetings-site.example/" + GetCategoryIdForFavoriteURL.get(i) + "/uploads/" + favoriteGifIds.get(i) + "-" + GetAllFavoriteURL.get(i) + ".gif");
            this.sharedPreferencesgif.getBoolean("gif_" + String.valueOf(this.mid.get(i)), false);
        }
        recyclerView = findViewById(R.id.gifview_recyclerview);
        layoutManager = new LinearLayoutManager(GifFavoriteActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the same list objects and both activity references, so it can start
        // rewarded ads and update the no-favorites text.
        adapter = new GifFavoriteViewAdapter(GifFavoriteActivity.this,
                messages, url, mid,
                favorite, GifFavoriteActivity.this,gifnew,ifNoFavoriteMessage,LoadActivity);
        recyclerView.setAdapter(adapter);

        // Loads a rewarded ad ahead of time, so showRewardedVideoAd can display it when a locked
        // GIF is chosen.
        RewardLockAds.loadRewardedAd(activity,MyApplication.AD_UNIT_ID_REWARDS,"MYPREFERENCE_GIF");

        // Native Advance Ads.............................................................................................
        LinearLayout adslayout = findViewById(R.id.adslayoutq);
        FrameLayout fl_placeholderfl_ad = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner=new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this,adslayout,fl_placeholderfl_ad);
    }

    // Up button click (previous screen) on topBar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button goes through onBackPressed, so it gets the same rate-dialog check
        // as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // A missing key reads as 8, so the first back press shows the dialog. The counter is then
        // reset to 0, and AddRateClicks must raise it back to 8 (eight calls: 1, 2 … 8) before the
        // dialog can appear again.
        if (sharedPreferences.getInt("rateagain",8)==8){
            editor.putInt("rateagain",0);
            // commit writes synchronously, so the reset is stored before the dialog opens. Without
            // it, a quick second back press could show the dialog again.
            editor.commit();
            RATE_DIALOG();
        }else {
            // When the counter is below 8, back behaves normally and closes the screen.
            super.onBackPressed();

        }
    }
    @Override
    protected void onStop() {
        // The Flurry session is ended here and started in onStart, so each visible period of the
        // screen is one session.
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        new FlurryAgent.Builder().build(this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(this);
        FlurryAgent.logEvent("GifFavorite Activity launched");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Ads_Interstitial.INSTANCE.adsOnResume(this);
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnResume();
        }

        // Runs once per set flag. It stores "gif_<id>" as true for the id saved by
        // showRewardedVideoAd, redraws the rows so they can reflect the new value, then clears the
        // flag so a later resume does not repeat the work.
        if (show_gifF) {
            editorgif.putBoolean("gif_" + gifID_toshow, true);
            editorgif.commit();
            adapter.notifyDataSetChanged();
            show_gifF = false;
        }
    }

    @Override
    protected void onPause() {

        // Ad views are paused before super.onPause, mirroring onResume, where they are resumed
        // after super.onResume.
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnPause();
        }
        Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (ads_bannerAndNativeBanner!=null){
            ads_bannerAndNativeBanner.adsOnDestroy();
        }
        super.onDestroy();
    }

    // Internet Connectivity checker
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Only counts while the value is below 8, so it stops at 8. That is the value onBackPressed
     * checks to decide whether to show the dialog.
     */
    public static void AddRateClicks(){
        if (sharedPreferences.getInt("rateagain",8)<8) {
            int value = sharedPreferences.getInt("rateagain", 8) + 1;
            editor.putInt("rateagain", value);
            editor.commit();
            Log.e("Clicks: ",""+value);
        }

    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Both buttons close it and then
     * finish the activity, because the back press that opened it was consumed.
     */
    private void RATE_DIALOG(){
      final Typeface typeface=Typeface.createFromAsset(this.getAssets(), "fonts/RobotoSlab-Regular.ttf");
        View view = View.inflate(GifFavoriteActivity.this, R.layout.rateus_dialog, null);
        dialogR = new Dialog(GifFavoriteActivity.this);
        dialogR.getWindow();
        dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogR.setContentView(view);
        dialogR.setCancelable(false);
        TextView textView = dialogR.findViewById(R.id.ratedailog_text);
        textView.setTextColor(Color.BLACK);
        textView.setText(getResources().getString(R.string.rate_us));
        textView.setTypeface(typeface);
        Button yes = dialogR.findViewById(R.id.btn_yes);
        Button later = dialogR.findViewById(R.id.btn_later);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Rate", "Yes I will Clicked");
                FlurryAgent.logEvent("Rate", map);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Yes_I_will", false, false);
                // Opens the Play Store page through an ACTION_VIEW intent, which hands the URI to
                // any app that can show it, such as the store or a browser.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialogR.cancel();
                finish();

            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Rate", "Rate Later Clicked");
                FlurryAgent.logEvent("Rate", map);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Rate_Later", false, false);
                MainActivity.check_paused=true;
                // The Later button shows an interstitial ad before closing the dialog and
                // finishing the screen.
                Ads_Interstitial.INSTANCE.displayInterstitial(activity);
                dialogR.cancel();
                finish();
            }
        });
        //Screen size
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            textView.setTypeface(typeface);
            textView.setTextSize(32);
            yes.setTypeface(typeface);
            yes.setTextSize(30);
            later.setTypeface(typeface);
            later.setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            textView.setTypeface(typeface);
            textView.setTextSize(28);
            yes.setTypeface(typeface);
            yes.setTextSize(26);
            later.setTypeface(typeface);
            later.setTextSize(26);
        } else {
            textView.setTypeface(typeface);
            textView.setTextSize(20);
            yes.setTypeface(typeface);
            yes.setTextSize(18);
            later.setTypeface(typeface);
            later.setTextSize(18);
        }

        // Showing a dialog for an activity that is finishing can fail because its window is going
        // away, so the dialog is only shown while the activity is alive.
        if (!GifFavoriteActivity.this.isFinishing()) {
            dialogR.show();
        }


    }


    //Rewarded video ads...........

   public static void showRewardedVideoAd(Context context, final int gifID_toshow){
       GifFavoriteActivity.gifID_toshow=gifID_toshow;
       RewardLockAds.showRewardedAd((Activity) context,"FavGifView","MYPREFERENCE_GIF",
               String.valueOf(gifID_toshow),"",MyApplication.AD_UNIT_ID_REWARDS);
   }
}
