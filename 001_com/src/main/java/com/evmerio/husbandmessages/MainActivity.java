/*
 * Runs the app's main screen: a two-column grid of categories, banner and native ads, and a popup
 * that promotes other apps. onCreate merges database titles with fixed extra entries, fills the
 * shared grid lists and sets the Category adapter on them. On resume, a handler runnable polls the
 * MoreappsData parser every 200 ms until it reports its data ready; then MoreAppsMethod copies the
 * parsed lists, and DisplayPopupAds checks the cached image files, inserts promo tiles into the
 * grid and shows a dialog. Nearly all state is static and shared across instances and static
 * helpers, so onStop, onDestroy, onBackPressed and the favorites action each reset the popup flags
 * and close the parser. A second runnable sets showbool after a timed delay, and checkRewardAds
 * relocks two premium items after five days.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.renrarex.MoreappsData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Static so static helpers such as checkRewardAds can write preferences; it is only assigned
     * in onCreate, so those helpers need an instance to have been created first.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences sharedPreferences12;
    /**
     * Grid positions that receive promo tiles. It is empty until insertAdsInMenuItems sets it, and
     * DisplayPopupAds inserts one tile per entry.
     */
    private static int[] MORE_APPS;
    /**
     * This list and the other parsed lists below are parallel: index i in each describes the same
     * promoted app. MoreAppsMethod fills them from the parser.
     */
    public static ArrayList<String> app_link = new ArrayList<>();
    public static ArrayList<String> app_name = new ArrayList<>();
    private static ArrayList<String> bigbanner1_name = new ArrayList<>();
    private static ArrayList<String> btn_text = new ArrayList<>();
    public static ArrayList<String> campaign_name = new ArrayList<>();
    /**
     * Position in randomOrder of the app for the next popup; it wraps to 0 after the last entry.
     */
    public static int cnt = 0;
    private static ArrayList<String> icon_name = new ArrayList<>();
    /**
     * One entry per grid cell, shared with the adapter: a placeholder String for a category cell
     * or a HashMap for a promo cell. DisplayPopupAds looks for any HashMap so it never inserts the
     * tiles twice.
     */
    public static List<Object> mRecyclerViewItems = new ArrayList();
    public static String mediumicon = "Moreapps_PopupBanner";
    /**
     * A shuffled permutation of the indexes 0 to btn_text.size()-1, which sets the order of apps
     * for both the tiles and the popups.
     */
    static ArrayList<Integer> randomOrder = new ArrayList();
    static int ran = 0;
    /**
     * True once randomOrder has been built. Each teardown path resets it so the next display
     * reshuffles.
     */
    public static Boolean s_popupads = Boolean.valueOf(false);
    private static ArrayList<String> short_dec = new ArrayList();
    /**
     * Set true once the parser data is ready. onResume uses it to choose between showing the popup
     * and starting the parser again.
     */
    public static boolean showIconAds = false;
    /**
     * Throttle counter for the popup. From 0 the dialog is shown and the counter set to 1; the
     * next call moves it to 2; the call after that resets it to 0. The popup therefore appears on
     * one call in every three that pass the file checks.
     */
    static int showcnt = 0;
    public static String source = "Husband_Messages";
    /**
     * Guards the start and stop of the parser poll so only one poll chain and one parser are
     * created per start.
     */
    private static boolean startboolMoreapps = false;
    private static String greeting;
    public static MoreappsData parser;
    private static ArrayList<String> install_btncolor = new ArrayList();
    private static ArrayList<String> install_textcolor = new ArrayList();
    /**
     * True while the popup is on screen. Only the dialog's two buttons clear it.
     */
    static boolean isDialogOpened = false;
    private static ArrayList<String> long_dec = new ArrayList();
    public static final Handler mHandler = new Handler();
    /**
     * Reposts itself every 200 ms while parser.getVAlBool() is false. Once it is true, it removes
     * any pending post, builds the promo data and marks icon ads ready. It reads parser without a
     * null check, so startRunnableMoreapps must assign it before the first run.
     */
    public static final Runnable changeAdBoolMoreapps = new Runnable() {
        public void run() {
            if (!MainActivity.parser.getVAlBool()) {
                MainActivity.mHandler.postDelayed(MainActivity.changeAdBoolMoreapps, 200);
                Log.e("mHandlerMoreapps", "200200200200200200200200200");
                MainActivity.showIconAds = false;
                return;
            }
            Log.e("mHandlerMoreapps", "400400400400400400400400400");
            MainActivity.stopRunnableMoreapps();
            MainActivity.MoreAppsMethod();
            MainActivity.showIconAds = true;
        }
    };
    static int changeAdCount = 0;
    /**
     * A two-step timer. The first run sets changeAdCount to 1 and schedules the second run after
     * interstitialTimer. The delay is tripled while the "applaunched" count is 3 or less, so with
     * the 25000 set in onStart it becomes 75000 ms. The second run sets showbool and resets the
     * count.
     */
    public static Runnable changeAdBool = new Runnable() {
        public void run() {
            if (MainActivity.changeAdCount == 0) {
                MainActivity.changeAdCount++;
                int timer = MainActivity.interstitialTimer;
                // A missing "applaunched" key reads as 0, so a fresh install takes the longer
                // delay.
                if (MainActivity.sharedPreferences.getInt("applaunched", 0) <= 3) {
                    timer = MainActivity.interstitialTimer * 3;
                }
                MainActivity.handler.postDelayed(MainActivity.changeAdBool, (long) timer);
                return;
            }
            MainActivity.showbool = true;
            MainActivity.changeAdCount = 0;
        }
    };
    static Context context;
    public static Date date;
    static int height;
    public static ArrayList<Integer> icon;
    /**
     * Delay in milliseconds for changeAdBool. onStart sets it to 25000.
     */
    public static int interstitialTimer;
    static ArrayList<Integer> moreapps;
    /**
     * Loaded from "lockcounter2" in onCreate, saved in onStop and reset to 0 when checkRewardAds
     * opens the unlocked item.
     */
    public static int lockCounter2;
    /**
     * Kept index-aligned with pg_title: every insert into one is matched by an insert at the same
     * index in the other.
     */
    public static ArrayList<String> pg_id;
    public static ArrayList<String> pg_title;
    public static String gridtitle;
    static int width;
    /**
     * Set by a back press so that a later onResume does not start the parser again.
     */
    public static Boolean exitbool = Boolean.valueOf(false);
    public static boolean check_paused = false;
    public static String newkey = "lockkey";
    public static final int blog = 0;
    public static final int notblog = 1;

    public static int pos;
    /**
     * Set elsewhere. checkRewardAds opens NameCakeActivity only when this flag and the stored
     * "unlocked2" flag are both true.
     */
    public static Boolean unlocked3 = Boolean.valueOf(false);
    public static Boolean unlocked2 = Boolean.valueOf(false);
    public static boolean isFirst3 = true;
    public static boolean isFirst2 = true;
    private static String rateuslink = "https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages";

    public static Handler handler = new Handler();

    public static final String  twotile  = "fromactivity";
    private String PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    public static Typeface face1;
    public static Typeface face2;
    public static Typeface face3;
    public static boolean apprated;

    private final String URL = MyApplication.icon_URL_Popup;


    FrameLayout Valentinelayout;

    Boolean showValentine;
    private int[] pg_title_extra = {
            R.string.namepoem,
            R.string.lovegifs,
            R.string.photocollage,
            R.string.premiumromantic,
            R.string.premiumsweetest,
            R.string.namecake
    };

    Button beginBtn;
    RelativeLayout gridparent;

    String cat;


    public RecyclerView.LayoutManager layoutManager;


    ImageView iv;

    static boolean showbool = false;
    static boolean startbool = false;
    static boolean stopbool = false;

    static Activity activity;


    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 111;


    ArrayList<String> msgid=new ArrayList<String>();
    ArrayList<String> msg=new ArrayList<String>();
    ArrayList<String> image=new ArrayList<String>();
    ArrayList<String> fav=new ArrayList<String>();

    /**
     * Static so that static methods can call notifyDataSetChanged after changing the shared lists.
     */
    static Category adapter1;
    static RecyclerView recyclerView;
    DataBaseHelper basehelper;
    GifDataBaseHelper gifDataBaseHelper;

    static AdLoader adLoader;

    String url;

    /**
     * True while ImageUrlString's request is in flight; cleared on success and on failure.
     */
    public static boolean IsInBackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Stored statically because DisplayPopupAds, MoreAppsMethod and checkRewardAds are static
        // and need a context and an activity.
        context = this;
        activity = this;
        showIconAds = false;

        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        sharedPreferences12 = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // The Valentine layout is made visible only when this stored flag is true; a missing key
        // reads as false.
        showValentine = sharedPreferences12.getBoolean("1234567", false);

        gifDataBaseHelper = new GifDataBaseHelper(getApplicationContext());

        try {
            // A failure to create the database is only printed, and the screen goes on loading.
            gifDataBaseHelper.createDataBase();
        } catch(IOException io)
        {
            io.printStackTrace();
        }

        // Static so the static popup code can reuse the fonts; face3 below styles the dialog text.
        face1 = Typeface.createFromAsset(getAssets(), "fonts/Courgette-Regular.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Regular.ttf");

        getSupportActionBar().setHomeButtonEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(mCustomView);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView mTitleTextView = mCustomView.findViewById(R.id.action_bar_title);
        mTitleTextView.setText(getResources().getString(R.string.appname));

        face3 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");

        mTitleTextView.setTypeface( face3);

        // Larger screens get a larger title size.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            mTitleTextView.setTextSize(35);

        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {

            mTitleTextView.setTextSize(30);
        } else {

            mTitleTextView.setTextSize(20);
        }

        // Static lists survive from an earlier instance of this activity, so they are emptied
        // before being rebuilt. MORE_APPS stays empty until insertAdsInMenuItems runs.
        mRecyclerViewItems.clear();
        MORE_APPS = new int[0];
        sharedPreferences = getSharedPreferences("MYPREFERENCE", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Defaults to 0 when nothing has been saved yet.
        lockCounter2 = sharedPreferences.getInt("lockcounter2", 0);

        try {
            // When no "date" is stored, the default is Date.toString() text, which the yy/MM/dd
            // pattern does not match. The ParseException is ignored and date keeps its earlier
            // value.
            date = new SimpleDateFormat("yy/MM/dd HH:mm:ss").parse(sharedPreferences.getString("date", Calendar.getInstance().getTime() + ""));
        } catch (ParseException e) {
        }
        basehelper = new DataBaseHelper(getApplicationContext());
        try {
            basehelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Runs the network request off the main thread; onCreate does not wait for its result.
        new Async().execute();


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        pg_id = new ArrayList<String>();
        pg_title = new ArrayList<String>();
        icon = new ArrayList<Integer>();
        Log.e("MainActivity",pg_id+"");

        // These database lists replace the empty lists created just above.
        pg_title = basehelper.getPg_Title();
        pg_id = basehelper.getPg_Id();

        // Each insert shifts later items right, so every index counts the inserts before it. With
        // database titles d0 to d6, the result is d0-d3, three extras at 4-6, d4 and d5 at 7-8,
        // extras at 9 and 10, d6 at 11 and an extra at 12. add(12) needs at least 12 items at that
        // point, so the database must return at least 7 titles or the call throws.
        pg_title.add(4,"Love Name Poem");
        pg_id.add(4,"0");

        pg_title.add(5,"Love Gifs");
        pg_id.add(5,"0");

        pg_title.add(6,"Photo Collage");
        pg_id.add(6,"0");

        pg_title.add(9,"Love & Relationship advice and Tips");
        pg_id.add(9,"0");

        pg_title.add(10,"Stylish Fonts");
        pg_id.add(10,"0");

        pg_title.add(12,"Name On Birthday Cake");
        pg_id.add(12,"0");

        // These three entries are appended after all the others.
        pg_title.add("PIP Collage");
        pg_id.add("0");

        pg_title.add("Text Repeater");
        pg_id.add("0");

        pg_title.add("Mirror Text");
        pg_id.add("0");


        // Only two drawables are added here.
        icon.add(R.drawable.text_repeater);
        icon.add(R.drawable.mirror_text);


        Log.e("Titles are here........", String.valueOf(pg_title));

        gridparent = findViewById(R.id.gridparent);

        beginBtn = findViewById(R.id.beginBtn);
        Valentinelayout = findViewById(R.id.valentineLayout);
        if (showValentine) {

            Valentinelayout.setVisibility(View.VISIBLE);
        }


        beginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(MainActivity.this, ValentineActivity.class);
                startActivity(intent);


            }
        });


        recyclerView = findViewById(R.id.gridview);
        recyclerView.setNestedScrollingEnabled(false);
        // Each cell, promo tiles included, spans one of the two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // Fills the grid list and sets the adapter before the layout manager is attached.
        insertAdsInMenuItems();
        recyclerView.setLayoutManager(gridLayoutManager);

        LinearLayout adslayout = findViewById(R.id.adslayoutq);
        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        // The ad helper is kept in a field so the pause, resume and destroy callbacks can forward
        // to it.
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(MainActivity.this, adslayout, frameLayout);
    }

    private void insertAdsInMenuItems() {
        // Skipped when the activity is finishing, because the static activity may point at a
        // closing screen.
        if (!activity.isFinishing()) {

            if (mRecyclerViewItems.size() > 0)
                mRecyclerViewItems.clear();

            for (int i = 0; i < pg_title.size(); i++) {
                // One placeholder string per title, tagged with its index, so the item list
                // matches pg_title in length.
                mRecyclerViewItems.add(i, "ListView Item ***5***#" + i);
            }
            // The positions where DisplayPopupAds later inserts promo tiles. Inserting at 5 first
            // shifts the list, so 12 refers to the final layout.
            MORE_APPS = new int[]{5, 12};

            Log.e("AAAAAAA", "recycler size " + mRecyclerViewItems.size());
            Log.e("MORE_APPS length", MORE_APPS.length + "");
            for (int i = 0; i < MORE_APPS.length; i++) {
                Log.e("MORE_APPS Position", MORE_APPS[i] + "");
            }

            Log.e("Display", " *************************No Native No More Apps*************************");

            // The list was just filled, so loadCategoryMenu skips its own fill and only sets the
            // adapter.
            loadCategoryMenu();

        }
    }



    public void loadCategoryMenu() {
       if (!activity.isFinishing()) {
            // Refills the placeholders only when the list is empty, so promo HashMaps already in
            // it are kept.
            if (mRecyclerViewItems.size() == 0)
                for (int i = 0; i < pg_title.size(); i++) {
                    mRecyclerViewItems.add(i, "ListView Item ***5***#" + i);
                }
            Log.e("Display", " *************************only load menu*************************");
            // The adapter holds the shared lists themselves, so later inserts into them appear
            // after notifyDataSetChanged.
            adapter1 = new Category(MainActivity.this, this, pg_id, pg_title,icon,mRecyclerViewItems);
            recyclerView.setAdapter(adapter1);
        }
    }



    //MORE APPS METHODs*************MORE APPS********
    public static void MoreAppsMethod() {
        try {
            // Each getter replaces the matching static list. An exception here is printed, and the
            // display step below still runs with whatever the lists then hold.
            app_name = parser.getAppName();
            icon_name = parser.getIcon();
            btn_text = parser.getButtonText();
            bigbanner1_name = parser.getBigBanner1();
            app_link = parser.getAppLink();
            campaign_name = parser.getCampaignName();
            short_dec = parser.getShortDescription();
            long_dec=parser.getLongDescription();
            install_btncolor = parser.getInstallButtonColor();
            install_textcolor = parser.getInstallTextColor();

            Log.e("AAAAAA","" + icon_name);
            Log.e("AAAAAA", "app name = " + app_name);

            // moreapps holds the indexes 0 to n-1 of the parsed apps; MoreAppsDisplayMethod
            // shuffles them in place.
            moreapps = new ArrayList<>();
            moreapps.clear();
            for (int i = 0; i < app_name.size(); i++) {
                moreapps.add(i);
            }

            Log.e("AAAAAA", "app name = " + app_name.size() + "     moreapps = " + moreapps.size());
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Errors from the popup or icon steps are printed, not rethrown, so the polling
            // runnable still marks icon ads ready afterwards.
            DisplayPopupAds();
            if (moreapps.size() > 0) {
                MoreAppsDisplayMethod(context);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopRunnableMoreapps() {
        // Removes the pending poll only when one was started, and clears the flag so
        // startRunnableMoreapps can start a new chain.
        if (startboolMoreapps == true) {
            Log.e("AAAAA", "Moreapps getData  stopRunnableMoreapps   SA");
            MainActivity.mHandler.removeCallbacks(changeAdBoolMoreapps);
            startboolMoreapps = false;
        }
    }

    private void startRunnableMoreapps() {
        if (startboolMoreapps == false) {
            /*  Moreapps connection to intrnet was not allowed in ICS and above,
            It is allowed by adding following code*/
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Set before the parser is built, so a second call cannot start a second parser while
            // this one loads.
            startboolMoreapps = true;

            // A new parser is created on each start; closeParser shuts the previous one down on
            // every teardown path.
            parser = new MoreappsData(this);
            /*MoreAppsData is getting parsed*/
            parser.getXMLString(this, MyApplication.icon_URL_Popup, "popupbanner", 1, 0, 1, 0);
            // The first check runs at once on this thread; if the data is not ready, the runnable
            // reposts itself every 200 ms.
            changeAdBoolMoreapps.run();
            Log.e("AAAAA", "Moreapps getData startRunnableMoreapps   SA");
        }
    }





    public static void DisplayPopupAds() {
        int missingBanners = 0;
        int decodedBanners = 0;

        // First pass over the banners. decodedBanners counts files that decode and missingBanners
        // counts files that are missing. A decode that returns null counts in neither.
        for (int i = 0; i < app_name.size(); ++i) {
            try {
                // A missing file goes to the IOException branch. A list shorter than app_name ends
                // the method through the IndexOutOfBoundsException branch.
                File file2 = new File(context.getFilesDir().getAbsolutePath(), bigbanner1_name.get(i));
                try (InputStream in = new FileInputStream(file2)) {
                    if (BitmapFactory.decodeStream(in) != null) {
                        ++decodedBanners;
                    }
                }
                catch (IOException e3) {
                    e3.printStackTrace();
                    ++missingBanners;
                }
                catch (OutOfMemoryError err5) {
                    err5.printStackTrace();
                    // An OutOfMemoryError while decoding stops the whole display attempt.
                    return;
                }
            }
            catch (IndexOutOfBoundsException e4) {
                e4.printStackTrace();
                return;
            }
        }
        // Since missingBanners can never exceed the number of apps, this branch runs whenever at
        // least one banner file is missing. Example: with 4 apps and 1 missing file, a new
        // download is requested and the decoded count of 3 then ends the method below.
        if (missingBanners <= app_name.size() && missingBanners > 0) {
            if (parser != null) {
                parser.DownloadImageAgain("popupbanner");
            }
            Log.e("AAAAA", "download image again - popupbanner");
        }
        // The popup is shown only when every banner decodes; until the downloads finish, each call
        // returns here.
        if (decodedBanners != app_name.size()) {
            Log.e("AAAAA", "Data incomplete - popupbanner");
            return;
        }
        Log.e("AAAAA", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached here");
        int missingIcons = 0;
        int decodedIcons = 0;
        // The same check for the icon files, which the grid tiles need.
        for (int j = 0; j < app_name.size(); ++j) {
            try {
                File file3 = new File(context.getFilesDir().getAbsolutePath(), icon_name.get(j));
                Log.e("CCCCCC", "@@@@@@@@@@@@@@@@@@@@@@@@@ reached here" + icon_name.get(j));
                try (InputStream in = new FileInputStream(file3)) {
                    if (BitmapFactory.decodeStream(in) != null) {
                        ++decodedIcons;
                    }
                }
                catch (IOException e5) {
                    e5.printStackTrace();
                    ++missingIcons;
                }
            }
            catch (IndexOutOfBoundsException e6) {
                e6.printStackTrace();
                return;
            }
        }
        if (missingIcons <= app_name.size() && missingIcons > 0) {
            if (parser != null) {
                parser.DownloadImageAgain("popupbanner");
            }
            Log.e("AAAAA", "download image again - icon");
        }
        if (decodedIcons != app_name.size()) {
            Log.e("AAAAA", "Data incomplete - icon");
            return;
        }
        // A dialog already on screen blocks a second one; the throttle counter is then left
        // unchanged.
        if (isDialogOpened) {
            return;
        }
        if (showcnt != 0) {
            if (showcnt < 2) {
                ++showcnt;
                return;
            }
            showcnt = 0;
            return;
        }
        // Marks the dialog open before it is built, so a call arriving during the build returns
        // early.
        isDialogOpened = true;
        showcnt = 1;
        randomOrder.clear();
        if (!s_popupads) {
            // The permutation is built once per session from btn_text's size; the teardown paths
            // clear s_popupads, so the next session reshuffles.
            for (int k = 0; k < btn_text.size(); ++k) {
                randomOrder.add(k);
            }
            Collections.shuffle(randomOrder);
            s_popupads = true;
        }
        if (randomOrder.size() == 0 || randomOrder == null) {
            for (int l = 0; l < btn_text.size(); ++l) {
                randomOrder.add(l);
            }
            Collections.shuffle(randomOrder);
            s_popupads = true;
        }
        Log.e("AAAAAA ", " App Name Size: " + app_name.size());
        Log.e("AAAAAA ", "r size    " + randomOrder + "    " + randomOrder.size());
        boolean hasMoreAppsItems = false;
        // Any HashMap in the list means the tiles were inserted earlier, for example by an earlier
        // resume.
        for (int i = 0; i < MainActivity.mRecyclerViewItems.size(); ++i) {
            if (MainActivity.mRecyclerViewItems.get(i) instanceof HashMap) {
                hasMoreAppsItems = true;
            }
        }
        if (!hasMoreAppsItems) {
            // Tile i uses the app at randomOrder.get(i), so the two tiles show the first two
            // shuffled apps. randomOrder must hold at least MORE_APPS.length entries, or get
            // throws and the exception reaches the caller.
            for (int i = 0; i < MainActivity.MORE_APPS.length; ++i) {
                final HashMap moreAppsItem = new HashMap();
                moreAppsItem.put("AppName", app_name.get(randomOrder.get(i)));
                moreAppsItem.put("AppIconNames", icon_name.get(randomOrder.get(i)));
                moreAppsItem.put("AppBigBanName", bigbanner1_name.get(randomOrder.get(i)));
                moreAppsItem.put("AppShortDesc", short_dec.get(randomOrder.get(i)));
                moreAppsItem.put("AppBtnColor", install_btncolor.get(randomOrder.get(i)));
                moreAppsItem.put("AppBtnTextColor", install_textcolor.get(randomOrder.get(i)));
                // The referrer is URL-encoded (%3D is "=", %26 is "&") so it travels as the single
                // referrer parameter of the tile's link. Example:
                // utm_source=Husband_Messages, utm_medium=Moreapps_PopupBanner,
                // utm_content=<campaign>_Icon.
                moreAppsItem.put("AppLink", app_link.get(randomOrder.get(i)) + "&referrer=" + "utm_source%3D" + source + "" + "%26utm_medium%3D" + mediumicon + ""  + "%26utm_content%3D" + campaign_name.get(randomOrder.get(i)) + "_Icon%26utm_campaign%3D" + campaign_name.get(randomOrder.get(i)) + "_Icon");
                moreAppsItem.put("AppCampName", campaign_name.get(randomOrder.get(i)));
                // The tile and the empty title and id are inserted at the same index, so the
                // adapter's lists stay aligned.
                MainActivity.mRecyclerViewItems.add(MORE_APPS[i], moreAppsItem);
                MainActivity.pg_title.add(MORE_APPS[i], "");
                MainActivity.pg_id.add(MORE_APPS[i], "");
                try {
                    Log.e("MoreApp", "exception in more app");
                    // icon starts with only two entries, so inserting at position 5 or 12 can
                    // throw IndexOutOfBoundsException. The catch logs it and the loop carries on,
                    // so the tile is still added.
                    MainActivity.icon.add(MORE_APPS[i], 0);
                }
                catch (Exception ex) {
                    Log.e("exceptionInMoreApp", "exception in more app");
                    ex.printStackTrace();
                }

            }
            if (MainActivity.adapter1 != null) {
                MainActivity.adapter1.notifyDataSetChanged();
            }
        }
        Log.e("More Apps Sequence :", "%%%%%%%%%%% Main ");

        Log.e("Display", " *************************More Apps added*************************");
        // Steps through the shuffled order. With randomOrder [2, 0, 1], successive popups show
        // apps 2, 0 and then 1, and cnt goes 1, 2 and back to 0.
        ran = randomOrder.get(cnt);
        if (cnt == randomOrder.size() - 1) {
            cnt = 0;
        }
        else {
            ++cnt;
        }
        Log.e("AAAAAA", ran + "   " + randomOrder + "    " + cnt);

        View viewAppIntro = View.inflate(context, R.layout.fullpage_dialog, null);
        final Dialog customDialog = new Dialog(context);
        customDialog.getWindow();
        // FEATURE_NO_TITLE has to be requested before setContentView, or the call throws.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.setContentView(viewAppIntro);
        // Back presses and outside taps are ignored, so only the two buttons dismiss the dialog
        // and clear isDialogOpened.
        customDialog.setCancelable(false);

        final ImageView closebtn = customDialog.findViewById(R.id.closebtn);
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                customDialog.dismiss();
                isDialogOpened = false;
            }
        });
        TextView appNameTextView = customDialog.findViewById(R.id.displayads_text);
        appNameTextView.setText(long_dec.get(ran));
        appNameTextView.setTypeface(MainActivity.face3);
        appNameTextView.setTextColor(Color.BLACK);

        ImageView appImageView = customDialog.findViewById(R.id.displayads_img);
        // A banner that cannot be read leaves the image empty, and the dialog is still shown.
        try (InputStream in = new FileInputStream(new File(context.getFilesDir().getAbsolutePath(), bigbanner1_name.get(ran)))) {
            appImageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException ex2) {

            ex2.printStackTrace();
            appImageView.setImageBitmap(null);
        }
        Button appBtn = customDialog.findViewById(R.id.displayads_btn);
        appBtn.setText(btn_text.get(ran));
        appBtn.setTypeface(MainActivity.face3);
        // Color.parseColor takes the parsed strings as they are, so they must be colour strings it
        // accepts.
        appBtn.setBackgroundColor(Color.parseColor(install_btncolor.get(ran)));
        appBtn.setTextColor(Color.parseColor(install_textcolor.get(ran)));
        // the app shown in this dialog, kept even if ran changes later
        final int finalRan = ran;
        appBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("aa","tracker -  launched");
                // Records the tap through the application's analytics helper before the dialog is
                // closed.
                MyApplication.eventAnalytics.trackEvent("New_MoreApps", "popupbanner", MainActivity.app_name.get(finalRan), false, false);
                customDialog.dismiss();
                isDialogOpened = false;
                // This opens the stored link for finalRan with a PopupBanner referrer, with
                // ACTION_VIEW.
                String link = app_link.get(finalRan)
                        + "&referrer="
                        + "utm_source%3D"
                        + source
                        + ""
                        + "%26utm_medium%3D"
                        + mediumicon
                        + ""

                        + "%26utm_content%3D"
                        + campaign_name.get(finalRan)
                        + "_PopupBanner%26utm_campaign%3D"
                        + campaign_name.get(finalRan) + "_PopupBanner";
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });


        try {
            // A finishing activity cannot host a dialog, so the show is skipped then; other errors
            // from show are printed.
            if(!activity.isFinishing())
            {
                customDialog.show();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Checks that every icon file decodes and requests a new "icon" download when any is missing.
     * Only when the check passes does it shuffle moreapps in place, which changes the order of
     * later use.
     */
    private static void MoreAppsDisplayMethod(Context context) {
        int missingIcons = 0;
        int decodedIcons = 0;

        for (int i = 0; i < app_name.size(); ++i) {
            try {
                File file2 = new File(context.getFilesDir().getAbsolutePath(),
                        icon_name.get(i));
                try (InputStream in = new FileInputStream(file2)) {
                    if (BitmapFactory.decodeStream(in) != null) {
                        ++decodedIcons;
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                    ++missingIcons;
                }
            } catch (IndexOutOfBoundsException e4) {
                e4.printStackTrace();
                return;
            }
        }
        // Like the popup check, this runs whenever at least one icon is missing. It calls parser
        // without a null check, so the parser must exist by then.
        if (missingIcons <= app_name.size() && missingIcons > 0) {
            parser.DownloadImageAgain("icon");
            Log.e("AAAAA", "download image again");
        }

        if (decodedIcons != app_name.size()) {
            Log.e("AAAAA", "Data incomplete");
            return;
        }

        try {
            Collections.shuffle(moreapps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("AAAAAAAA", "moreapps " + MainActivity.moreapps);
    }


    /**
     * Performs the same icon check, download request and shuffle as MoreAppsDisplayMethod, but
     * reads the static context rather than a parameter.
     */
    private static void MoreAppsRatedgMethod() {
        int missingIcons = 0;
        int decodedIcons = 0;

        for (int i = 0; i < app_name.size(); ++i) {
            try {
                File file2 = new File(context.getFilesDir().getAbsolutePath(),
                        icon_name.get(i));
                try (InputStream in = new FileInputStream(file2)) {
                    if (BitmapFactory.decodeStream(in) != null) {
                        ++decodedIcons;
                    }
                } catch (IOException e3) {
                    e3.printStackTrace();
                    ++missingIcons;
                }
            } catch (IndexOutOfBoundsException e4) {
                e4.printStackTrace();
                return;
            }
        }
        if (missingIcons <= app_name.size() && missingIcons > 0) {
            parser.DownloadImageAgain("icon");
            Log.e("AAAAA", "download image again");
        }

        if (decodedIcons != app_name.size()) {
            Log.e("AAAAA", "Data incomplete");
            return;
        }

        try {
            Collections.shuffle(moreapps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("AAAAAAAA", "moreapps " + MainActivity.moreapps);
    }

    public static void stopRunnable() {
        // Removes the pending timer step only while stopbool is true; startRunnable resets
        // stopbool to false.
        if (stopbool == true) {
            Log.e("AAAAaA", "StopRunnnable");
            handler.removeCallbacks(changeAdBool);
        }
    }

    public static void startRunnable() {
        if (startbool == false) {
            // A step still pending from an earlier start is dropped, so one chain runs at a time.
            handler.removeCallbacks(changeAdBool);
            changeAdCount = 0;
            // Runs the first step right away: it bumps changeAdCount and schedules the second
            // step, which later sets showbool. Clearing showbool afterwards does not race with it,
            // because the first step never sets showbool.
            changeAdBool.run();
            showbool = false;
            stopbool = false;
            Log.e("AAAA", "starrunnable");
        }
    }

    /**
     * Moves ImageUrlString onto a worker thread, since Android does not allow network access on
     * the main thread by default.
     */
    private class Async extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... params) {
            IsInBackground = true;
            ImageUrlString();

            return null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the write-storage request code is handled, and it returns without further action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Set here, before any timer step reads it, on every start.
        interstitialTimer = 25000;
        // Builds the analytics agent and opens a session that onStop closes, so sessions pair with
        // start and stop.
        new FlurryAgent.Builder()
                .build(this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(this);
        FlurryAgent.logEvent("husband messages app launched");
    }

    @Override
    public void onPause() {
        // Forwards the pause to the ad helper before the activity itself pauses.
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnDestroy();
        }

        // Resets the promo state and shuts down the parser and its poll, so a later instance
        // starts fresh.
        s_popupads = false;
        closeParser();
        showIconAds = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnResume();
        }

        // With the data ready, a resume retries the popup; the throttle counter and the
        // open-dialog flag decide whether it appears.
        if (showIconAds)
            DisplayPopupAds();

        Log.e("RESUME","RESUME");

        // Without ready data, the parser is started again unless the user has pressed back.
        if (showIconAds) {
            Log.e("RESUME","MoreAppsDisplayMethod");
            MoreAppsDisplayMethod(context);

        }
        else {
            if (exitbool == false) {
                startRunnableMoreapps();
            }
        }

        // Refreshes the grid, for example after lock flags changed in another screen.
        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }

    }

    static void checkRewardAds() {

        try {
            Date date1 = Calendar.getInstance().getTime();
            DateFormat dateFormat2 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            String date_String2 = dateFormat2.format(date1);
            // A missing "date2" defaults to the current time, which gives a difference of 0 days.
            String startdate2_String = MainActivity.sharedPreferences.getString("date2", date_String2);
            Date date2 = Calendar.getInstance().getTime();
            DateFormat dateFormat3 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            String enddate2_String = dateFormat3.format(date2);
            // The start and end are both formatted and then parsed with the same pattern, so they
            // compare at one-second precision.
            int days2 = getDifference(dateFormat3.parse(startdate2_String), dateFormat3.parse(enddate2_String));

            Date date3 = Calendar.getInstance().getTime();
            DateFormat dateFormat4 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            String date_String3 = dateFormat4.format(date3);
            String startdate3_String = sharedPreferences.getString("date3", date_String3);
            Date date4 = Calendar.getInstance().getTime();
            DateFormat dateFormat5 = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            String enddate3_String = dateFormat5.format(date4);
            int days3 = getDifference(dateFormat5.parse(startdate3_String), dateFormat5.parse(enddate3_String));

            // getDifference truncates, so 4 days and 23 hours count as 4 and the item relocks only
            // from 5 full days.
            if (days2 >= 5) {
                isFirst2 = true;
                // Relocking writes "unlocked2" as false, so when 5 days have passed, the open step
                // below is skipped in the same call.
                editor.putBoolean("unlocked2", false);
                editor.putBoolean("lock2", true);
                editor.commit();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
            }

            if (days3 >= 5) {
                isFirst3 = true;
                editor.putBoolean("unlocked3", false);
                editor.putBoolean("lock3", true);
                editor.commit();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
            }

        } catch (ParseException pe) {

        }


        Log.e("jjjj", "unlocked3 " + unlocked3 + " unlocked2 " + unlocked2 + " sP unlocked " + sharedPreferences.getBoolean("unlocked", false) + " sP unlocked2 " + sharedPreferences.getBoolean("unlocked2", false));
        if (unlocked2) {
            if (sharedPreferences.getBoolean("unlocked2", false)) {
                // Opens the name cake screen through the static activity and then clears the flag
                // and counter, so the unlock is used once.
                Intent intent = new Intent(context.getApplicationContext(), NameCakeActivity.class);

                activity.startActivity(intent);
                unlocked2 = false;
                lockCounter2 = 0;
                editor.putInt("lockcounter2", 0);
                editor.putBoolean("lock2", false);
                editor.commit();
                Toast.makeText(context.getApplicationContext(), context.getApplicationContext().getString(R.string.unlocked), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onStop() {
        // Leaving the screen resets the promo state and stops the parser, and the next resume
        // restarts them.
        s_popupads = false;
        closeParser();
        showIconAds = false;

        super.onStop();
        // apply writes asynchronously, while the lock updates in checkRewardAds use commit.
        editor.putInt("lockcounter2", lockCounter2);
        editor.apply();
        FlurryAgent.onEndSession(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Goes through onBackPressed, so the up button also sets exitbool and closes the
                // parser.
                onBackPressed();
                break;

            case R.id.favmenu:

                // Shuts the promo down before leaving for favorites; onResume brings it back when
                // the user returns.
                s_popupads = false;
                closeParser();
                showIconAds = false;
                Intent faIntent = new Intent(this, FavoriteActivity.class);
                startActivity(faIntent);
                Log.e("Intent", String.valueOf(faIntent));
                // Returning true marks the selection as handled, so the superclass is not called.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        s_popupads = false;
        closeParser();
        showIconAds = false;
        // Keeps a later onResume from starting the parser again while the screen is closing.
        exitbool = true;
        super.onBackPressed();
    }

    public static void closeParser() {
        if (parser != null) {
            // The parser is closed before its poll is stopped, and stopRunnableMoreapps then
            // clears the flag that lets a new start happen.
            parser.CloseParserMA();
        }
        stopRunnableMoreapps();
    }

    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    void ImageUrlString() {

        boolean failed = false;

        InputStream is = null;

        try {
            URL myUrl = new URL("https://www.appvendor.example/AndroidImageDownload1.php");
            HttpURLConnection conn = (HttpURLConnection) myUrl.openConnection();
            // A plain GET that reads the response body; a connection or read error sets failed,
            // and the flag is cleared below.
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();


            is = conn.getInputStream();


            // The whole body is read, and the activity keeps no copy of the returned text.
            readStream(is);
            IsInBackground = false;

        } catch (MalformedURLException e) {
            failed = true;
            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
            failed = true;


        } finally {
            // The finally block closes the stream on both success and failure; a close error is
            // only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // On failure the in-flight flag is cleared here, as the success path does after reading.
        if (failed == true) {
            Log.e("ZZZZZ", "link error");
            IsInBackground = false;
        }
    }

    private String readStream(InputStream is) {
        // Stays "error" if a read fails partway, because the exception is ignored; an empty body
        // yields an empty string.
        String result="error";
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // Reads one byte at a time until -1, the end of the stream; toString then decodes the
            // bytes with the platform's default charset.
            int i = is.read();

            while (i != -1) {
                bo.write(i);
                i = is.read();
            }
            result = bo.toString();

        } catch (IOException e) {
        }
        return result;

    }

    public static int getDifference(Date d1, Date d2){
        // Divides the millisecond difference by 86,400,000 and truncates toward zero. 36 hours
        // gives 1, and a d2 earlier than d1 gives 0 or a negative count.
        int days = (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));

        return days;
    }
}
