/*
 * Shows a two-column grid of birthday-cake templates, keeps each template's locked and new flags
 * in shared preferences, and ties banner, native, interstitial and rewarded ads plus Flurry
 * sessions to the activity lifecycle. onCreate builds 18 grid ids (17 image URLs and one empty
 * trailing slot), writes the flags and hands the ids to DisplayAdapter. onResume refreshes that
 * adapter and restarts a two-step static timer. The timer state (counter, showbool, startbool,
 * stopbool, handler) is static, so every instance shares it. Back or up navigation requests an
 * interstitial before finishing.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.List;

public class NameCakeActivity extends AppCompatActivity {

    /**
     * Set to true in onBackPressed just before finish(); being static, it outlives this instance.
     */
    public static boolean exitbool;
    /**
     * Count of non-free templates among indices 0–16 whose stored lock flag is still true; with no
     * stored flags it is 11, that is 17 templates minus the 6 free ones.
     */
    public static int lockedcount;

    TextView textView;
    Activity activity;
    public SharedPreferences sharedPreferencesAds;
    public SharedPreferences.Editor editorAds;
    /**
     * One more than the 17 image URLs; the extra last slot holds an empty id.
     */
    private static final int SIZE = 18;
    public static Typeface typeface;

    RecyclerView recview;

    /**
     * Drawable ids that GridAdapter binds by position, one per slot.
     */
    static int[] icon = new int[SIZE];

    DisplayAdapter adapter;
    TextView exittxt;
    public ArrayList<String> cake_template;
    public ArrayList<String> ids;

    /**
     * Key prefix; the lock flag of template i is stored as this prefix plus i, e.g. "locked4".
     */
    public static String islocked = "locked";


    /**
     * Key prefix for the new flag, e.g. "new2"; onCreate sets it for indices 0–7 and for slot 17.
     */
    public static String NewKey = "new";

    /**
     * Carries the delayed changeAdBool step; startRunnable and stopRunnable remove pending steps
     * from it.
     */
    public static Handler handler = new Handler();

    private RelativeLayout exitrelative;

    /**
     * 0 means the next changeAdBool run arms the 45 s wait; any other value means the wait has
     * passed.
     */
    static int counter;

    static GridAdapter adapter2;
    public static GridView gv;

    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor editor1;

    DisplayMetrics metrics;
    public int sw, sh;

    /**
     * Cleared by startRunnable and set by the second changeAdBool step, so it turns true about 45
     * s after a resume.
     */
    static boolean showbool;
    /**
     * startRunnable proceeds only while startbool is false; stopRunnable removes the pending step
     * only while stopbool is true.
     */
    static boolean startbool, stopbool;

    ImageView imageView;

    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    public static int rewarded_position;

    // First run re-posts itself after 45 s; the second run enables showing ads
    public static Runnable changeAdBool = new Runnable() {

        public void run() {
            if(counter == 0){
                counter++;
                handler.postDelayed(changeAdBool, 45000);
            } else {
                showbool = true;
                counter = 0;
                stopRunnable();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_cake);

        activity = this;


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomview = mInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(mCustomview);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView mTitleTextView = mCustomview.findViewById(R.id.action_bar_title);
        mTitleTextView.setText("Name On Birthday Cake");
        mTitleTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/CormorantGaramond-Bold.ttf"));
        // Title size by screen size class: 35 on xlarge screens, 30 on large, 20 on anything
        // smaller.
        if((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){

            mTitleTextView.setTextSize(35);
        }else {
            if((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                mTitleTextView.setTextSize(30);
            }else {
                mTitleTextView.setTextSize(20);
            }
        }

        textView = findViewById(R.id.textView);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/GreatVibes-Regular.ttf");
        textView.setTypeface(typeface);

        exitrelative = findViewById(R.id.exitrelative2);
        exitrelative.setVisibility(View.GONE);

        exittxt = findViewById(R.id.exitmsg);


        // Both preference fields open the same MYPREFERENCE file, so writes through editor1 and
        // editorAds land in one store, the same file named to the rewarded-ad loader.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        sharedPreferencesAds = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editorAds = sharedPreferencesAds.edit();
        editor1 = sharedPreferences.edit();
        RewardLockAds.loadRewardedAd(this, MyApplication.AD_UNIT_ID_REWARDS, "MYPREFERENCE");




        cake_template = new ArrayList<>();
        ids = new ArrayList<>();

        // Seventeen numbered URLs, cake1.jpg to cake17.jpg, for indices 0–16.
        for (int index = 0; index < 17; index++) {
            cake_template.add("https://cakes.example/nameoncake/cake" + (index + 1) + ".jpg");
            Log.e("cake_templates","onCreate: "+cake_template.get(index));
        }


        lockedcount = 0;
        for (int index = 0; index < SIZE; index++) {
            // The last slot, index 17, gets an empty id instead of a URL, is always flagged new
            // and takes no lock flag.
            if (index == SIZE - 1) {
                ids.add("");
                editor1.putBoolean(NewKey+index, true); //new
                editor1.commit();

            }else {
                ids.add(cake_template.get(index));

                Log.e("idmsg", ids.get(index));


                // these templates are always unlocked
                if (index == 0||index == 1||index == 3||index == 5||index == 10||index == 13){
                    editor1.putBoolean(islocked + index, false);
                    editor1.commit();
                }

                else {
                    // A missing flag defaults to true, so on first launch every non-free template
                    // counts as locked; once its flag is stored as false it stops counting.
                    if (sharedPreferences.getBoolean(islocked + index, true)) {
                        Log.e("cake value", "" + index);
                        // lockedcount is reset before this loop, so a recreation counts afresh.
                        lockedcount = lockedcount + 1;

                        editor1.commit();
                    }
                }

                // Only indices 0–7 are marked new here; flags for later templates keep whatever
                // value is stored.
                if (index < 8) {
                    editor1.putBoolean(NewKey+index, true); //new
                    editor1.commit();
                }

            }
        }




        // Screen size in pixels; sw is halved by GridAdapter to size square cells.
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        sw = metrics.widthPixels;

        sh = metrics.heightPixels;


        recview = findViewById(R.id.recycler_view);
        adapter = new DisplayAdapter(this, ids, activity);
        // Two columns per row.
        recview.setLayoutManager(new GridLayoutManager(this, 2));

        recview.setAdapter(adapter);


        LinearLayout adsLayoutMain = findViewById(R.id.adsLayoutMain);
        FrameLayout bannerAdPlaceholder = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this,adsLayoutMain,bannerAdPlaceholder);

    }


    @Override
    public void onPause() {
        // The ad helper is created only at the end of onCreate, so each lifecycle hook checks it
        // before use.
        if(ads_bannerAndNativeBanner != null){
            ads_bannerAndNativeBanner.adsOnPause();
        }
        Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(ads_bannerAndNativeBanner != null){
            ads_bannerAndNativeBanner.adsOnDestroy();
        }
        super.onDestroy();
    }

    /**
     * Called by changeAdBool after it sets showbool; removes a pending step from the handler only
     * while stopbool is true.
     */
    public static void stopRunnable() {

        if(stopbool) {
            Log.e("AAAAaA","StopRunnnable");
            handler.removeCallbacks(changeAdBool);
        }

    }

    /**
     * Runs on every onResume. With startbool false it resets counter to 0 and runs changeAdBool
     * inline, which raises counter to 1 and posts the second step 45 000 ms later; that step sets
     * showbool, resets counter to 0 and calls stopRunnable.
     */
    public static void startRunnable() {

        if(!startbool) {
            // A step still pending from an earlier resume is dropped, so the wait starts afresh.
            handler.removeCallbacks(changeAdBool);
            counter = 0;
            changeAdBool.run();
            // Cleared after run(), which has only armed the delayed step.
            showbool = false;
            stopbool = false;
            Log.e("AAAA","starrunnable");
        }

    }

    /**
     * The interstitial is requested before the default back handling; exitbool is set afterwards,
     * just before finish().
     */
    @Override
    public void onBackPressed() {
        Ads_Interstitial.INSTANCE.displayInterstitial(this);
        super.onBackPressed();
        exitbool = true;
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Ads_Interstitial.INSTANCE.adsOnResume(this);
        if(ads_bannerAndNativeBanner != null){
            ads_bannerAndNativeBanner.adsOnResume();
        }
        startRunnable();
        Log.e("RESUME", "RESUME");
        // Rebinds every grid cell each time the activity returns to the foreground.
        adapter.notifyDataSetChanged();
    }


    /**
     * Converts the screen width from pixels to dp by dividing by density, e.g. 1080 / 2.625 ≈ 411,
     * and asks for an anchored adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }



    /**
     * True only when an active network exists and reports connected; no active network gives
     * false.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Opens this app's store listing, preferring the market URI aimed at the Play Store app and
     * otherwise using the web page.
     */
    public static void openAppRating(Context context) {
        String appId = context.getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        boolean marketFound = false;
        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = context.getPackageManager()
                .queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp: otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // These flags start the store in its own task, reset that task if needed and clear
                // activities above the target.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                marketFound = true;
                // Stops at the first match, and marketFound then skips the web fallback.
                break;
            }
        }
        // if Google Play is not present on the device, open the web page
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            context.startActivity(webIntent);
        }
    }




    /**
     * BaseAdapter for a GridView with one square cell per entry of the icon array it is given.
     */
    private class GridAdapter extends BaseAdapter {
        Context context;
        private int[] gimg;
        private String pgurl2;
        private LayoutInflater inflater = null;

        public GridAdapter(Context c, int[] img) {
            context = c;
            gimg = img;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return gimg.length;
        }

        /**
         * Returns the position itself, not the drawable id.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            View view = convertView;
            ViewHolder holder;
            // A row is inflated and tagged with a new holder only when no recycled view is passed;
            // recycled views reuse their tagged holder.
            if (convertView == null) {
                view = inflater.inflate(R.layout.grid_list, null);
                holder = new ViewHolder();

                holder.image = view.findViewById(R.id.gridicon);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Writes the outer activity's imageView field, so it refers to the cell bound most
            // recently.
            imageView = holder.image;

            // Both sides set to half of sw make each cell square, e.g. 540×540 px on a 1080 px
            // wide screen.
            imageView.getLayoutParams().width = sw/2;
            imageView.getLayoutParams().height = sw/2;
            holder.image.setImageResource(icon[position]);
            return view;
        }

        class ViewHolder {
            public ImageView image;

        }

    }


    /**
     * Builds the Flurry agent with the app key and opens a session on every start; onStop ends it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        new FlurryAgent.Builder().build(this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button goes through onBackPressed, so it also requests the interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
