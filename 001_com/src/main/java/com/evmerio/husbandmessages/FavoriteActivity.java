/*
 * Shows the user's favorite messages as a scrolling list. Each row is drawn over a shuffled
 * background drawable and offers actions to toggle the favorite, save the row as a JPEG, copy the
 * text, share it as an image or open a customizing screen. onCreate reads parallel favorite lists
 * from DataBaseHelper, builds the Msg_Item list and the per-row background list, and hands them
 * all to RecyclerAdapter, which reads every list by row position. The lifecycle methods forward to
 * the ad helpers and open and close Flurry sessions. onBackPressed and AddRateClicks share the
 * "rateagain" preference counter that decides when the rate dialog appears, and a background
 * AsyncTask stores a server reply in the static image_url.
 */
package com.evmerio.husbandmessages;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdSize;
import com.evmerio.husbandmessages.activity.cm_CustomActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import java.util.Map;

public class FavoriteActivity extends AppCompatActivity {
    /**
     * favmsg, favid, favimg and favfav are parallel lists filled from the database in onCreate, so
     * index i in each one describes the same favorite; the adapter relies on this alignment for
     * every row it binds.
     */
    ArrayList<String> favmsg = new ArrayList<String>();
    ArrayList<String> favid = new ArrayList<String>();
    ArrayList<String> favimg = new ArrayList<String>();
    /**
     * Holds "0" or "1" per favorite as strings, and the adapter runs Integer.parseInt on them, so
     * any other non-numeric value would throw NumberFormatException during binding or clicking.
     */
    ArrayList<String> favfav = new ArrayList<String>();

    ArrayList<String> pg_id = new ArrayList<String>();
    /**
     * urlList and cat are looked up by favid in onCreate and passed to the adapter, which keeps
     * them as pg_url and cat.
     */
    ArrayList<String> urlList = new ArrayList<String>();
    ArrayList<String> cat = new ArrayList<String>();

    RecyclerView recyclerview;
    DataBaseHelper basehelper;
    TextView ifNoFavoriteMessage;
    ImageView image;
    Dialog dialogR;
    int width, height;
    RelativeLayout exitparent, gridparent;

    /**
     * Static and written from the AsyncTask's background thread by ImageUrlString; it stays empty
     * until that request finishes and keeps its old value when the request fails.
     */
    public static  String image_url = "";
    String appname = "Love Messages For Husband";
    List<Msg_Item> msg_items;
    String msg2;
    /**
     * Sent as the "catname" extra when a row opens cm_CustomActivity.
     */
    String title = "Favorite";

    /**
     * Loaded from assets in onCreate; the ViewHolder constructor applies face1 and face3, so these
     * must be set before the adapter creates its first row.
     */
    public Typeface face1;
    public Typeface face2;
    public Typeface face3;
    File shfile;
    /**
     * The "MYPREFERENCE" file holds the lockcounter, lock, unlocked, rateagain and date keys used
     * across this screen.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 111;



    /**
     * Fourteen background drawables; the shuffle loop in onCreate copies indexes 0 to 13, so that
     * hard-coded count has to match this array's length.
     */
    int[] imgname = {R.drawable.new2, R.drawable.new3,
            R.drawable.new4, R.drawable.new6, R.drawable.new7,
            R.drawable.new8, R.drawable.new9, R.drawable.new10,
            R.drawable.new11, R.drawable.new12, R.drawable.new13,
            R.drawable.new14, R.drawable.new15, R.drawable.love16};
    /**
     * numbers holds a shuffled copy of imgname, and ran_img holds one background per favorite row,
     * which onBindViewHolder reads by position.
     */
    ArrayList<Integer> numbers = new ArrayList<Integer>();
    ArrayList<Integer> ran_img = new ArrayList<Integer>();

    /**
     * Static, set by the greet click to the message text with its HTML removed before it is sent
     * to cm_CustomActivity.
     */
    private static String greeting;
    private String PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;

    /**
     * Builds the screen in a fixed order: preferences, database helper and fonts first, then the
     * action bar title, then the favorite lists, then ran_img sized from favid, and finally the
     * adapter, which needs all of them.
     */
    @SuppressLint("WrongConstant")

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // Kept as fields so that onStop, onBackPressed, checkRewarded and the adapter all read and
        // write the same preference file.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        MyApplication app = (MyApplication) getApplication();
        basehelper = new DataBaseHelper(getApplicationContext());
        face3 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Regular.ttf");
        face1 = Typeface.createFromAsset(getAssets(), "fonts/Courgette-Regular.ttf");
        // Replaces the default action bar title with a custom view so the title can use face3 and
        // a size chosen by screen class.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(view);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView titleView = view.findViewById(R.id.action_bar_title);
        titleView.setText(getResources().getString(R.string.favorites));
        titleView.setTypeface(face3);
        msg_items = new ArrayList<>();
        // Masking screenLayout leaves only the size class: XLARGE gets 35, LARGE gets 30, and
        // normal or small screens get 20, in setTextSize's default sp units.
        int screen_size = getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;


        ifNoFavoriteMessage = findViewById(R.id.no_favorite_text);
        if (screen_size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            titleView.setTextSize(35);
            ifNoFavoriteMessage.setTextSize(35);
        } else if (screen_size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            titleView.setTextSize(30);
            ifNoFavoriteMessage.setTextSize(30);
        } else {
            titleView.setTextSize(20);
            ifNoFavoriteMessage.setTextSize(20);
        }

// Starts the server fetch on a background thread; onCreate does not wait for it, and nothing below
// reads its result.
new Async().execute();

        // Stores the display's pixel width and height in fields for this activity.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        recyclerview = findViewById(R.id.favlist);



        // Each list comes from its own database query; the adapter counts rows by favid.size() and
        // reads favmsg, favfav and msg_items at the same index, so those lists must be at least as
        // long as favid.
        favid = basehelper.getFavMsgId();
        Log.e("favid", String.valueOf(favid));
        favmsg = basehelper.getFavMsg();
        Log.e("favMsg", String.valueOf(favmsg));
        favimg = basehelper.getFavImage();
        Log.e("favi", String.valueOf(favimg));
        urlList = basehelper.getFavUrl(favid);


        cat = basehelper.getFavCat(favid);
        favfav = basehelper.getFavFav();
        Log.e("favi", String.valueOf(favfav));
        // The "no favorites" text is shown only when the favorite-flag list is empty; otherwise it
        // is removed from the layout.
        if (favfav.size()==0){
            ifNoFavoriteMessage.setVisibility(View.VISIBLE);
        }else {
            ifNoFavoriteMessage.setVisibility(View.GONE);
        }

        // Wraps each message string in a Msg_Item so the adapter can read the text through
        // getLetter_desc.
        for (int i = 0; i < favmsg.size(); i++) {
            Msg_Item item = new Msg_Item(favmsg.get(i));
            Log.e("Fav_List", favmsg.size() + "");
            msg_items.add(item);
        }
        // Clears numbers so that the fill loop below starts from an empty list.
        numbers.removeAll(numbers);
        ran_img.removeAll(numbers);
        int j = 0;
        // add(i, ...) on an empty list appends, so one pass leaves 14 entries; after the shuffle
        // the size test fails and the loop runs once.
        do {
            for (int i = 0; i < 14; i++) {
                numbers.add(i, imgname[i]);
            }
            Collections.shuffle(numbers);
        } while (numbers.size() < 14);
        // onBindViewHolder indexes ran_img by position, so ran_img must hold one drawable per
        // favorite. j runs 0..13, then wraps to 1, so index 0 of numbers is used only on the first
        // pass. Until the wrap, j equals ran_img.size() and the add appends; after the wrap,
        // it inserts at index j. With 20 favorites, 14 entries are appended, then 6 more
        // are inserted at indexes 1 to 6.
        while (ran_img.size() < favid.size()) {
            if (j >= 14) {
                j = 1;
            }

            ran_img.add(j, numbers.get(j));
            j++;
        }

        // The adapter gets the same list objects, not copies, so changes it makes, such as
        // flipping favfav entries, show up in these fields too.
        Radapter = new RecyclerAdapter(getApplicationContext(), favid, favmsg, favimg, msg_items, ran_img,favfav,cat,urlList,this);
        recyclerview.setAdapter(Radapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
//AdView
        LinearLayout adsV = findViewById(R.id.adslayoutq);

        FrameLayout adContainerView = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner  = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this,adsV,adContainerView);

    }
    /**
     * Static, so this handler, the flags and the runnable are shared by every instance of the
     * activity within the process.
     */
    public static Handler handler = new Handler();
    private static boolean showbool = false, stopbool = false, startbool = false;
    public static  Boolean exitbool = false;
    static int adIndex = 0;
    /**
     * Two-step timer: when adIndex is 0 it moves adIndex to 1, marks startbool and reposts itself
     * after 60000 ms; on the next run it sets showbool and stopbool, resets adIndex to 0 and
     * removes any pending post through stopRunnable.
     */
    public static Runnable changeAdBool = new Runnable() {
        @Override
        public void run() {
            if (adIndex == 0) {
                adIndex++;
                startbool = true;
                handler.postDelayed(changeAdBool, 60000L);
            } else {
                showbool = true;
                adIndex = 0;
                stopbool = true;
                stopRunnable();
            }
        }
    };
    /**
     * Removes pending posts of the runnable only once stopbool has been set by its second step.
     */
    public static void stopRunnable() {
        if (stopbool) {
            Log.e("AAAAaA", "StopRunnnable");
            handler.removeCallbacks(changeAdBool);
        }
    }
    /**
     * Does anything only while startbool is false; the synchronous run sets startbool to true, so
     * later calls return at once until startbool is cleared again.
     */
    public static void startRunnable() {
        if (!startbool) {
            changeAdBool.run();
            adIndex = 0;
            showbool = false;
            stopbool = false;
            Log.e("AAAA", "starrunnable");
        }
    }

    /**
     * Background Async task
     **/
    private class Async extends AsyncTask<Void, Void, Void> {


        /**
         * Fetches the image URL from the server
         */
        @Override
        protected Void doInBackground(Void... args) {
            // The network read blocks, so it runs on the AsyncTask thread because Android rejects
            // network calls on the main thread; the result goes only to the static image_url.
            ImageUrlString();


            return null;
        }

    }

    /**
     * Handles the storage request code by reading the first grant result when the result array is
     * not empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0) {
                    int storagePerm = grantResults[0];


                }

            }
        }
    }

    /**
     * Builds the Flurry agent with the app key and opens a session on every start; onStop closes
     * it, so each session covers one visible period.
     */
    @Override
    protected void onStart() {
        super.onStart();
        new FlurryAgent
                .Builder()
                .build(this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the shared lock counter so it survives when this process is stopped; apply writes
        // the change in the background.
        editor.putInt("lockcounter", MessagesActivity.lockCounter);
        editor.apply();
        FlurryAgent.onEndSession(this);
    }

    /**
     * Fetches the image URL from the server
     */
    void ImageUrlString() {
        URL url = null;

        InputStream in = null;
        try {
            // Plain GET to a fixed endpoint; any failure is logged here, and image_url keeps
            // whatever it held before.
            url = new URL("https://images.example/AndroidImageDownload1.php");

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);

            urlConnection.connect();
            in = urlConnection.getInputStream();
            // The whole response body becomes image_url.
            image_url = readStream(in);

            Log.e("ZZZZ", image_url + "      " + image_url);
        } catch (MalformedURLException e) {
            e.printStackTrace();

            Log.e("ZZZZZ", "link error");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ZZZZZ", "link error");

        } finally {
            // Closes the response stream only if it was opened, including when reading fails
            // partway.
            if (in != null)//null pointer check
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Reads one byte at a time until read returns -1, then decodes the buffered bytes with the
     * platform default charset; a stream holding the bytes of "abc" returns "abc". An IOException
     * returns the literal "error", which ImageUrlString then stores as image_url.
     */
    private String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int i = is.read();
            while (i != -1) {
                bo.write(i);
                i = is.read();
            }
            return bo.toString();
        } catch (IOException e) {
            return "error";
        }
    }

    /**
     * Public so that onCreate and checkRewarded can both replace it; checkRewarded builds a fresh
     * adapter to force every row to rebind.
     */
    public RecyclerView.Adapter Radapter;

    /**
     * On API 11 and later this uses the content clipboard with a labelled clip; on older releases
     * it uses the text clipboard. In both cases Html.fromHtml strips the markup, so "<b>Hi</b>" is
     * copied as "Hi".
     */
    public void copyText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(getApplicationContext().getResources().getString(R.string.label), Html.fromHtml(msg2));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG).show();
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(getApplicationContext().getResources().getString(R.string.textlabel), getApplicationContext().getResources().getString(R.string.textclip));
            clipboard.setText(Html.fromHtml(msg2));
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An inner class, so it reads the activity's ran_img, basehelper, sharedPreferences, favid,
     * favmsg and typefaces directly; each row is bound by position into those parallel lists.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

        Activity activity;
        /**
         * Request code that checkAndRequestPermissions passes to
         * ActivityCompat.requestPermissions.
         */
        public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
        Button btn;
        ArrayList<String> favidAdapter = new ArrayList<String>();
        ArrayList<String> favmsgAdapter = new ArrayList<String>();
        ArrayList<String> favimgAdapter = new ArrayList<String>();
        ArrayList<String> favfavAdapter = new ArrayList<String>();
        /**
         * Holds the favorite flag read at the moment the heart is tapped, not the one at bind
         * time.
         */
        int favFlag;
        LayoutInflater ll = null;
        ArrayList<String> pg_url = new ArrayList<String>();
        Context context;
        private List<Msg_Item> msg_items;
        /**
         * Holds the row image captured by the latest save click.
         */
        Bitmap bitmap;

        private ArrayList<String> cat;

        /**
         * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already
         * be laid out; a zero width or height makes createBitmap throw IllegalArgumentException,
         * which the save click's outer catch logs.
         */
        public Bitmap loadBitmapFromView(View view) {
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(b));
            return b;
        }

        /**
         * Stores references rather than copies, so favfavAdapter.set in the heart click also
         * updates the activity's favfav; the ran_img assignment writes the outer activity's field.
         */
        private RecyclerAdapter(Context applicationContext, ArrayList<String> favid, ArrayList<String> favmsg, ArrayList<String> favimg, List<Msg_Item> msg_items, ArrayList<Integer> ran_img, ArrayList<String> favfav, ArrayList<String> cat, ArrayList<String> urlList, Activity activity) {

            this.favidAdapter = favid;
            this.favmsgAdapter = favmsg;
            this.favimgAdapter = favimg;
            this.favfavAdapter = favfav;
            this.context = applicationContext;
            this.activity = activity;
            this.msg_items = msg_items;
            FavoriteActivity.this.ran_img = ran_img;
            this.cat = cat;
            this.pg_url = urlList;

        }

        /**
         * Every row uses one layout, since getItemViewType returns 0 and the switch has only a
         * default branch.
         */
        @NonNull
        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            switch (i) {

                default:
                    View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.messageitem1, viewGroup, false);
                    return new ViewHolder(itemView);
            }
        }

        /**
         * Binds row position to entry position in ran_img, msg_items, favmsgAdapter and
         * favfavAdapter; if any of them is shorter than favid, get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {


            Log.e("favmsg", favmsgAdapter.get(position));
            viewHolder.msgimg.setBackgroundResource(ran_img.get(position));


            Msg_Item msg_item = msg_items.get(position);

            // The stored message may contain HTML, which is rendered as styled text.
            viewHolder.msgimg.setText(Html.fromHtml(msg_item.getLetter_desc()));

            // The img view is hidden on every bind.
            viewHolder.img.setVisibility(View.GONE);

            if (sharedPreferences.getBoolean("lock", true)) {
                Log.e("kkkkkkkk", "jjjjjj");
                viewHolder.img.setVisibility(View.GONE);
            } else {
                viewHolder.img.setVisibility(View.GONE);

            }
            // "0" shows the outline heart, and any other number shows the filled heart.
            int faval = Integer.parseInt(favfavAdapter.get(position));

            if (faval == 0) {
                viewHolder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            } else {
                viewHolder.imgfav.setImageResource(R.drawable.icfavblack2);
            }
            // Length counts the raw string including HTML tags. Under 550 characters the message
            // gets 50dp of vertical padding, otherwise 30dp, with 15dp at the sides. At density
            // 2.0, 50 * 2 + 0.5 = 100.5 truncates to 100 px and 15 * 2 + 0.5 = 30.5 truncates to
            // 30 px.
            int msgLength = msg_item.getLetter_desc().length();
            if (msgLength < 550) {
                float density = context.getResources().getDisplayMetrics().density;

                int verticalPadding = (int) (50 * density + 0.5f);
                int sidePadding = (int) (15 * density + 0.5f);

                viewHolder.msgimg.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
            } else {
                float density = context.getResources().getDisplayMetrics().density;

                int verticalPadding = (int) (30 * density + 0.5f);
                int sidePadding = (int) (15 * density + 0.5f);

                viewHolder.msgimg.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);


            }

            int getPosition = position % 2;
            if (Integer.parseInt(favfavAdapter.get(position).toString()) == 0) {
                viewHolder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            } else {
                viewHolder.imgfav.setImageResource(R.drawable.icfavblack2);
            }

            // Reads the current flag at click time, so repeated taps alternate. It writes the new
            // value to the database with updateFavorite(value, id), then updates the list so a
            // rebind shows the same state. An unmarked row stays on screen until the list is
            // reloaded, and values other than 0 and 1 change nothing.
            viewHolder.imgfav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v is the heart icon itself, and View.findViewById returns the view when its
                    // own id matches, so favIcon is that same icon.
                    ImageView favIcon = v.findViewById(R.id.imgfav);
                    favIcon.setTag(viewHolder.imgfav.getTag());
                    ;
                    favFlag = Integer.parseInt(favfavAdapter.get(position));
                    favIcon.invalidate();
                    if (favFlag == 0) {
                        favIcon.setImageResource(R.drawable.icfavblack2);
                        basehelper.updateFavorite(1, Integer.parseInt(favidAdapter.get(position)));
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.marked), Toast.LENGTH_SHORT).show();
                        favIcon.invalidate();
                        favfavAdapter.set(position, "1");

                    } else if (favFlag == 1) {
                        favIcon.setImageResource(R.drawable.ic_favorite_border_black_large2);
                        basehelper.updateFavorite(0, Integer.parseInt(favidAdapter.get(position)));
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.Unmarked), Toast.LENGTH_SHORT).show();
                        favIcon.invalidate();
                        favfavAdapter.set(position, "0");
                    }

                }
            });
            // Continues only when checkAndRequestPermissions returns true; otherwise the
            // permission request is shown and the user has to tap save again after granting it.
            viewHolder.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                    if (checkAndRequestPermissions()){


                    RelativeLayout relativeLayout = viewHolder.letterLayout;
                    // Analytics label chosen by id: ids up to 19659 log "save_image1" and higher
                    // ids log "save_image2", each tagged with MainActivity.pg_title and the id.
                    if (Integer.parseInt(favid.get(position)) <= 19659) {

                        MyApplication.eventAnalytics.trackEvent("New_Save_Image", "save_image1", MainActivity.pg_title + "_" + favid.get(position), false, false);
                    } else {
                        MyApplication.eventAnalytics.trackEvent("New_Save_Image", "save_image2", MainActivity.pg_title + "_" + favid.get(position), false, false);


                    }
                    try {

                        // Captures the message area of the row as it looks on screen, background
                        // and text together.
                        relativeLayout.setDrawingCacheEnabled(true);
                        bitmap = loadBitmapFromView(relativeLayout);

                        // The file is named app_name + id + ".jpg", so saving the same favorite
                        // twice reuses the same name, for example app_name plus "42.jpg" for id
                        // 42.
                        String name = context.getResources().getString(R.string.app_name) + favid.get(position) + ".jpg";
                        String location = Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name);

                        Uri videoInsertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ContentValues mediaContent = new ContentValues();
                        mediaContent.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                        mediaContent.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        mediaContent.put(MediaStore.MediaColumns.RELATIVE_PATH, location);

                        ContentResolver resolver = context.getContentResolver();
                        OutputStream fos = null;
                        // From API 29 the image goes through MediaStore into the relative
                        // Pictures/app_name folder, which needs no storage permission; that is why
                        // checkAndRequestPermissions returns true on these releases.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            Uri imageUri = resolver.insert(MediaStore.Images.Media
                                    .EXTERNAL_CONTENT_URI, mediaContent);

                            if (imageUri == null) {
                                try {
                                    throw new IOException("Failed .............");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                fos = resolver.openOutputStream(imageUri);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }

                            if (fos == null) {
                                Log.e("Stream", "Stream is null");
                                try {
                                    throw new IOException("Failed .............");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // JPEG at quality 95; compress returns false when encoding fails, and
                            // the method then returns before the success toast and the Flurry
                            // event.
                            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                            fos.close();

                            if (!compressed) {
                                Log.e("Stream", "reached false");
                                try {
                                    throw new IOException("Failed .............");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }

                            Toast.makeText(FavoriteActivity.this, context.getString(R.string.ImageSave), Toast.LENGTH_LONG).show();

                        } else {
                            // Before API 29 the file is written directly. The directory is the
                            // public directory for location, which already ends in app_name, plus
                            // another app_name folder; it is created when missing.
                            String imagesDir = Environment
                                    .getExternalStoragePublicDirectory(location)
                                    .getAbsolutePath()+ "/" + context.getResources().getString(R.string.app_name);
                            File myDir = new File(imagesDir);
                            if (!myDir.exists()) {
                                myDir.mkdirs();}
                            File file = new File (myDir, context.getResources().getString(R.string.app_name)+ favid.get(position)+ ".jpg");
                            try {

                                fos = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);

                                fos.flush();
                                fos.close();

                                // Asks the media scanner to index the new file so it appears in
                                // gallery apps; the callback only logs.
                                MediaScannerConnection.scanFile(getApplicationContext(),
                                        new String[]{file.toString()},
                                        null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String path, Uri uri) {
                                                Log.d("appname", "image is saved in gallery and gallery is refreshed.");
                                            }

                                        });

                                Toast.makeText(FavoriteActivity.this, context.getString(R.string.ImageSave), Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                Log.e("Error",e.toString());

                            }

                        }

                        // Logs a Flurry event keyed by the favsaveimage string, with
                        // MainActivity.gridtitle as its value.
                        Map<String, String> articleParams = new HashMap<String, String>();
                        articleParams.put(getApplicationContext().getResources().getString(R.string.favsaveimage), MainActivity.gridtitle);
                        FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favsaveimage), articleParams);
                        Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favsaveimage) + "  " + MainActivity.gridtitle);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    }
                }
            });
            // Copies the message followed by the "such" string and the app's store page address;
            // Html.fromHtml turns each <br> into a line break, so the message and the two trailing
            // lines are separated by blank lines.
            viewHolder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                            getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("label", Html.fromHtml(favmsg.get(position) + "<br><br>" + getApplicationContext().getResources().getString(R.string.such) + "<br>https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages"));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(getApplicationContext().getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG).show();

                    Map<String, String> articleParams = new HashMap<String, String>();
                    articleParams.put(getApplicationContext().getResources().getString(R.string.favcopytext), MainActivity.gridtitle);
                    FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favcopytext), articleParams);
                    // Same id threshold as the save click: ids up to 19659 log "copy_text1",
                    // higher ids log "copy_text2".
                    if (Integer.parseInt(favid.get(position)) <= 19659) {
                        MyApplication.eventAnalytics.trackEvent("New_Copy_Text", "copy_text1", MainActivity.pg_title + "_" + favid.get(position), false, false);

                        Log.e("fluryyyyy", "copy1");
                    } else {
                        MyApplication.eventAnalytics.trackEvent("New_Copy_Text", "copy_text2", MainActivity.pg_title + "_" + favid.get(position), false, false);

                        Log.e("fluryyyyy", "copy2");

                    }
                    Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favcopytext) + "  " + MainActivity.gridtitle);
                }
            });

            // Captures the row, writes it as a JPEG at quality 100 into this app's own external
            // pictures folder, which needs no runtime storage permission, and shares that file
            // through a content URI from FileProvider.
            viewHolder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                    if (checkAndRequestPermissions()) {


                        RelativeLayout relativeLayout = viewHolder.letterLayout;
                        // The drawing cache must be enabled before getDrawingCache returns a
                        // bitmap of the layout.
                        relativeLayout.setDrawingCacheEnabled(true);

                        Bitmap bitmapshare = relativeLayout.getDrawingCache();


                        OutputStream fOutputStream = null;
                        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                        // Kept in a field; the share file name follows the same app_name + id +
                        // ".jpg" pattern as saving, so each share of a favorite overwrites its
                        // earlier share file.
                        shfile = new File(file, context.getResources().getString(R.string.app_name) + favid.get(position) + ".jpg");


                        try {


                            try {
                                fOutputStream = new FileOutputStream(shfile);
                            } catch (FileNotFoundException | SecurityException e) {
                                e.printStackTrace();
                            }
                            Log.e("DisplayLetterActivity", "ShareImg - FileOutputStream: " + fOutputStream);
                            bitmapshare.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);

                            try {
                                fOutputStream.flush();
                                fOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(v.getContext(), context.getResources().getString(R.string.go_to_settings_and_allow_permission)+" "+context.getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
                            try { if (fOutputStream != null) fOutputStream.close(); } catch (IOException ignored) { }
                            return;
                        }


                        // The authority must match a FileProvider declared for this app, and
                        // getUriForFile throws IllegalArgumentException for files outside that
                        // provider's configured paths.
                        Uri bmpUri = FileProvider.getUriForFile(context, "com.evmerio.husbandmessages.provider", shfile);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // A throwaway TextView converts the HTML invitation text to plain text for
                        // EXTRA_TEXT.
                        TextView shareText = new TextView(context);
                        shareText.setText(Html.fromHtml(context.getResources().getString(R.string.sharevia) + "<br>https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages"));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.getText().toString().replaceAll("<br>", "\n"));

                        try {
                            // The chooser lets the user pick the target app; if no activity can
                            // handle it, the exception is logged and the analytics below still
                            // run.
                            v.getContext().startActivity(Intent.createChooser(shareIntent, "Select a sharing option"));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        Map<String, String> articleParams = new HashMap<String, String>();
                        articleParams.put(getApplicationContext().getResources().getString(R.string.favshareimage), MainActivity.gridtitle);
                        FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favshareimage), articleParams);
                        if (Integer.parseInt(favid.get(position)) <= 19659) {
                            MyApplication.eventAnalytics.trackEvent("New_Share_Image", "share_image1", MainActivity.pg_title + "_" + favid.get(position), false, false);

                        } else {
                            MyApplication.eventAnalytics.trackEvent("New_Share_Image", "share_image2", MainActivity.pg_title + "_" + favid.get(position), false, false);

                        }
                        Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favshareimage) + "  " + MainActivity.gridtitle);
                        // Each completed share adds one to the rate-prompt counter.
                        AddRateClicks();

                    }

                }
            });

            // Opens cm_CustomActivity with the plain message text, this screen's title, the row
            // background as PNG bytes, typeface index 0 and the text color. The typeface itself
            // goes through the static MessagesActivity.msgTypeFace because a Typeface cannot be
            // put in an Intent.
            viewHolder.greet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (Integer.parseInt(favid.get(position)) <= 19659) {
                        MyApplication.eventAnalytics.trackEvent("New_Fav_Image", "fav_image1", MainActivity.pg_title + "_" + favid.get(position), false, false);

                    } else {
                        MyApplication.eventAnalytics.trackEvent("New_Fav_Image", "fav_image2", MainActivity.pg_title + "_" + favid.get(position), false, false);

                    }

                    Msg_Item msgItem = msg_items.get(position);

                    greeting = Html.fromHtml(msgItem.getLetter_desc()).toString();

                    Intent intent = new Intent(context, cm_CustomActivity.class);
                    // The cast assumes the background set from ran_img is a BitmapDrawable; any
                    // other drawable type would throw ClassCastException.
                    Bitmap bmpImage = ((BitmapDrawable) viewHolder.msgimg.getBackground()).getBitmap();

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bmpImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();

                    MessagesActivity.msgTypeFace = viewHolder.msgimg.getTypeface();
                    int typefacePosition = 0;
                    intent.putExtra("msg", greeting);
                    intent.putExtra("catname", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("typeface_position", typefacePosition);
                    intent.putExtra("fontColor", viewHolder.msgimg.getCurrentTextColor());
                    startActivity(intent);


                }
            });


            if (Integer.parseInt(favfavAdapter.get(position).toString()) == 0) {
                viewHolder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            } else {
                viewHolder.imgfav.setImageResource(R.drawable.icfavblack2);
            }
        }

        /**
         * A single view type, matching the one layout created in onCreateViewHolder.
         */
        @Override
        public int getItemViewType(final int position) {
            return 0;
        }

        /**
         * The row count comes from the outer favid list, which is the same object the constructor
         * stored as favidAdapter.
         */
        @Override
        public int getItemCount() {
            return favid.size();
        }


        /**
         * Looks up the row's views once, applies face1 to the message and face3 to the action
         * labels, and sizes them by screen class. Heights are fractions of MainActivity.height,
         * not this activity's height field: with a height of 2000 px the labels get 100 px and the
         * heart gets 120 px.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView msgimg;

            RelativeLayout save, copy, share, greet;
            ImageView img;
            ImageView imgfav;
            RelativeLayout letterLayout;
            TextView txtview;
            LinearLayout linear, saveShareLinearLayout;
            TextView shareimage, copyText, saveImage, sharetxt, personalized;
            ImageView tail1, tail2;
            RelativeLayout rel, rel2, rela;
            public ViewHolder(View view) {
                super(view);


                msgimg = view.findViewById(R.id.msgimg);

                share = view.findViewById(R.id.share);
                linear = view.findViewById(R.id.linear);
                shareimage = view.findViewById(R.id.shareimage);
                copyText = view.findViewById(R.id.copy_text);
                copy = view.findViewById(R.id.copy);
                saveImage = view.findViewById(R.id.save_image);
                save = view.findViewById(R.id.save);
                img = itemView.findViewById(R.id.img1);
                imgfav = view.findViewById(R.id.imgfav);
                rel = view.findViewById(R.id.rel1);
                letterLayout = itemView.findViewById(R.id.linearLetterLayout);
                personalized = view.findViewById(R.id.personalized);
                greet = view.findViewById(R.id.greet);
                msgimg.setTypeface(face1);
                shareimage.setTypeface(face3);
                personalized.setTypeface(face3);
                copyText.setTypeface(face3);
                saveImage.setTypeface(face3);

                int screen_size = getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                if (screen_size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    msgimg.setTextSize(30);
                    shareimage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    shareimage.setTextSize(28);
                    copyText.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    copyText.setTextSize(28);
                    saveImage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    saveImage.setTextSize(28);
                    imgfav.getLayoutParams().height = (int) (MainActivity.height * 0.06);
                    personalized.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    personalized.setTextSize(28);

                } else if (screen_size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    msgimg.setTextSize(24);
                    shareimage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    shareimage.setTextSize(24);
                    copyText.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    copyText.setTextSize(24);
                    saveImage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    saveImage.setTextSize(24);
                    imgfav.getLayoutParams().height = (int) (MainActivity.height * 0.06);
                    personalized.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    personalized.setTextSize(24);

                } else {
                    msgimg.setTextSize(20);
                    shareimage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    shareimage.setTextSize(16);
                    copyText.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    copyText.setTextSize(16);
                    saveImage.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    saveImage.setTextSize(16);
                    imgfav.getLayoutParams().height = (int) (MainActivity.height * 0.06);
                    personalized.getLayoutParams().height = (int) (MainActivity.height * 0.05);
                    personalized.setTextSize(16);
                }
            }
        }

        /**
         * Returns true at once on API 29 and later. On older releases it returns true when write
         * permission is granted; otherwise it starts the permission request and returns false, so
         * the calling click does nothing this time.
         */
        private boolean checkAndRequestPermissions() {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                return true;
            }

            int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            List<String> listPermissionsNeeded = new ArrayList<>();

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                return false;
            }
            return true;
        }



    }

    /**
     * Writes the bitmap as id + ".jpg" in the external storage root at quality 100, broadcasts a
     * media-scan request for it and logs a Flurry event. A FileNotFoundException shows a toast
     * asking for storage permission, but the broadcast and event still run afterwards.
     */
    public void saveImage(final Bitmap finalBitmap, final int id) {
        try {


            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root);


            File file = new File(myDir, id + ".jpg");
            OutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                try {
                    fOut.flush();
                    fOut.close();

                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ImageSave), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    e.printStackTrace();
                }


            } catch (FileNotFoundException e) {
                e.printStackTrace();

                Toast.makeText(getApplicationContext(), "Go to settings and allow storage permission for this app \"Love Messages for Husband\"", Toast.LENGTH_LONG).show();
            }


            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            intent.setData(Uri.fromFile(file));


            getApplicationContext().sendBroadcast(intent);

            Map<String, String> articleParams = new HashMap<String, String>();
            articleParams.put(getApplicationContext().getResources().getString(R.string.favsaveimage), MainActivity.gridtitle);
            FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favsaveimage), articleParams);
            Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favsaveimage) + "  " + MainActivity.gridtitle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action bar's home arrow goes through onBackPressed, so the rate-prompt check also
     * applies to it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true without inflating anything, so the options menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public static boolean backpressed;

    /**
     * "rateagain" defaults to 8, so the first back press after install resets it to 0 and shows
     * the rate dialog instead of leaving. After that, AddRateClicks counts shares back up to 8,
     * and the next back press shows the dialog again; any other value leaves normally with an
     * interstitial.
     */
    @Override
    public void onBackPressed() {


        if (sharedPreferences.getInt("rateagain", 8) == 8 ) {
            editor.putInt("rateagain", 0);
            editor.commit();
            RATE_DIALOG();

        } else {
            super.onBackPressed();
            Ads_Interstitial.INSTANCE.displayInterstitial(this);

            // Sets flags that other screens read after this one closes.
            MainActivity.check_paused = true;
            backpressed = true;
            finish();

        }

    }

    /**
     * Resumes the interstitial and banner helpers, then checks whether the unlocked state has run
     * out.
     */
    @Override
    public void onResume() {
        super.onResume();
        Ads_Interstitial.INSTANCE.adsOnResume(this);

        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnResume();
        }


        checkRewarded();

    }
    /**
     * Compares the saved "date" preference with the current time through
     * MainActivity.getDifference. When it reports 5 or more, it clears the unlock, sets lock and
     * MessagesActivity.isFirst, and installs a new adapter so every row rebinds. A missing "date"
     * defaults to the current time, and a ParseException leaves everything unchanged.
     */
    void checkRewarded() {
        try {
            Calendar cals = Calendar.getInstance();

            Date c = cals.getTime();
            // Both sides are formatted and parsed with the same pattern and Locale.ENGLISH, so the
            // stored string and the current time are compared at one-second precision.
            DateFormat df = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            String formattedDate1 = df.format(c);

            String dateata = sharedPreferences.getString("date", formattedDate1);


            Calendar calendar = Calendar.getInstance();
            Date currentLocalTime = calendar.getTime();
            String formattedDate2;
            DateFormat date = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
            formattedDate2 = date.format(currentLocalTime);

            Date date2 = date.parse(dateata);
            Date date1 = date.parse(formattedDate2);
            long difference = MainActivity.getDifference(date2, date1);

            if (difference >= 5) {

                MessagesActivity.isFirst = true;
                editor.putBoolean("unlocked", false);
                editor.putBoolean("lock", true);
                editor.commit();
                Radapter = new RecyclerAdapter(getApplicationContext(), favid, favmsg, favimg, msg_items, ran_img,favfav,cat,urlList,this);
                recyclerview.setAdapter(Radapter);
                LinearLayoutManager MyLayoutManager2 = new LinearLayoutManager(getApplicationContext());
                recyclerview.setLayoutManager(MyLayoutManager2);
            }

        } catch (ParseException ex) {
        }
    }

    /**
     * Pauses the ads before super.onPause, the reverse of onResume's order.
     */
    @Override
    public void onPause() {
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnPause();
        }
        Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {

        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnDestroy();
        }

        super.onDestroy();
    }

    /**
     * Increments only while the counter is below 8, so it stops at 8, the value onBackPressed
     * treats as the trigger; for example 7 becomes 8 and a later call leaves 8 unchanged.
     */
    public void AddRateClicks() {
        if (sharedPreferences.getInt("rateagain", 8) < 8) {
            int clicks;
            clicks = sharedPreferences.getInt("rateagain", 8) + 1;
            editor.putInt("rateagain", clicks);
            editor.commit();
            Log.e("clicks ", clicks + "");
        }
    }

    /**
     * Shows a rate dialog that cannot be dismissed with back or an outside tap. Both buttons log
     * to Flurry and event analytics and then finish the activity; the yes button first opens the
     * app's store page with ACTION_VIEW.
     */
    private void RATE_DIALOG() {


        View view = View.inflate(this, R.layout.rateus_dialog, null);
        this.dialogR = new Dialog(this);
        @SuppressWarnings("unused")
        Window window = dialogR.getWindow();
        dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogR.setContentView(view);
        dialogR.setCancelable(false);
        int screen_size;
        TextView text = dialogR.findViewById(R.id.ratedailog_text);
        text.setTextColor(Color.BLACK);
        text.setText(getResources().getString(R.string.rate_us));


        Button yesBtn = dialogR.findViewById(R.id.btn_yes);
        Button LaterBtn = dialogR.findViewById(R.id.btn_later);
        yesBtn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Yes I will Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Yes_I_will", false, false);

                startActivity(goToMarket);
                finish();
                dialogR.cancel();

            }
        });
        LaterBtn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Rate Later Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Rate_Later", false, false);


                finish();
                dialogR.cancel();
            }
        });
        // Text sizes per screen class: 32 and 30 on xlarge, 28 and 26 on large, 20 and 18
        // otherwise.
        screen_size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screen_size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            text.setTextSize(32);
            yesBtn.setTextSize(30);
            LaterBtn.setTextSize(30);
        } else if (screen_size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            text.setTextSize(28);
            yesBtn.setTextSize(26);
            LaterBtn.setTextSize(26);
        } else {
            text.setTextSize(20);
            yesBtn.setTextSize(18);
            LaterBtn.setTextSize(18);
        }

        // Showing a dialog for an activity that is finishing would fail, so the dialog is shown
        // only while this activity is still active.
        if (!FavoriteActivity.this.isFinishing()) {
            dialogR.show();
        }

    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example 1080 px at
     * density 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }








}
