/*
 * Shows the GIFs of one subcategory in a RecyclerView, together with native ads, promoted-app rows
 * and a rate-the-app prompt. onCreate reads the intent extras and loads the GIF ids from
 * GifDataBaseHelper. It builds the GIF URLs and records each GIF's lock state as "gif_<id>"
 * booleans in the MYPREFERENCE_GIF preferences. insertAdsInMenuItems then fills mRecyclerViewItems
 * and works out the ad and promoted-app positions. The parallel lists messages, url, mid, favorite
 * and lock must stay index-aligned with mRecyclerViewItems, so every insertion of an ad or app row
 * adds a placeholder at the same index in each list. Back navigation uses counters in MYPREFERENCE
 * to choose between the Play in-app review flow, the custom rate dialog and a plain back.
 */
package com.evmerio.husbandmessages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.renrarex.MoreappsData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GifViewActivity extends AppCompatActivity {

    /**
     * When this is true at onResume, the GIF whose id is in gifID_toshow is stored as unlocked and
     * the flag is cleared again.
     */
    public static boolean show_gif = false;
    protected static String subcategory;
    protected static String title;
    /**
     * Holds one boolean per GIF under the key "gif_<id>". True is written for every GIF that is
     * not held locked. A missing key reads as false.
     */
    protected static SharedPreferences sharedPreferencesgif;
    ReviewManager manager;
    ReviewInfo reviewInfo;
    protected static SharedPreferences.Editor editorgif;
    Activity activity;
    private static Context context;
    /**
     * Holds the "inappreview", "rateagain" and "applaunched" counters. It is static so that the
     * static AddRateClicks can use it, and it stays null until some instance has run onCreate.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Set by showRewardedVideoAd and read in onResume once show_gif has been raised.
     */
    private static int gifID_toshow = 0;

    public static boolean rewardads_gif = false;
    /**
     * Counts the GIFs whose "gif_" key was not yet true when the regular (non-gifnew) branch of
     * onCreate ran.
     */
    private int reward_loadcnt;

    static AdLoader nativeLoader;
    /**
     * Serves three purposes: the number of native ads requested in Req_NativeAd, the offset from
     * an ad slot to its promoted-app slot, and a number embedded in each placeholder row string.
     */
    public static final int NUMBER_OF_ADS = 5;
    private static final String Native_ad_id = MyApplication.PLACEMENT_ID_NATIVE_AD;

    static AdRequest adRequest;
    /**
     * Replaced by each RATE_DIALOG call; both of its buttons cancel whichever dialog is stored
     * here.
     */
    static Dialog dialogR;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<String> messages;
    private ArrayList<String> url;
    private GifDataBaseHelper db;
    private ArrayList<Integer> mid;
    private ArrayList<Integer> favorite;
    private TextView heading;
    private Typeface typeface;
    private String LoadActivity = "";
    public boolean isCuteLove = false;
    /**
     * Read from the extras with a default of 0; the value 1 selects the love-GIF branch of
     * onCreate.
     */
    private Integer gifnew = 0;
    String category;

    /**
     * Becomes 1 after the first insertAdsInMenu call. That switches later calls from inserting new
     * ad rows to replacing the ads already in place.
     */
    private int cntNativeAds = 0;
    private boolean nativeAdsDisplaying = false;

    /**
     * Row indices that receive native ads. Each index refers to mRecyclerViewItems as it grows
     * during insertion.
     */
    private int[] AD_NATIVE;
    /**
     * Lock flag per row, aligned with messages; ad and app rows get 0.
     */
    private ArrayList<Integer> lock;

    // Moreapps for Popup Banner ad with native ad
    public static Boolean s_popupads = false;
    public static boolean showPopupAds = false;
    /**
     * Location of the promoted-app feed, handed to parser.getXMLString when polling starts.
     */
    private String popupBannerUrl = "https://cdn.example/android/popupbanner_xml/husbandmessages.xml";
    private ArrayList<String> app_link = new ArrayList<String>();
    private ArrayList<String> app_name = new ArrayList<String>();
    private ArrayList<String> bigbanner1_name = new ArrayList<String>();
    private ArrayList<String> btn_text = new ArrayList<String>();
    /**
     * Parallel promoted-app lists, all indexed by app number and filled from the parser in
     * MoreAppsMethod.
     */
    public ArrayList<String> campaign_name = new ArrayList<String>();
    private ArrayList<String> icon_name = new ArrayList<String>();
    private ArrayList<String> install_btncolor = new ArrayList<String>();
    private ArrayList<String> install_textcolor = new ArrayList<String>();
    public Handler mHandlerMoreapps = new Handler();
    public NativeAd nativeAd;
    public List<NativeAd> mNativeAds = new ArrayList<>();
    /**
     * Mixes three kinds of row: placeholder Strings for GIFs, NativeAd objects and HashMap rows
     * for promoted apps.
     */
    public List<Object> mRecyclerViewItems = new ArrayList<>();
    private String mediumpopupbanner = "Moreapps_PopupBanner";
    MoreappsData parser;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    private ArrayList<String> sdesc = new ArrayList<String>();
    private ArrayList<String> ldesc = new ArrayList<String>();
    /**
     * Only 0 lets DisplayPopupAds insert the promoted-app rows; the insertion sets it to 1.
     */
    int showcnt = 0;
    /**
     * Row indices for promoted-app rows, sized in insertAdsInMenuItems.
     */
    private int[] MORE_APPS;
    private String source = "Husband_Messages";
    /**
     * True while changeAdBoolMoreapps is polling; it stops startRunnableMoreapps from starting a
     * second poll.
     */
    private boolean startboolMoreapps = false;
    /**
     * A shuffled list of app indices; slot pp shows the app at appOrder.get(pp).
     */
    public ArrayList<Integer> appOrder = new ArrayList<Integer>(5);
    /**
     * Set once the promoted-app rows have been inserted, which blocks any later insertion by this
     * instance.
     */
    boolean isDialogOpened = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifview);
        activity = this;
        context=GifViewActivity.this;
        showPopupAds = false;

        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the next line dereferences it.
        Bundle extras = getIntent().getExtras();
        subcategory = extras.getString("subcategory");
        title = extras.getString("title");
        // getInt and getBoolean fall back to 0 and false when the key is absent, so a missing
        // "gifnew" selects the regular branch.
        gifnew = extras.getInt("gifnew");
        isCuteLove = extras.getBoolean("isCuteLove");
        category = extras.getString("categoryname");
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.titleview, null);
        TextView textTitle = v.findViewById(R.id.titletxt);
        textTitle.setText(title);

        getSupportActionBar().setCustomView(v);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Picks the title text size from the screen-size bucket: 35 for xlarge, 30 for large, 22
        // otherwise.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            // on a large screen device ...
            textTitle.setTextSize(35f);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {

            textTitle.setTextSize(30f);
        } else {
            textTitle.setTextSize(22f);
        }

        typeface = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        textTitle.setTypeface(typeface);

        sharedPreferencesgif = getSharedPreferences("MYPREFERENCE_GIF", Context.MODE_PRIVATE);
        editorgif = sharedPreferencesgif.edit();

        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Counts activity opens. Value 1 on the first open, or any value above 6, prefetches
        // review info, and onBackPressed later uses the same test to choose RateAndReview.
        int opens = sharedPreferences.getInt("inappreview", 0);
        opens = opens + 1;
        editor.putInt("inappreview", opens).apply();

        // Example: on a fresh install the counter becomes 1 and review info is requested. Opens 2
        // to 6 skip the request, and from 7 on it runs again until RateAndReview resets the
        // counter to 1.
        if (sharedPreferences.getInt("inappreview", 0) > 6 || sharedPreferences.getInt("inappreview", 0) == 1) {
            requestReviewInfo(getApplicationContext());
        }

        MORE_APPS = new int[0];

        db = new GifDataBaseHelper(GifViewActivity.this);
        // Love-GIF branch: URLs come from the GIF ids, messages are single spaces, and lock flags
        // come from GetNewLock indexed by j, so that list needs at least as many entries as mid.
        if (gifnew == 1) {
            int category = db.GetLoveGifCategoryId(GifViewActivity.subcategory);
            messages = new ArrayList<String>();
            url = new ArrayList<String>();
            mid = new ArrayList<Integer>();
            favorite = new ArrayList<Integer>();
            lock = new ArrayList<Integer>();

            mid = db.GetLoveGifIDs(category);
            favorite = db.GetLoveFavorite(category);
            lock = db.GetNewLock();

            for (int j = 0; j < mid.size(); j++) {
                messages.add(" ");
                url.add("https://gifs.example/toonygifs/" + String.valueOf(mid.get(j)) + ".gif");
                boolean isgifRead = sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(j)), false);
                // An unlocked entry (0) is always stored as true. A locked one rewrites its key to
                // false only when it is not already true, so a GIF unlocked earlier stays
                // unlocked.
                if (lock.get(j) == 0) {
                    editorgif.putBoolean("gif_" + String.valueOf(mid.get(j)), true);
                    editorgif.commit();
                } else {
                    if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(j)), false)) {
                        editorgif.putBoolean("gif_" + String.valueOf(mid.get(j)), false);
                        editorgif.commit();
                    }
                }
            }
        } else {
            // Regular branch: lock is all zeros and each URL combines the category's folder name,
            // the GIF id and a suffix taken from the database.
            int category = db.GetSubCategoryId(GifViewActivity.subcategory);
            messages = new ArrayList<String>();
            lock = new ArrayList<Integer>();
            url = new ArrayList<String>();
            mid = new ArrayList<Integer>();
            favorite = new ArrayList<Integer>();

            messages = db.GetAllGifText(category);
            mid = db.GetAllGifID(category);
            favorite = db.GetAllFavoriteGif(category);
            String url1 = db.GetURL(category);
            String name = db.GetCategoryIdForURL(category);

            reward_loadcnt = 0;
            for (int j = 0; j < mid.size(); j++) {
                lock.add(0);
                url.add("https://www.greetings.example/" + name + "/uploads/" + String.valueOf(mid.get(j)) + "-" + url1 + ".gif");

                boolean isgifRead = sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(j)), false);
                if (!isgifRead) {
                    reward_loadcnt++;
                }
                // every fourth gif stays locked until unlocked
                if ((j + 1) % 4 == 0) {
                    // Example: at j = 3, 7 and 11 (the 4th, 8th and 12th GIF) the stored value is
                    // kept and a missing key becomes false. Every other index is forced to true.
                    if (!sharedPreferencesgif.getBoolean("gif_" + String.valueOf(mid.get(j)), false)) {
                        editorgif.putBoolean("gif_" + String.valueOf(mid.get(j)), false);
                        editorgif.commit();
                    }
                } else {
                    editorgif.putBoolean("gif_" + String.valueOf(mid.get(j)), true);
                    editorgif.commit();
                }
            }
        }

        recyclerView = findViewById(R.id.gifview_recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // LoadActivity is passed to the adapter and to the favorites screen as "LoadLovegifs" only
        // in love mode.
        if (isCuteLove == true) {
            LoadActivity = "LoadLovegifs";
        }

        // Builds the rows and creates the adapter. onResume calls notifyDataSetChanged without a
        // null check, so this step has to complete first.
        insertAdsInMenuItems();


        // Preloads a rewarded ad using the same preference file that holds the "gif_" keys.
        RewardLockAds.loadRewardedAd(activity, MyApplication.AD_UNIT_ID_REWARDS, "MYPREFERENCE_GIF");
        //banner
        LinearLayout adContainer = findViewById(R.id.adsLayout);
        FrameLayout ad_placeholder = findViewById(R.id.fl_adplaceholder);

        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(GifViewActivity.this,adContainer,ad_placeholder);
    }

    /**
     * Rebuilds the rows from scratch. Lists of more than 3 messages get one placeholder per
     * message, and k counts the indices 12, 24, 36 and so on that fall below the size. Example
     * with 30 messages: k = 2, so MORE_APPS gets 2 slots and AD_NATIVE gets 3. The loop below then
     * yields AD_NATIVE {2, 12, 24} and MORE_APPS {5, 17}.
     */
    private void insertAdsInMenuItems() {
        if (!activity.isFinishing()) {

            if (mRecyclerViewItems.size() > 0) {
                mRecyclerViewItems.clear();
            }
            int k = 0;
            if (messages.size() > 3) {

                for (int i = 0; i < messages.size(); i++) {
                    //insert message item
                    mRecyclerViewItems.add(i, "ListView Item ***" + NUMBER_OF_ADS + "***#" + i);
                    if (i != 0 && i % 12 == 0) {
                        k++;
                    }
                }
                Log.e("JJJjjjJJJ", "*****VALUE--->" + (k));
                Log.e("JJJjjjQQQ", "*****VALUE--->" + messages.size());
                // With 10 to 12 messages k is 0 and no branch matches, so MORE_APPS keeps its
                // empty array from onCreate.
                if (messages.size() < 10) {
                    MORE_APPS = new int[0];
                } else if ((k) > 2 && messages.size() >= 24) {
                    MORE_APPS = new int[3];
                } else if ((k) > 1 && messages.size() >= 14) {
                    MORE_APPS = new int[2];
                } else if ((k) == 1) {
                    MORE_APPS = new int[(k)];//k=1
                }

                // There is one ad slot per multiple of 12 plus one for the fixed first slot at
                // index 2.
                AD_NATIVE = new int[(k) + 1];
                int x = 0;
                for (int i = 0; i < messages.size(); i++) {
                    // The first pass always fills the fixed slots: the ad at index 2 and, if there
                    // is room, the first app row at index NUMBER_OF_ADS.
                    if (x==0) {
                        AD_NATIVE[x] = 2;//item position to insert ad
                        if(x<MORE_APPS.length)
                            MORE_APPS[x] = NUMBER_OF_ADS;//item position to insert moreapp
                        Log.e("if  ad index", "**** value   " + i + "    " + AD_NATIVE[x] + "    " + x);
                        x++;

                    } else {
                        if (i % 12 == 0) {
                            // Only the second and third ad slots get a paired app row, placed
                            // NUMBER_OF_ADS rows after that ad.
                            if(x==1 || x==2) {
                                if(x<MORE_APPS.length)
                                    MORE_APPS[x] = i + NUMBER_OF_ADS;
                            }
                            AD_NATIVE[x] = i;
                            Log.e("else ad index", "**** value   " + i + "    " + AD_NATIVE[x] + "    " + x);
                            x++;
                        }
                    }
            }
            } else {
                // Lists of 3 or fewer messages get no ad or app slots. Native ads are still
                // requested, but insertAdsInMenu then loops over an empty array.
                AD_NATIVE = new int[0];
                MORE_APPS = new int[0];
                //insert message item
                for (int i = 0; i < messages.size(); i++) {
                    mRecyclerViewItems.add(i, "ListView Item ***" + NUMBER_OF_ADS + "***#" + i);
                }
            }

            // The ad request is asynchronous. insertAdsInMenu checks the adapter for null, so ads
            // that arrive before loadMsgs has created it do not fail.
            loadNativeAds();
            Log.e("AAAAAAA", "recycler size " + mRecyclerViewItems.size());
            Log.e("MORE_APPS length", "" + MORE_APPS.length);
            for (int i = 0; i < MORE_APPS.length; i++) {
                Log.e("MORE_APPS Position", "" + MORE_APPS[i]);
            }
            Log.e("? length", "" + AD_NATIVE.length);
            for (int i = 0; i < AD_NATIVE.length; i++) {
                Log.e("AD_NATIVE Position", "" + AD_NATIVE[i]);
            }
            Log.e("Display", " *************************No Native No More Apps*************************");
            // This loop indexes every parallel list by the row count, so it relies on all lists
            // having the same length here.
            for (int i = 0; i < mRecyclerViewItems.size(); i++) {
                Log.e("*********", "New**************");
                Log.e("Message text", "" + messages.get(i));
                Log.e("Message id", "" + String.valueOf(mid.get(i)));
                Log.e("favorite Name", "" + String.valueOf(favorite.get(i)));
                Log.e("Image Name", "" + url.get(i));
                Log.e("mRecyclerViewItems Name", "" + mRecyclerViewItems.get(i));
            }
            // Creates and attaches the adapter after all rows and slot positions are in place.
            loadMsgs();
        }
    }

    //inserts the loaded native ads at the AD_NATIVE positions
    public void insertAdsInMenu() {
        // Does nothing until at least one ad has loaded.
        if (mNativeAds.size() <= 0) {
            return;
        }
        NativeAd ad;
        int index = 0;
        // Loaded ads are reused in turn when there are fewer ads than slots. Example: with 2 ads
        // and slots {2, 12, 24} the slots get ads 0, 1 and 0.
        for (int i = 0; i < AD_NATIVE.length; i++) {
            ad = mNativeAds.get(index);
            // On the first call each ad is inserted and a placeholder goes into every parallel
            // list at the same index. On later calls the existing ad rows are replaced, so the
            // list does not grow.
            if (cntNativeAds == 0) {
                mRecyclerViewItems.add(AD_NATIVE[i], ad);
                messages.add(AD_NATIVE[i], "");
                mid.add(AD_NATIVE[i], 0);
                url.add(AD_NATIVE[i], "");
                lock.add(AD_NATIVE[i], 0);
                favorite.add(AD_NATIVE[i], 0);
            } else {
                mRecyclerViewItems.set(AD_NATIVE[i], ad);
            }
            index++;
            if (index >= mNativeAds.size()) {
                index = 0;
            }
        }
        // The counter moves only once, because nativeAdsDisplaying stays true afterwards.
        if (!nativeAdsDisplaying) {
            cntNativeAds++;
        }
        nativeAdsDisplaying = true;
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the shared static loader and then starts the request. Req_NativeAd uses nativeLoader,
     * so the build must come before Req_Admob.
     */
    public void loadNativeAds() {

        AdLoader.Builder builder = new AdLoader.Builder(this, Native_ad_id);
        nativeLoader = builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {

                        mNativeAds.add(ad);

                        // Waits until the loader has finished all of its requests, then inserts
                        // whatever ads arrived.
                        if (nativeLoader.isLoading()) {
                            // The AdLoader is still loading ads.
                            // Expect more adLoaded or onAdFailedToLoad callbacks.


                        } else {
                            Log.e("messageLL", "The previous native ad failed to load. Attempting to load another.");
                            insertAdsInMenu();
                        }
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("messageFF", "The previous native ad failed to load. Attempting to load another.");
                        // A failure ends the batch in the same way, so the ads that did load are
                        // still inserted.
                        if (nativeLoader.isLoading()) {
                            // The AdLoader is still loading ads.
                            // Expect more adLoaded or onAdFailedToLoad callbacks.
                        } else {
                            insertAdsInMenu();
                        }
                    }
                })
                .build();

        Req_Admob();

    }

    /**
     * Fills placeholder rows only when no rows exist, so rows already built by
     * insertAdsInMenuItems are kept. It then creates the adapter over the lists held in this
     * activity.
     */
    public void loadMsgs() {
        if (!activity.isFinishing()) {
            if (mRecyclerViewItems.size() == 0) {
                //insert message item
                for (int i = 0; i < messages.size(); i++) {
                    mRecyclerViewItems.add(i, "ListView Item ***" + NUMBER_OF_ADS + "***#" + i);
                }
            }
            Log.e("Display", " *************************only load quotes*************************");
            for (int i = 0; i < mRecyclerViewItems.size(); i++) {
                Log.e("*********", "New**************");
                Log.e("Message text", "" + messages.get(i));
                Log.e("Message id", "" + String.valueOf(mid.get(i)));
                Log.e("favorite Name", "" + url.get(i));
                Log.e("Image Name", "" + String.valueOf(favorite.get(i)));
                Log.e("mRecyclerViewItems Name", "" + mRecyclerViewItems.get(i));
            }
            Log.e("Message count", "" + messages.size());
            Log.e("Id count", "" + mid.size());
            Log.e("Favorite count", "" + url.size());
            Log.e("Author count", "" + favorite.size());
            Log.e("mRecyclerView count", "" + mRecyclerViewItems.size());

            // Later insertions into these lists are followed by notifyDataSetChanged in
            // insertAdsInMenu, DisplayPopupAds and onResume.
            adapter = new GifViewAdapter(this, messages, url, mid, favorite, activity, LoadActivity, gifnew, mRecyclerViewItems, lock);
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so the rate logic also applies to the up button.
        // Favorites first stops the app-feed polling and clears the popup flags.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.favmenu:
                s_popupads=false;
                if(parser!=null)
                    parser.CloseParserMA();
                stopRunnableMoreapps();
                showPopupAds=false;
                Intent intentFav = new Intent(GifViewActivity.this, GifFavoriteActivity.class);
                if (isCuteLove == true) {
                    intentFav.putExtra("LoadLovegifs", LoadActivity);
                }
                startActivity(intentFav);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches a ReviewInfo in the background and stores it for RateAndReview. On failure
     * reviewInfo stays null and RateAndReview falls back to RATE_DIALOG.
     */
    void requestReviewInfo(Context context) {
        manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    reviewInfo = task.getResult();
                    Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                } else {
                    Log.e("inapp reivew", "In-app REVIEW ERROR or FAILED or LIMIT COMPLETED");
                }
            }
        });
    }

    /**
     * A counter above 6 is reset to 1, so the next open counts 2 and the review path comes back
     * after six more opens. The activity finishes only after the Play flow completes.
     */
    public void RateAndReview() {
        if (sharedPreferences.getInt("inappreview", 0) > 6) {
            editor.putInt("inappreview", 1).apply();
        }
        try {
            if (manager != null && reviewInfo != null) {
                Task<Void> flow = manager.launchReviewFlow(GifViewActivity.this, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown.
                        // Thus, no matter the result, we continue our app flow.
                        Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL");
                        s_popupads=false;
                        if(parser!=null)
                            parser.CloseParserMA();
                        stopRunnableMoreapps();
                        showPopupAds=false;
                        finish();
                    }
                });
            } else {
                // No ReviewInfo is ready yet, for example because the request failed or has not
                // completed, so the custom dialog is shown instead.
                RATE_DIALOG();
                Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL NULL");
            }
        } catch (Exception e) {
            Log.e("inapp reivew", "In-app REVIEW SUCCESSFUL ERROR");
            RATE_DIALOG();
        }
    }

    @Override
    public void onBackPressed() {
        // Review path first. Otherwise a plain back needs rateagain at 12 or less and a nonzero
        // applaunched. Example: once AddRateClicks has raised rateagain to 13, back resets it to 0
        // and shows the dialog.
        if (sharedPreferences.getInt("inappreview", 0) > 6 || sharedPreferences.getInt("inappreview", 0) == 1) {
            RateAndReview();
        } else {
            if (sharedPreferences.getInt("rateagain", 0) <= 12 && sharedPreferences.getInt("applaunched", 0) != 0) {
                s_popupads=false;
                if(parser!=null)
                    parser.CloseParserMA();
                stopRunnableMoreapps();
                showPopupAds=false;
                super.onBackPressed();
            } else {
                editor.putInt("rateagain", 0);
                editor.commit();
                RATE_DIALOG();
            }
        }
    }

    /**
     * Marks applaunched as 1 the first time, then builds a dialog that cannot be cancelled, so
     * only its two buttons dismiss it.
     */
    private void RATE_DIALOG() {
        if (sharedPreferences.getInt("applaunched", 0) == 0) {
            int apl = sharedPreferences.getInt("applaunched", 0);
            apl = apl + 1;
            editor.putInt("applaunched", apl);
            editor.commit();
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/RobotoSlab-Regular.ttf");
        @SuppressLint("InflateParams") View diag = View.inflate(this, R.layout.rateus_dialog, null);
        dialogR = new Dialog(this);
        dialogR.getWindow();
        dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogR.setContentView(diag);
        dialogR.setCancelable(false);
        TextView text = dialogR.findViewById(R.id.ratedailog_text);
        text.setTextColor(Color.BLACK);
        text.setText(getResources().getString(R.string.rate_us));
        text.setTypeface(typeface);
        Button btnyes = dialogR.findViewById(R.id.btn_yes);
        Button btnlater = dialogR.findViewById(R.id.btn_later);
        // Opens the app's Play Store page and finishes. Setting rateagain to 1 means 12 more
        // AddRateClicks calls are needed before back shows the dialog again.
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> articleParams = new HashMap<>();
                articleParams.put("Rate", "Yes I will Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Yes_I_will", false, false);
                s_popupads=false;
                if(parser!=null)
                    parser.CloseParserMA();
                stopRunnableMoreapps();
                showPopupAds=false;
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialogR.cancel();
                finish();
                editor.putInt("rateagain", 1);
                editor.commit();

            }
        });
        // Shows an interstitial instead of the store page, then finishes and restarts the
        // rateagain count at 1, like the yes button.
        btnlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> articleParams = new HashMap<>();
                articleParams.put("Rate", "Rate Later Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Rate_Later", false, false);
                s_popupads=false;
                if(parser!=null)
                    parser.CloseParserMA();
                stopRunnableMoreapps();
                showPopupAds=false;
                Ads_Interstitial.INSTANCE.displayInterstitial(activity);
                dialogR.cancel();
                finish();
                editor.putInt("rateagain", 1);
                editor.commit();
            }
        });

        // Dialog text and button sizes follow the same screen buckets as the title: 32/30 for
        // xlarge, 28/26 for large and 20/18 otherwise.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // on a large screen device ...
            text.setTypeface(typeface);
            text.setTextSize(32f);
            btnyes.setTypeface(typeface);
            btnyes.setTextSize(30f);
            btnlater.setTypeface(typeface);
            btnlater.setTextSize(30f);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            text.setTypeface(typeface);
            text.setTextSize(28f);
            btnyes.setTypeface(typeface);
            btnyes.setTextSize(26f);
            btnlater.setTypeface(typeface);
            btnlater.setTextSize(26f);
        } else {
            text.setTypeface(typeface);
            text.setTextSize(20f);
            btnyes.setTypeface(typeface);
            btnyes.setTextSize(18f);
            btnlater.setTypeface(typeface);
            btnlater.setTextSize(18f);
        }

        // The dialog is not shown while the activity is finishing, because it would have no live
        // window to attach to.
        if (!GifViewActivity.this.isFinishing()) {
            dialogR.show();
        }
    }

    @Override
    protected void onStop() {
        // Stops the app-feed polling and clears the popup flags whenever the screen leaves view.
        // The Flurry session opened in onStart is closed here.
        s_popupads=false;
        if(parser!=null)
            parser.CloseParserMA();
        stopRunnableMoreapps();
        showPopupAds=false;
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The Flurry agent is built on every start, before the session that onStop closes.
        new FlurryAgent.Builder().build(GifViewActivity.this, MyApplication.Flurry_APIKEY);

        FlurryAgent.onStartSession(GifViewActivity.this);

        FlurryAgent.logEvent("GifView Activity launched");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A popup that the poll marked ready while the screen was away is shown now. An empty app
        // list restarts polling, which was stopped in onStop.
        Ads_Interstitial.INSTANCE.adsOnResume(this);

        if(ads_bannerAndNativeBanner!=null)
            ads_bannerAndNativeBanner.adsOnResume();
        if (showPopupAds)
            DisplayPopupAds();
        if (app_link.size() <= 0) {
            startRunnableMoreapps();
        }

        // A raised show_gif stores the GIF in gifID_toshow as unlocked, then refreshes. Either way
        // adapter must already exist from loadMsgs.
        if(show_gif ){
            editorgif.putBoolean("gif_" + gifID_toshow, true);
            editorgif.commit();
            adapter.notifyDataSetChanged();
            show_gif =false;
        }
        else
            adapter.notifyDataSetChanged();

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        if(ads_bannerAndNativeBanner!=null)
            ads_bannerAndNativeBanner.adsOnPause();
        Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }


    /**
     * Stores a fresh request in adRequest, although the native load builds its own.
     */
    static void Req_Admob() {
        adRequest = new AdRequest.Builder().build();
        Req_NativeAd();

    }

    /**
     * Asks for NUMBER_OF_ADS (5) native ads on the loader built in loadNativeAds; a null loader
     * here would throw.
     */
    static void Req_NativeAd() {
        nativeLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as onStop, plus releasing the banner ads.
        if(ads_bannerAndNativeBanner!=null)
            ads_bannerAndNativeBanner.adsOnDestroy();
        s_popupads=false;
        if(parser!=null)
            parser.CloseParserMA();
        stopRunnableMoreapps();
        showPopupAds=false;
        super.onDestroy();
    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) GifViewActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Increments rateagain while it is below 13, so the count stops at 13, the value that makes
     * onBackPressed show the dialog. It needs onCreate to have set the static preferences.
     */
    public static void AddRateClicks() {
        if (sharedPreferences.getInt("rateagain", 0) < 13) {
            int count = sharedPreferences.getInt("rateagain", 0);
            count = count + 1;
            editor.putInt("rateagain", count);
            editor.commit();
            Log.e("Clicks: ", "" + count);
        }
    }


    /**
     * Stores the GIF id before showing the ad so onResume knows which key to set. The Context must
     * be an Activity for the cast.
     */
    public static void showRewardedVideoAd(Context activity, int index) {
        gifID_toshow=index;
        RewardLockAds.showRewardedAd((Activity) activity, "GifView", "MYPREFERENCE_GIF", String.valueOf(index), "", MyApplication.AD_UNIT_ID_REWARDS);
    }


    /**
     * Copies the parser's lists into the fields DisplayPopupAds reads, so it runs only after the
     * parser reports its data ready.
     */
    public void MoreAppsMethod() {
        //Initializing the items of Moreapps object with moreapps constructor
        sdesc = parser.getShortDescription();
        ldesc = parser.getLongDescription();
        app_name = parser.getAppName();
        icon_name = parser.getIcon();
        btn_text = parser.getButtonText();
        bigbanner1_name = parser.getBigBanner1();
        app_link = parser.getAppLink();
        campaign_name = parser.getCampaignName();
        install_btncolor = parser.getInstallButtonColor();
        install_textcolor = parser.getInstallTextColor();

        DisplayPopupAds();

    }
    /**
     * Cancels any pending poll and clears the flag so a later startRunnableMoreapps can start a
     * new poll.
     */
    public void stopRunnableMoreapps() {
        if(startboolMoreapps)
        {
            Log.e("AAAAA", "Moreapps getData  stoprunnable");
            mHandlerMoreapps.removeCallbacks(changeAdBoolMoreapps);
            startboolMoreapps=false;
        }
    }

    // polls every 200 ms until the moreapps data is ready
    public Runnable changeAdBoolMoreapps = new Runnable() {
        // The first run happens directly inside startRunnableMoreapps; later runs come from the
        // handler. Ready data copies the lists, and the showPopupAds flag lets onResume display
        // the popup again.
        public void run() {
            // parser is assigned in startRunnableMoreapps before the first run.
            if (!parser.getVAlBool()) {
                mHandlerMoreapps.postDelayed(changeAdBoolMoreapps, 200);
                showPopupAds=false;
            } else {
                stopRunnableMoreapps();
                MoreAppsMethod();
                showPopupAds=true;
            }
        }
    };

    /**
     * Relaxes the thread policy on the calling thread before creating the parser and requesting
     * the feed. It then runs the poll once at once, without waiting.
     */
    private void startRunnableMoreapps() {
        if(startboolMoreapps==false) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            startboolMoreapps=true;
            parser = new MoreappsData(this);
            parser.getXMLString(this, popupBannerUrl, "popupbanner", 1, 0, 1, 0);
            changeAdBoolMoreapps.run();
            Log.e("AAAAA", "Moreapps getData startrunnable");
        }
    }

    /**
     * Proceeds only when every app's big-banner file in the app's files directory decodes to a
     * bitmap. Any read failure asks the parser to download the images again, and an out-of-memory
     * error abandons this attempt.
     */
    public void DisplayPopupAds() {

        /*
                Check all data has been downloaded
         */
        int failcnt_banner = 0;
        int count_banner = 0;
        for (int x = 0; x < app_name.size(); x++) {
            try {
                FileInputStream in = new FileInputStream(new File(getApplicationContext().getFilesDir().getAbsolutePath(), bigbanner1_name.get(x)));
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                if (bitmap != null) {
                    count_banner++;
                }
            } catch (IOException e) {
                e.printStackTrace();
                failcnt_banner++;
            } catch (OutOfMemoryError e) {
                try {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e1) {
                    e1.printStackTrace();
                }
                return;
            }
        }
        // Example: with 3 apps and one unreadable file, failcnt_banner is 1, so the download is
        // retried and count_banner (2 at most) blocks insertion.
        if(failcnt_banner<=app_name.size() && failcnt_banner>0)
        {
            if(parser!=null) {
                Log.e("AAAAAparser","parser is null");
                parser.DownloadImageAgain("popupbanner");
                Log.e("AAAAA","download image again");
            }
        }
        if(count_banner!=app_name.size())
        {
            Log.e("AAAAA","Data incomplete");
        }
        else if(isDialogOpened==false) {

            if(showcnt==0) {
                isDialogOpened = true;
                showcnt = 1;

                // appOrder holds app indices in random order and slot pp uses appOrder.get(pp), so
                // at least MORE_APPS.length apps (up to 3) must be in the feed.
                if (!s_popupads) {
                    // s_popupads is static while appOrder belongs to this instance. The second
                    // fill below covers a new instance that finds s_popupads still true and
                    // appOrder empty.
                    for (int k = 0; k < btn_text.size(); k++) {
                        appOrder.add(k);
                    }
                    Collections.shuffle(appOrder);
                    s_popupads = true;
                }
                if (appOrder.size() == 0) {
                    for (int k = 0; k < btn_text.size(); k++) {
                        appOrder.add(k);
                    }
                    Collections.shuffle(appOrder);
                    s_popupads = true;
                }

                int check_ismoreappsadded = 0;
                // Any HashMap row means the promoted apps were already inserted, which prevents a
                // second set.
                for (int pp = 0; pp < mRecyclerViewItems.size(); pp++) {
                    if (mRecyclerViewItems.get(pp) instanceof HashMap) {
                        check_ismoreappsadded = 1;
                    }
                }
                if (check_ismoreappsadded == 0) {
                    // Slots are filled in ascending order, and each insertion shifts later rows
                    // down by one.
                    for (int pp = 0; pp < MORE_APPS.length; pp++) {
                        HashMap<String, String> appsRow = new HashMap<>();

                        appsRow.put("AppName", app_name.get(appOrder.get(pp)));
                        appsRow.put("AppIconNames", icon_name.get(appOrder.get(pp)));
                        appsRow.put("AppBigBanName", bigbanner1_name.get(appOrder.get(pp)));
                        appsRow.put("AppShortDesc", sdesc.get(appOrder.get(pp)));
                        appsRow.put("AppBtnColor", install_btncolor.get(appOrder.get(pp)));
                        appsRow.put("AppBtnTextColor", install_textcolor.get(appOrder.get(pp)));
                        // The referrer is added to the row's link, not to the stored link, with the
                        // inner utm parameters percent-encoded (%3D for =, %26 for &) so they travel
                        // as one referrer value. For campaign C it adds utm_source=Husband_Messages,
                        // utm_medium=Moreapps_PopupBanner, and utm_content and utm_campaign both
                        // set to C_Icon.
                        appsRow.put("AppLink", app_link.get(appOrder.get(pp))+"&referrer=utm_source%3D"+source+"%26utm_medium%3D"+mediumpopupbanner+"%26utm_content%3D"+campaign_name.get(appOrder.get(pp))+"_Icon%26utm_campaign%3D"+campaign_name.get(appOrder.get(pp))+"_Icon");          //APP_link
                        appsRow.put("AppCampName", campaign_name.get(appOrder.get(pp)));
                        mRecyclerViewItems.add(MORE_APPS[pp], appsRow);

                        // Placeholders keep messages, url, favorite, mid and lock aligned with the
                        // inserted row.
                        messages.add(MORE_APPS[pp], "");
                        url.add(MORE_APPS[pp], "");
                        favorite.add(MORE_APPS[pp], 0);
                        mid.add(MORE_APPS[pp], 0);
                        lock.add(MORE_APPS[pp], 0);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            else
            {
                if(showcnt < 2)
                    showcnt++;
                else
                    showcnt = 0;
            }
        }
    }

    /**
     * Converts the screen width to density-independent pixels for the adaptive banner. Example:
     * 1080 px at density 3.0 gives a width of 360.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;


        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
