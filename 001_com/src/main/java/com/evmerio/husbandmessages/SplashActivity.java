/*
 * Runs the launch screen: it reveals a start button once the observed consent status allows it,
 * counts app launches, and shows an exit confirmation panel when back is pressed. Meanwhile it
 * fetches a promotional app list through MoreappsData. It polls the parser every 200 ms on the
 * main handler until the parser reports ready, then copies names, icons, links and campaigns into
 * parallel lists. The grid of those apps appears only after every icon file decodes. The moreapps
 * list holds shuffled indexes into the parallel lists, so the adapter reads all four through one
 * index. The poll is stopped before the screen is left or destroyed.
 */
package com.evmerio.husbandmessages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.renrarex.MoreappsData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    Typeface typeface, typeface2;
    ImageButton settingsbtn;
    Button startbtn, yesbtn, nobtn, rateusbtn;
    LinearLayout exitlayout, moreappsview;
    Dialog dialogD;
    TextView exittext, moreappstxt, titletxt;
    /**
     * Screen width and height in pixels, read once in onCreate; sw sizes the consent dialog's
     * button.
     */
    int sw, sh;
    /**
     * Static, so it outlives this activity within one process; interstitialAppLaunch counts a
     * launch only while it is false, and the yes button clears it.
     */
    public static Boolean applaunched = false;
    /**
     * Indexes into app_name and its sibling lists; shuffling this list reorders the grid while
     * names, icons, links and campaigns stay aligned.
     */
    ArrayList<Integer> moreapps;
    private String URL = "https://moreapps.example/android/icon_xml/husbandmessages.xml";
    /**
     * Static, so a parser started by one instance is still reachable by the next; startRunnable
     * replaces it each time it starts a poll.
     */
    private static MoreappsData parser;
    private Handler mHandler = new Handler();
    /**
     * True while the ready poll is scheduled; guards startRunnable and stopRunnable so neither
     * acts twice.
     */
    private boolean startbool = false;
    MoreappsAdapter moreappsAdapter;
    /**
     * Parallel lists filled by MoreAppsMethod; entry i of each describes the same app.
     */
    private ArrayList<String> app_name = new ArrayList<>(), icon_name = new ArrayList<>(),
            app_link = new ArrayList<>(), campaign_name = new ArrayList<>();
    LinearLayout moreappsLayout;
    RecyclerView moreappsRecycler;
    private String source = "Husband_Messages";
    private String mediumicon = "Moreapps_AppIcons";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ProgressBar progressBar;
    /**
     * Set only after the parser's data has been loaded, letting onResume redraw the grid from the
     * lists instead of fetching again.
     */
    private static boolean showIconAds = false;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    String[] publisherIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_splash);

        } catch (Exception e) {
            e.printStackTrace();
        }
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Courgette-Regular.ttf");
        typeface2 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Regular.ttf");
        showIconAds = false;
        sharedPreferences = this.getSharedPreferences(
                "MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        sw = metrics.widthPixels;
        sh = metrics.heightPixels;
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.Companion.getInstance(this);

        // The consent status LiveData observed below is what later reveals the start button.
        UmpUtilKt.gatherConsent(this, googleMobileAdsConsentManager, sharedPreferences);

        interstitialAppLaunch();


        settingsbtn = findViewById(R.id.settingsbtn);
        settingsbtn.setOnClickListener(this);

        progressBar = findViewById(R.id.progressBar);

        publisherIds = new String[]{"pub-XXXXXXXXXXXXXXXX"};


        moreapps = new ArrayList<>();
        startbtn = findViewById(R.id.startbtn);
        startbtn.setOnClickListener(this);
        startbtn.setTypeface(typeface2);

        titletxt = findViewById(R.id.title);
        titletxt.setTypeface(typeface);

        exittext = findViewById(R.id.exitmsg);
        exittext.setTypeface(typeface2);

        moreappstxt = findViewById(R.id.moreappstxt);
        moreappstxt.setTypeface(typeface2);

        yesbtn = findViewById(R.id.yesbtn);
        yesbtn.setOnClickListener(this);
        yesbtn.setTypeface(typeface2);

        nobtn = findViewById(R.id.nobtn);
        nobtn.setOnClickListener(this);
        nobtn.setTypeface(typeface2);

        rateusbtn = findViewById(R.id.ratebtn);
        rateusbtn.setOnClickListener(this);
        rateusbtn.setTypeface(typeface2);

        exitlayout = findViewById(R.id.exitlayout);
        exitlayout.setVisibility(View.INVISIBLE);
        moreappsview = findViewById(R.id.moreappsview);
        moreappsview.setVisibility(View.INVISIBLE);
        moreapps = new ArrayList<Integer>();
        for (int i = 0; i < app_name.size(); i++)
            moreapps.add(i);

        moreappsLayout = findViewById(R.id.moreappsview);
        // Stays hidden until MoreAppsDisplayMethod has every icon decoded.
        moreappsLayout.setVisibility(View.GONE);
        moreappsRecycler = findViewById(R.id.moreapps_recycler);

        showIconAds = false;

        // Shows the settings button only while a privacy options entry point is required; tapping
        // it opens the privacy form.
        googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData()
                .observe(
                        this,
                        isPrivacyOptionRequired -> {
                            if (isPrivacyOptionRequired) {
                                settingsbtn.setVisibility(View.VISIBLE);
                            } else {
                                settingsbtn.setVisibility(View.GONE);
                            }
                        });


        // Statuses 1, 3 and 111 reveal the start button and hide the spinner; only 1 also stores
        // has_user_consent. Any other value hides the start button and shows the progress bar.
        googleMobileAdsConsentManager.getConsentStatus().observe(this, consentStatusId -> {

            if (consentStatusId == 1) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                editor.putBoolean("has_user_consent", true).apply();
            } else if (consentStatusId == 3) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else if (consentStatusId == 111) {
                startbtn.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else
                {
                startbtn.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stops the download poll before opening MainActivity; the splash is not finished and
            // stays beneath it.
            case R.id.startbtn:
                System.gc();
                if (parser != null)
                    parser.CloseParserMA();
                stopRunnable();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            // Confirms exit: resets MainActivity's static flags and applaunched, so a later launch
            // in the same process starts fresh and is counted again, then finishes the splash.
            case R.id.yesbtn:
                if (parser != null)
                    parser.CloseParserMA();
                stopRunnable();

                showIconAds = false;
                MainActivity.stopbool = true;
                MainActivity.startbool = false;
                MainActivity.changeAdCount = 0;
                MainActivity.exitbool = false;
                applaunched = false;
                this.finish();
                System.gc();

                break;
            // Cancels exit by hiding the panel and restoring what onBackPressed hid; clearing
            // exitbool keeps onResume from showing the exit ad.
            case R.id.nobtn:
                MainActivity.exitbool = false;
                exitlayout.setVisibility(View.INVISIBLE);
                startbtn.setVisibility(View.VISIBLE);
                titletxt.setVisibility(View.VISIBLE);
                break;
            case R.id.ratebtn:
                FlurryAgent.logEvent("Rate the App Clicked");
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Rate_Splash", false, false);
                String url = "https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages";
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                break;
            case R.id.settingsbtn:
                UmpUtilKt.showPrivacyForm(this, googleMobileAdsConsentManager);
                break;
        }

    }

    /**
     * Counts launches in the applaunched preference, at most once per process because of the
     * static flag. The count grows only while it is at most 4, so it stops at 5: a stored 4
     * becomes 5, after which the check fails. commit writes synchronously, so the value is stored
     * before the screen continues.
     */
    private void interstitialAppLaunch() {
        if (!applaunched) {
            applaunched = true;
            if (sharedPreferences.getInt("applaunched", 0) <= 4) {
                editor.putInt("applaunched", sharedPreferences.getInt("applaunched", 0) + 1);
                editor.commit();
            }
        }
    }

    /**
     * Replaces the default back action with the exit panel; only the yes button finishes the
     * splash.
     */
    @Override
    public void onBackPressed() {
        exitlayout.setVisibility(View.VISIBLE);
        startbtn.setVisibility(View.INVISIBLE);
        titletxt.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With data already loaded the grid is redrawn; with no links yet the fetch and poll
        // begin. The startbool guard in startRunnable keeps repeated resumes from starting a
        // second poll.
        if (showIconAds && (moreapps.size() > 0))
            MoreAppsDisplayMethod();
        else {
            if (!(app_link.size() > 0))
                startRunnable();

        }
        // exitbool set by MainActivity triggers the exit interstitial once; clearing the flag
        // keeps the next resume from showing it again.
        if (MainActivity.exitbool) {
            Ads_Interstitial.INSTANCE.displayExitInterstitial(this);
            MainActivity.exitbool = false;
        }
        Ads_Interstitial.INSTANCE.adsOnResume(this);
    }

    @Override
    protected void onStart() {
        // An analytics session is opened each time the screen becomes visible and closed in
        // onStop.
        new FlurryAgent.Builder()
                .build(SplashActivity.this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(SplashActivity.this);
        super.onStart();
        // Glide's disk cache must be cleared off the main thread, hence the worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(SplashActivity.this).clearDiskCache();
            }
        }).start();

    }

    @Override
    protected void onPause() {
        Ads_Interstitial.INSTANCE.adsOnPause(SplashActivity.this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A poll still running would hold this screen after it is gone.
        stopRunnable();
        super.onDestroy();
    }


    /**
     * Reads the removeads flag from a preferences file named after the package, not from
     * MYPREFERENCE; it is false when never set.
     */
    public static boolean loadData(Context context) {
        boolean removeAds = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("removeads", false);
        Log.d("loaddata %d", "" + removeAds);
        return removeAds;
    }

    /**
     * Shows a non-cancelable consent dialog unless googleads_consent is already stored or the
     * dialog is already on screen, so repeated calls never stack dialogs.
     */
    public void EUCONSENT_DEMO() {
        if (sharedPreferences.getBoolean("googleads_consent", false)) {
            return;
        } else if (dialogD != null && dialogD.isShowing()) {
            return;
        }

        View myLayout = View.inflate(this, R.layout.consent_iagree, null);

        dialogD = new Dialog(SplashActivity.this);
        dialogD.getWindow();
        dialogD.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogD.setContentView(myLayout);
        dialogD.setCancelable(false);

        TextView displayads_disc = (TextView) dialogD.findViewById(R.id.displayads_text);
        displayads_disc.setTextColor(Color.BLACK);
        displayads_disc.setText(R.string.consent_msg2);
        displayads_disc.setMovementMethod(LinkMovementMethod.getInstance());
        Button btn_agree = (Button) dialogD.findViewById(R.id.btn_agree);

        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("I Agree Button Clicked");
                // Agreeing stores both flags; googleads_consent makes later calls return at once.
                editor.putBoolean("googleads_consent", true).apply();
                editor.putBoolean("has_user_consent", true).apply();
                dialogD.cancel();
            }
        });
        TextView displayads_disc2 = (TextView) dialogD.findViewById(R.id.displayads_text2);
        displayads_disc2.setTextColor(Color.BLACK);
        displayads_disc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Read Privacy Policy Clicked");
                String url1 = "https://www.publisher.example/privacy/";
                Uri uri = Uri.parse(url1);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });

        // Text sizes and button height follow the screen size class, and the height is a share of
        // sw: on a 1080-pixel-wide screen the default branch gives 1080 × 0.15 = 162 pixels and
        // the xlarge branch 118.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            displayads_disc.setTypeface(typeface);
            displayads_disc.setTextSize(32.0f);
            displayads_disc2.setTypeface(typeface);
            displayads_disc2.setTextSize(28.0f);
            btn_agree.setTypeface(typeface);
            btn_agree.setTextSize(36.0f);
            ViewGroup.LayoutParams params = btn_agree.getLayoutParams();
            params.height = (int) (sw * 0.11);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            displayads_disc.setTypeface(typeface);
            displayads_disc.setTextSize(28.0f);
            displayads_disc2.setTypeface(typeface);
            displayads_disc2.setTextSize(24.0f);
            btn_agree.setTypeface(typeface);
            btn_agree.setTextSize(30.0f);
            ViewGroup.LayoutParams params = btn_agree.getLayoutParams();
            params.height = (int) (sw * 0.13);
        } else {
            displayads_disc.setTypeface(typeface);
            displayads_disc.setTextSize(18.0f);
            displayads_disc2.setTypeface(typeface);
            displayads_disc2.setTextSize(16.0f);
            btn_agree.setTypeface(typeface);
            btn_agree.setTextSize(22.0f);
            ViewGroup.LayoutParams params = btn_agree.getLayoutParams();
            params.height = (int) (sw * 0.15);
        }
        // Showing a dialog for a finishing activity fails, so that case skips it.
        if (!isFinishing())
            dialogD.show();

    }

    /**
     * Copies the parser's four lists and appends one index per app to moreapps, then draws the
     * grid if any index exists. Each step has its own catch, so a failure while copying still lets
     * the display step run with whatever moreapps holds.
     */
    private void MoreAppsMethod() {
        try {
            app_name = parser.getAppName();
            icon_name = parser.getIcon();
            app_link = parser.getAppLink();
            campaign_name = parser.getCampaignName();
            Log.e("AAAAAA", "" + icon_name);
            Log.e("AAAAAA", "app name = " + app_name);
            for (int i = 0; i < app_name.size(); i++) {
                moreapps.add(i);
            }
            Log.e("AAAAAA", "app name = " + app_name.size() + "     moreapps = " + moreapps.size());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (moreapps.size() > 0) {
                MoreAppsDisplayMethod();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens and decodes every icon file in the app files directory to check the data before
     * building the grid. An icon that fails to open counts as missing and triggers a fresh icon
     * download; one that opens but does not decode counts as neither. The grid appears only when
     * every entry decoded: with 6 apps and 5 decoded icons nothing is shown and the log says data
     * incomplete.
     */
    private void MoreAppsDisplayMethod() {
        int decodedIcons = 0;
        // number of icons whose file is missing
        int missingIcons = 0;
        for (int a = 0; a < app_name.size(); a++) {
            try {
                String path;
                try {
                    path = new File(getApplicationContext().getFilesDir().getAbsolutePath(),
                            icon_name.get(a)).toString();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }

                FileInputStream in = new FileInputStream(path);
                Bitmap b = BitmapFactory.decodeStream(in);
                in.close();
                if (b != null)
                    decodedIcons = decodedIcons + 1;
            } catch (IOException e) {
                e.printStackTrace();
                missingIcons = missingIcons + 1;
            }

        }
        if (missingIcons <= app_name.size()) {
            if ((missingIcons > 0)) {
                parser.DownloadImageAgain("icon");
                Log.e("AAAAA", "download image again");
            }
        }

        if (decodedIcons == app_name.size()) {
            try {
                // Only moreapps is shuffled, so the grid order changes per display while the four
                // lists stay aligned.
                Collections.shuffle(moreapps);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Log.e("AAAAAAAA", "moreapps " + moreapps);
            moreappsAdapter = new MoreappsAdapter(app_name, icon_name);
            // Three columns; the adapter also sets each cell to a third of the screen width.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            moreappsRecycler.setLayoutManager(layoutManager);
            moreappsRecycler.setAdapter(moreappsAdapter);
            moreappsLayout.setVisibility(View.VISIBLE);
        } else {
            Log.e("AAAAA", "Data incomplete");
        }
    }

    /**
     * Polls the parser: until it reports ready, the runnable reschedules itself 200 ms later on
     * the main handler. Once ready, it stops the poll before loading the lists, then sets
     * showIconAds so onResume redraws from them.
     */
    private Runnable changeAdBool = new Runnable() {
        @Override
        public void run() {
            if (!parser.getVAlBool()) {
                mHandler.postDelayed(changeAdBool, 200);
                showIconAds = false;
            } else {
                stopRunnable();

                MoreAppsMethod();
                showIconAds = true;
            }
        }
    };

    /**
     * Removes any pending poll and clears startbool; does nothing when no poll is running, so
     * every exit path can call it.
     */
    private void stopRunnable() {
        if (startbool) {
            Log.e("AAAAA", "Moreapps getData  stoprunnable   SA");
            mHandler.removeCallbacks(changeAdBool);
            startbool = false;
        }
    }

    /**
     * Does nothing while a poll is already running. Otherwise it relaxes the main thread's
     * StrictMode policy to permit all, creates a new parser, requests the XML, and runs the first
     * ready check at once on the calling thread; later checks are posted by changeAdBool itself.
     */
    private void startRunnable() {
        if (!startbool) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            startbool = true;
            parser = new MoreappsData(SplashActivity.this);
            parser.getXMLString(SplashActivity.this, URL, "icon", 1, 0, 0, 0);
            changeAdBool.run();
        }
    }

    /**
     * Binds the icon grid, sending each cell position through moreapps to an index into the
     * parallel lists. Names and icons come from the lists passed in, links and campaigns from the
     * activity's fields.
     */
    public class MoreappsAdapter extends RecyclerView.Adapter<MoreappsAdapter.Holder> {

        private ArrayList<String> iconname, appname;
        private int screenHeight, screenWidth;


        /**
         * Screen size is read once here; only the width is used, to size cells.
         */
        public MoreappsAdapter(ArrayList<String> appname, ArrayList<String> iconname) {
            this.iconname = iconname;
            this.appname = appname;
            DisplayMetrics d = getApplicationContext().getResources().getDisplayMetrics();
            screenHeight = d.heightPixels;
            screenWidth = d.widthPixels;
        }

        @Override
        public MoreappsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moreapp_item, parent, false);


            return new Holder(view);
        }

        /**
         * Looks up the index at moreapps[position]: with moreapps [2, 0, 1], cell 0 shows app 2.
         * The icon is decoded from the files directory and handed to Glide. A missing index or any
         * other failure leaves the cell without text or click handler, while a failed file read
         * still fills both.
         */
        @Override
        public void onBindViewHolder(Holder holder, final int position) {

            try {
                String path = new File(getApplicationContext().getFilesDir().getAbsolutePath(),
                        iconname.get(moreapps.get(position))).toString();
                FileInputStream in = new FileInputStream(path);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                Glide.with(getApplicationContext())
                        .load(bitmap)
                        .into(holder.moreappsImage);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            holder.moreappsText.setText(appname.get(moreapps.get(position)));
            holder.moreappsText.setTypeface(typeface2);
            // Encodes the UTM fields as %3D and %26 so they all stay inside one referrer value.
            // For campaign "X" the link opened gets
            // "&referrer=utm_source%3DHusband_Messages%26utm_medium%3DMoreapps_AppIcons%26utm_content%3DX_Icon%26utm_campaign%3DX_Icon".
            final String link = app_link.get(moreapps.get(position)) + "&referrer=utm_source%3D" + source + "%26utm_medium%3D" + mediumicon + "%26utm_content%3D"
                    + campaign_name.get(moreapps.get(position)) + "_Icon" + "%26utm_campaign%3D"
                    + campaign_name.get(moreapps.get(position)) + "_Icon";
            // A third of the screen width, e.g. 360 pixels on a 1080-pixel screen, so three cells
            // fill a row.
            holder.moreappslinear.getLayoutParams().width = screenWidth / 3;

            holder.moreappsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.eventAnalytics.trackEvent("New_MoreApps", "icon", app_name.get(moreapps.get(position)), false, false);
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
        }

        /**
         * Reports a fixed six cells, two rows of the three-column grid; a cell with no entry in
         * moreapps ends its bind in the IndexOutOfBoundsException catch.
         */
        @Override
        public int getItemCount() {

            return 6;
        }

        /**
         * Holds the label, icon and container views of one grid cell, looked up once per inflated
         * item.
         */
        public class Holder extends RecyclerView.ViewHolder {
            TextView moreappsText;
            ImageView moreappsImage;
            LinearLayout moreappslinear;

            public Holder(View itemView) {
                super(itemView);
                moreappsText = itemView.findViewById(R.id.text1);
                moreappsImage = itemView.findViewById(R.id.img1);
                moreappslinear = itemView.findViewById(R.id.moreapps_linear);
            }
        }
    }

}
