/*
 * Shows the user's favorite messages in a scrolling list, each row drawn over a shuffled
 * background picture, and lets the user unmark, copy, save, share or customize a message. onCreate
 * reads parallel favorite lists from ValentineDataBaseHelper, assigns one background per row and
 * hands the same list objects to the inner RecyclerAdapter, whose click handlers write back
 * through that helper, the clipboard, MediaStore or files and shared preferences. A static Handler
 * and Runnable run a two-step one-minute timer that keeps its progress in static flags. Back
 * navigation either opens the rate dialog, driven by the "rateagain" counter that sharing raises,
 * or leaves with an interstitial ad.
 */
package com.evmerio.husbandmessages;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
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
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdSize;
import com.evmerio.husbandmessages.activity.cm_CustomActivity;
import com.evmerio.husbandmessages.valentine.ValentineDataBaseHelper;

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

public class FavoriteActivity2 extends AppCompatActivity {
    /**
     * Shared by every instance of this activity; changeAdBool posts its delayed second step here,
     * and stopRunnable removes it from here.
     */
    public static  Handler handler = new Handler();
    /**
     * Timer flags: showbool turns true when the timer completes, stopbool lets stopRunnable
     * cancel, and startbool, once set by the first run, makes later startRunnable calls do
     * nothing.
     */
    private static boolean showbool = false,stopbool = false,startbool = false;
    public static Boolean exitbool = false;
    /**
     * Step counter for changeAdBool: 0 means the next run schedules another run, any other value
     * means the next run completes the timer.
     */
    static int i = 0;
    /**
     * Plain text of the message most recently sent to the customize screen by the greet button.
     */
    private static String  greeting;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Neither branch acts on the answer; save and share check the permission again through
        // checkAndRequestPermissions on their next tap.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
            }
        }
    }
    /**
     * Cancels the pending run only when stopbool is set; in this class that happens just before
     * changeAdBool itself calls this, so the call clears any run still queued.
     */
    public static void stopRunnable(){
        if (stopbool){
            Log.e("AAAAaA","StopRunnnable");
            handler.removeCallbacks(changeAdBool);
        }
    }
    /**
     * Runs the first step on the caller's thread, then resets the counter and flags. Because i
     * goes back to 0 after that immediate run, the delayed run a minute later takes the scheduling
     * branch again, so showbool turns true about two minutes after the start.
     */
    public static void startRunnable(){
        if (!startbool){
            changeAdBool.run();
            i= 0 ;
            showbool = false;
            stopbool = false;
            Log.e("AAAA","starrunnable");
        }
    }
    // The first run schedules itself again after a minute; the second run marks the ad as due and stops.
    public  static Runnable changeAdBool = new Runnable() {
        @Override
        public void run() {
            // 0+0 is 0, so this tests for the scheduling step.
            if (i== 0+0){
                ++i;
                startbool = true;
                handler.postDelayed(changeAdBool,1000*60);
            } else{
                showbool = true;
                i = 0;
                stopbool = true;
                stopRunnable();
            }
        }
    };
    /**
     * Parallel lists indexed by row position: favorite ids as strings, message texts, image
     * values, favorite flags ("0" or "1"), urls and categories. Each must hold at least
     * favid.size() entries for the rows to bind.
     */
    ArrayList<String> favmsg = new ArrayList<>();
    ArrayList<String> favid = new ArrayList<>();
    ArrayList<String> favimg = new ArrayList<>();
    ArrayList<String> favfav = new ArrayList<>();
    ArrayList<String> pg_id = new ArrayList<>();
    ArrayList<String> urlList = new ArrayList<>();
    ArrayList<String> cat = new ArrayList<>();
    RelativeLayout gridparent,exitparent;
    ImageView image;
    String msg2;
    String title = "Favorite";
    /**
     * File written by the share button and turned into a content Uri for the share intent; each
     * share overwrites it for that message id.
     */
    File shfile;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 111;
    String appname = "Love Messages For Husband";
    private String PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    /**
     * Preference store "MYPREFERENCE"; this class reads and writes the keys lock, unlocked,
     * rateagain, lockcounter and date in it.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    ValentineDataBaseHelper basehelper;
    TextView ifNoFavoriteMessage;
    List<Msg_Item> msg_items;
    RecyclerView recyclerview;
    Dialog dialogR;
    public RecyclerView.Adapter Radapter;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    public Typeface face1, face2, face3;
    int width,height;
    /**
     * 24 background drawables; the shuffle in onCreate only takes the first 14 of them.
     */
    int[] imgname = {R.drawable.bg33, R.drawable.bg34, R.drawable.bg35, R.drawable.bg36, R.drawable.bg37, R.drawable.bg38, R.drawable.bg39, R.drawable.bg40, R.drawable.bg41, R.drawable.bg42, R.drawable.bg43, R.drawable.bg44, R.drawable.bg45, R.drawable.bg46, R.drawable.bg47, R.drawable.bg48, R.drawable.bg49, R.drawable.bg50, R.drawable.bg51, R.drawable.bg52, R.drawable.bg53, R.drawable.bg54, R.drawable.bg55, R.drawable.bg56
    };
    /**
     * numbers holds the shuffled pool of 14 backgrounds; ran_img holds one background per favorite
     * row, read by position in onBindViewHolder.
     */
    ArrayList<Integer> numbers = new ArrayList<>();
    ArrayList<Integer> ran_img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // The editor is kept for onStop, onBackPressed, AddRateClicks and checkRewarded, which all
        // write through it.
        sharedPreferences = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        MyApplication app =(MyApplication)getApplication();
        basehelper = new ValentineDataBaseHelper(getApplicationContext());
        face3 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");
        face2 = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Regular.ttf");
        face1 = Typeface.createFromAsset(getAssets(), "fonts/Courgette-Regular.ttf");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(view);
        getSupportActionBar().setDisplayShowCustomEnabled(true); //show custom title
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView txt_title = view.findViewById(R.id.action_bar_title);
        txt_title.setText("Favorite Valentine Messages");
        txt_title.setTypeface(face3);
        msg_items = new ArrayList<>();
        ifNoFavoriteMessage = findViewById(R.id.no_favorite_text);
        // Screen size buckets set the text size: extra large 35, large 30, every other size 20.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            txt_title.setTextSize(35);
            ifNoFavoriteMessage.setTextSize(35);
        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            txt_title.setTextSize(30);
            ifNoFavoriteMessage.setTextSize(30);
        } else {
            txt_title.setTextSize(20);
            ifNoFavoriteMessage.setTextSize(20);
        }
        // Starts the background GET in ImageUrlString; nothing here waits for it or uses its
        // result.
        new Async().execute();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        recyclerview = findViewById(R.id.favlist);

        // favid decides the row count, and the image, url and category queries are asked for that
        // many entries so the lists stay aligned by position.
        favid = basehelper.getFavMsgId();
        Log.e("favid",String.valueOf(favid));
        favmsg = basehelper.getFavMsg();
        Log.e("favMsg",String.valueOf(favmsg));
        favimg = basehelper.getFavImage(favid.size());
        urlList = basehelper.getFavUrl(favid.size());
        cat = basehelper.getFavCat(favid.size());
        favfav = basehelper.getFavFav();
        Log.e("favi",String.valueOf(favimg));
        Log.e("favi",String.valueOf(favfav));

        // The empty-list notice depends on the flag list's size, not on favid.
        if (favfav.size() == 0)
            ifNoFavoriteMessage.setVisibility(View.VISIBLE);
        else
            ifNoFavoriteMessage.setVisibility(View.GONE);

        // Wraps each message text in a Msg_Item; the adapter reads the text to display from these
        // items by position.
        for (int k = 0; k < favmsg.size(); k++) {
            Msg_Item item = new Msg_Item(favmsg.get(k));
            Log.e("Fav_List", "" + favmsg.size());
            msg_items.add(item);
        }
        // Empties numbers; at this point it holds nothing anyway, so the next line removes nothing
        // and ran_img is still empty from its initializer.
        numbers.removeAll(numbers);
        ran_img.removeAll(numbers);
        // Fills positions 0 to 13 with the first 14 drawables and shuffles them; after one pass
        // the size is 14, so the loop condition is false and the body runs once.
        do {
            for (int i = 0; i < 14; i++) {
                numbers.add(i, imgname[i]);
            }
            Collections.shuffle(numbers);
        } while (numbers.size() < 14);
        // With up to 14 favorites each row gets a different shuffled background. Past 14, j
        // restarts at 1 and add(j, …) inserts rather than appends, so repeats land near the front
        // and push earlier entries back: 15 favorites give [n0, n1, n1, n2, …, n13]. With no
        // favorites the loop does not run.
        int j = 0;
        while (ran_img.size() < favid.size()) {
            if (j >= 14) {
                j = 1;
            }
            ran_img.add(j, numbers.get(j));
            j++;
        }


        // The adapter receives these same list objects, so a favorite toggled in a row changes
        // favfav here as well.
        Radapter = new RecyclerAdapter(getApplicationContext(),favid,favmsg, favimg, msg_items,ran_img, favfav,cat,urlList, FavoriteActivity2.this);
        recyclerview.setAdapter(Radapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview.setLayoutManager(layoutManager);

        // The banner helper fills both containers; its pause, resume and destroy calls follow this
        // activity's lifecycle below.
        LinearLayout ads_mob = findViewById(R.id.adslayoutq);
        FrameLayout unity_ads = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this,ads_mob,unity_ads);
    }

    /**
     * Binds each favorite position to a row from messageitem1 and wires its five buttons. Row text
     * comes from msg_items, the background from the activity's ran_img, the heart from
     * favfavAdapter, and the row count from the activity's favid, so all of these must be at least
     * as long as favid.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

        /**
         * Flag read from favfavAdapter at the moment of a heart tap.
         */
        int favFlag;
        /**
         * Request code sent with the storage permission request from checkAndRequestPermissions.
         */
        public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
        ArrayList<String> favidAdapter = new ArrayList<>();
        ArrayList<String> favmsgAdapter = new ArrayList<>();
        ArrayList<String> favimgAdapter = new ArrayList<>();
        ArrayList<String> favfavAdapter = new ArrayList<>();
        private List<Msg_Item> msg_items;
        LayoutInflater inflater = null;
        ArrayList<String> pg_url=new ArrayList<>();
        Context context;
        Activity activity;

        /**
         * Last row snapshot drawn by the save button; the save listener compresses this field.
         */
        Bitmap bitmap;
        Button btn;
        private ArrayList<String> cat;

        /**
         * Stores references to the caller's lists, not copies; writes through favfavAdapter
         * therefore reach the activity's favfav. The ran_img argument is written back to the
         * activity field, which onCreate and checkRewarded both pass in.
         */
        private RecyclerAdapter(Context con, ArrayList<String> favid, ArrayList<String> favmsg, ArrayList<String> favimg, List<Msg_Item> msg_items, ArrayList<Integer> ran_img, ArrayList<String> favfav, ArrayList<String> cat, ArrayList<String> pg_url, Activity activity) {
            this.favidAdapter = favid;
            this.favmsgAdapter = favmsg;
            this.favimgAdapter = favimg;
            this.favfavAdapter = favfav;
            this.context = con;
            this.activity = activity;
            RecyclerAdapter.this.msg_items = msg_items;
            FavoriteActivity2.this.ran_img = ran_img;
            this.cat = cat;
            this.pg_url =pg_url;
        }


       /**
        * Draws the view into a new ARGB_8888 bitmap of its current laid-out size, 4 bytes per
        * pixel: a 1080 by 1200 row takes about 5.2 MB. The cast needs a RelativeLayout, and a view
        * not yet laid out has width or height 0, which Bitmap.createBitmap rejects with an
        * exception.
        */
       public Bitmap loadBitmapFromView(View v) {
            RelativeLayout mainLayout;
            mainLayout = (RelativeLayout) v;
            Bitmap b = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            return b;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messageitem1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public void onBindViewHolder(final FavoriteActivity2.RecyclerAdapter.ViewHolder holder, final int position) {
            Log.e("favmsg",favmsgAdapter.get(position));
            // The background for the row is picked by position, so ran_img needs an entry for
            // every row.
            holder.msgimg.setBackgroundResource(ran_img.get(position));
            Msg_Item msg_item = msg_items.get(position);
            // The stored message is HTML and is rendered with its markup.
            holder.msgimg.setText(Html.fromHtml(msg_item.getLetter_desc()));
            // The img view ends hidden whatever the lock preference holds.
            holder.img.setVisibility(View.GONE);
            if(sharedPreferences.getBoolean("lock",true)){
                Log.e("kkkkkkkk","jjjjjj");
                holder.img.setVisibility(View.GONE);
            }
            else {
                holder.img.setVisibility(View.GONE);
            }
            // A flag of "0" shows the outline heart and any other number the filled one; a
            // non-numeric flag makes parseInt throw.
            if (Integer.parseInt(favfavAdapter.get(position)) == 0) {
                holder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            } else {
                holder.imgfav.setImageResource(R.drawable.icfavblack2);
            }
            // The length test counts the raw HTML string, tags included. Padding converts dp to px
            // with rounding: at density 2.75, 50 dp gives (int)(137.5 + 0.5) = 138 px and 15 dp
            // gives (int)(41.25 + 0.5) = 41 px; texts of 550 characters or more get 30 dp top and
            // bottom instead.
            if (msg_item.getLetter_desc().length() < 550){
                float scale = context.getResources().getDisplayMetrics().density;
                int verticalPadding = (int) (50 * scale + 0.5f);
                int sidePadding= (int) (15 * scale + 0.5f);
                holder.msgimg.setPadding(sidePadding,verticalPadding,sidePadding,verticalPadding);
            }
            else {
                float scale = context.getResources().getDisplayMetrics().density;
                int verticalPadding = (int) (30 * scale + 0.5f);
                int sidePadding= (int) (15 * scale + 0.5f);
                holder.msgimg.setPadding(sidePadding,verticalPadding,sidePadding,verticalPadding);
            }
            final int ranNumColor = position % 2;
            if(Integer.parseInt(favfavAdapter.get(position).toString()) == 0)
            {
                holder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            }
            else
            {
                holder.imgfav.setImageResource(R.drawable.icfavblack2);
            }


            // Toggles the favorite by reading the flag from the list, not the icon, so taps
            // alternate: 1 writes updateFavorite(0, id) and stores "0", the next tap writes 1 and
            // stores "1". An unmarked row stays in the list until the activity is built again, and
            // a flag other than 0 or 1 changes nothing.
            holder.imgfav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener's view is the heart icon itself, and findViewById on a view
                    // returns that view when its own id matches, so img is holder.imgfav.
                    ImageView img = view.findViewById(R.id.imgfav);
                    img.setTag(holder.imgfav.getTag());
                    favFlag = Integer.parseInt(favfavAdapter.get(position));
                    img.invalidate();
                    if (favFlag == 0) {
                        img.setImageResource(R.drawable.icfavblack2);
                        basehelper.updateFavorite(1, Integer.parseInt(favidAdapter.get(position)));
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.marked), Toast.LENGTH_SHORT).show();
                        img.invalidate();
                        favfavAdapter.set(position, String.valueOf(1));
                    } else if (favFlag == 1) {
                        img.setImageResource(R.drawable.ic_favorite_border_black_large2);
                        basehelper.updateFavorite(0, Integer.parseInt(favidAdapter.get(position)));
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.Unmarked), Toast.LENGTH_SHORT).show();
                        img.invalidate();
                        favfavAdapter.set(position, String.valueOf(0));
                    }
                }
            });

            // Saves a snapshot of the row as a JPEG in the shared pictures collection. Below
            // Android 10, a first tap without the storage permission only asks for it, and the
            // user must tap again after granting.
            holder.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int res =ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if( checkAndRequestPermissions()) {

                        RelativeLayout letterLayout= holder.letterLayout;
                        // Message ids up to and including 19659 are tracked as save_image1 and
                        // higher ids as save_image2; the label joins MainActivity.pg_title and the
                        // id.
                        if (Integer.parseInt(favid.get(position)) <= 19659)
                            MyApplication.eventAnalytics.trackEvent("New_Save_Image", "save_image1", MainActivity.pg_title + "_" + favid.get(position), false, false);
                        else
                            MyApplication.eventAnalytics.trackEvent("New_Save_Image", "save_image2", MainActivity.pg_title + "_" + favid.get(position), false, false);
                        try {
                            letterLayout.setDrawingCacheEnabled(true);
                            // The snapshot comes from loadBitmapFromView, which draws the row into
                            // a fresh bitmap rather than reading the drawing cache.
                            RecyclerAdapter.this.bitmap = loadBitmapFromView(letterLayout);
                            // Name is the app name plus the message id, so saving the same message
                            // twice produces the same display name.
                            String name = context.getResources().getString(R.string.app_name)+favid.get(position)+ ".jpg";
                            String relativeLocation = Environment.DIRECTORY_PICTURES + "/" + context.getResources().getString(R.string.app_name);
                            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation);
                            ContentResolver contentResolver = context.getContentResolver();
                            // On Android 10 and later the image goes through a MediaStore insert
                            // at Pictures/<app name>; RELATIVE_PATH is only used in this branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String TAG = "Stream";
                                OutputStream stream = null;
                                Uri picUri = contentResolver.insert(collection, contentValues);
                                // A null Uri or stream is only logged here; execution continues to
                                // compress, and any exception from there reaches the outer catch,
                                // which prints it and skips the toast and the analytics event.
                                if (picUri == null) {
                                    try {
                                        throw new IOException("Failed .............");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                try{
                                    stream =
                                            contentResolver.openOutputStream(picUri);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                if (stream == null) {
                                    Log.e(TAG,"Stream is null");
                                    try {
                                        throw new IOException("Failed .............");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // JPEG at quality 95; when compress reports false the handler logs
                                // it and returns before the toast and before the analytics event.
                                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                                stream.close();
                                if (!compressed) {
                                    Log.e(TAG,"reached false");
                                    try {
                                        throw new IOException("Failed .............");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                }
                                Toast.makeText(FavoriteActivity2.this, context.getString(R.string.ImageSave),Toast.LENGTH_LONG).show();

                            } else {
                                // Below Android 10 the folder is the public Pictures/<app name>
                                // directory with the app name appended once more, giving
                                // Pictures/<app name>/<app name>.
                                String imagesDir = (Environment.getExternalStoragePublicDirectory(relativeLocation)).getAbsolutePath() + "/" + context.getResources().getString(R.string.app_name);

                                File dir = new File(imagesDir);

                                // The mkdirs result is not checked; if the folder is still
                                // missing, FileOutputStream throws and the catch below only logs,
                                // with no toast.
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File file = new File(dir, context.getResources().getString(R.string.app_name)+favid.get(position)+ ".jpg");
                                try {
                                    OutputStream out = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                                    out.flush();
                                    out.close();
                                    // Asks the media scanner to index the new file so gallery apps
                                    // list it; the callback only logs.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null,
                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                public void onScanCompleted(String path, Uri uri) {
                                                    Log.d("appname", "image is saved in gallery and gallery is refreshed.");
                                                }
                                            });
                                    Toast.makeText(FavoriteActivity2.this, context.getString(R.string.ImageSave),Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Log.e("Error", e.toString());
                                }

                            }
                            // This event is logged after both branches, also after a logged
                            // failure in the older-Android branch, because that branch catches its
                            // own exceptions.
                            Map<String, String> articleParams = new HashMap<String, String>();
                            articleParams.put(getApplicationContext().getResources().getString(R.string.favsaveimage), MainActivity.gridtitle);
                            FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favsaveimage), articleParams);
                            Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favsaveimage) +"  "+ MainActivity.gridtitle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }



            });

            // Copies the message as plain text: the HTML text, two line breaks, the R.string.such
            // text and the store link are joined with <br> and rendered by fromHtml, which turns
            // each <br> into a line break.
            holder.copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager myClipboard;
                    myClipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);

                    ClipData myClip = ClipData.newPlainText("label",Html.fromHtml(favmsg.get(position)+"<br><br>"+getApplicationContext().getResources().getString(R.string.such)+ "<br>https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages"));
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(getApplicationContext().getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG).show();
                    Map<String, String> articleParams = new HashMap<String, String>();
                    articleParams.put(getApplicationContext().getResources().getString(R.string.favcopytext), MainActivity.gridtitle);
                    FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favcopytext), articleParams);
                    // Same id split as the save button: up to 19659 is copy_text1, above it
                    // copy_text2.
                    if (Integer.parseInt(favid.get(position))<=19659) {
                        MyApplication.eventAnalytics.trackEvent("New_Copy_Text", "copy_text1", MainActivity.pg_title+ "_" + favid.get(position), false, false);
                        Log.e("fluryyyyy","copy1");
                    }
                    else {
                        MyApplication.eventAnalytics.trackEvent("New_Copy_Text", "copy_text2", MainActivity.pg_title + "_" + favid.get(position), false, false);
                        Log.e("fluryyyyy","copy2");
                    }

                    Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favcopytext) +"  "+ MainActivity.gridtitle);
                }
            });
            // Shares a snapshot of the row as a JPEG written to this app's external pictures
            // folder, which needs no storage permission on Android 10 and later; below that a
            // first tap may only ask for the permission.
            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int res = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkAndRequestPermissions()) {
                        RelativeLayout letterLayout = holder.letterLayout;
                            letterLayout.setDrawingCacheEnabled(true);
                            OutputStream fOutputStream = null;

                            // The drawing cache was enabled just above. getDrawingCache can return
                            // null when the view is not laid out or is too large for the cache;
                            // compress then throws, and the catch below ends the share.
                            Bitmap bitmap = letterLayout.getDrawingCache();
                                // The file sits in the app-specific pictures folder and is named
                                // by message id, so sharing the same message again overwrites it.
                                File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                                shfile = new File(picturesDir, context.getResources().getString(R.string.app_name)+favid.get(position)+ ".jpg");

                                // If opening the file fails, the stream stays null and compress
                                // then fails, so the outer catch shows the permission toast,
                                // closes any open stream and ends the tap before the intent is
                                // built.
                                try {
                                    try {
                                        fOutputStream = new FileOutputStream(shfile);
                                    } catch (FileNotFoundException | SecurityException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("DisplayLetterActivity", "ShareImg - FileOutputStream: " + fOutputStream);
                                    // JPEG at quality 100, unlike the 95 used by the save button.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                                    try {
                                        fOutputStream.flush();
                                        fOutputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(view.getContext(),context.getResources().getString(R.string.go_to_settings_and_allow_permission) + " " + context.getResources().getString(R.string.app_name),Toast.LENGTH_LONG).show();
                            try { if (fOutputStream != null) fOutputStream.close(); } catch (IOException ignored) { }
                            return;
                            }
                            // FileProvider turns the file into a content Uri; the authority string
                            // has to match a provider declared for the app whose paths cover this
                            // folder, otherwise getUriForFile throws IllegalArgumentException.
                            Uri photoURI = FileProvider.getUriForFile(context, "com.evmerio.husbandmessages.provider", shfile);
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            // The TextView only renders the HTML caption to plain text; any
                            // literal "<br>" left in that text is then turned into a newline for
                            // EXTRA_TEXT.
                            TextView shareText = new TextView(context);
                            shareText.setText(Html.fromHtml(context.getResources().getString(R.string.sharevia) + "<br>https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages"));
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                            intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, shareText.getText().toString().replaceAll("<br>", "\n"));
                            try {
                                // When no app accepts the share, the exception is only printed and
                                // the analytics events below still run.
                                view.getContext().startActivity(Intent.createChooser(intent, "Select a sharing option"));
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                            }
                            Map<String, String> articleParams = new HashMap<String, String>();
                            articleParams.put(getApplicationContext().getResources().getString(R.string.favshareimage), MainActivity.gridtitle);
                            FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favshareimage), articleParams);
                            if (Integer.parseInt(favid.get(position))<=19659)
                                MyApplication.eventAnalytics.trackEvent("New_Share_Image","share_image1",MainActivity.pg_title+"_"+favid.get(position),false,false);
                            else
                                MyApplication.eventAnalytics.trackEvent("New_Share_Image","share_image2",MainActivity.pg_title+"_"+favid.get(position),false,false);
                            Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favshareimage) +"  "+ MainActivity.gridtitle);
                            // Sharing is the only action here that raises the rate counter that
                            // onBackPressed checks.
                            AddRateClicks();
                        }
                }
            });
            // Opens the customize screen with the message as plain text, the row background as PNG
            // bytes, the current text colour, the position value 0 and "Favorite" as the category
            // name.
            holder.greet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Integer.parseInt(favid.get(position))<=19659)
                        MyApplication.eventAnalytics.trackEvent("New_Fav_Image","fav_image1",MainActivity.pg_title+"_"+favid.get(position),false,false);
                    else
                        MyApplication.eventAnalytics.trackEvent("New_Fav_Image","fav_image2",MainActivity.pg_title+"_"+favid.get(position),false,false);
                    greeting = android.text.Html.fromHtml(msg_items.get(position).getLetter_desc()).toString();
                    Intent intent = new Intent(context, cm_CustomActivity.class);
                    TextView textView = holder.msgimg;
                    Drawable drawable = holder.msgimg.getBackground();
                    // The cast expects the background resource set from ran_img to be a
                    // BitmapDrawable; any other drawable type throws here.
                    Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    // The whole PNG is carried as an intent extra, so its size counts against the
                    // binder transaction limit when the activity starts.
                    byte[] byteArray = stream.toByteArray();
                    // The typeface is passed through a static field of MessagesActivity rather
                    // than through the intent.
                    MessagesActivity.msgTypeFace = textView.getTypeface();
                    intent.putExtra("msg", greeting);
                    intent.putExtra("catname", title);
                    intent.putExtra("image", byteArray);
                    intent.putExtra("typeface_position", 0);
                    intent.putExtra("fontColor",  textView.getCurrentTextColor());
                    startActivity(intent);
                }
            });
            if(Integer.parseInt(favfavAdapter.get(position).toString()) == 0)
            {
                holder.imgfav.setImageResource(R.drawable.ic_favorite_border_black_large2);
            }
            else
            {
                holder.imgfav.setImageResource(R.drawable.icfavblack2);
            }
        }

        /**
         * Returns true at once on Android 10 and later, where both the MediaStore insert and the
         * app-specific folder work without the storage permission. Below that it requests the
         * missing permission and returns false, so the calling tap stops and the user has to tap
         * again.
         */
        private boolean checkAndRequestPermissions() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return true;
            }
            int permissionWriteStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<String> listPermissionsNeeded = new ArrayList<>();

            if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                return false;
            }
            return true;
        }


        @Override
        public int getItemCount() {
            return favid.size();
        }



        /**
         * Finds the row's views, applies the loaded fonts and sizes text and button heights for
         * the screen bucket. The height changes edit the LayoutParams objects in place and take
         * effect when the row is first laid out.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img, tail1, tail2, imgfav;
            TextView msgimg, shareimage, txtview, saveImage, copyText,personalized, sharetxt;
            RelativeLayout rela;
            RelativeLayout share, copy, save, letterLayout,greet;
            LinearLayout linear, saveShareLinearLayout;
            RelativeLayout rel,rel2;


            public ViewHolder(View itemView) {

                super(itemView);
                msgimg = itemView.findViewById(R.id.msgimg);
                share = itemView.findViewById(R.id.share);
                linear = itemView.findViewById(R.id.linear);
                shareimage = itemView.findViewById(R.id.shareimage);
                copyText = itemView.findViewById(R.id.copy_text);
                copy = itemView.findViewById(R.id.copy);
                saveImage = itemView.findViewById(R.id.save_image);
                save = itemView.findViewById(R.id.save);
                img = itemView.findViewById(R.id.img1);
                imgfav = itemView.findViewById(R.id.imgfav);
                rel = itemView.findViewById(R.id.rel1);
                letterLayout = itemView.findViewById(R.id.linearLetterLayout);
                personalized = itemView.findViewById(R.id.personalized);
                greet = itemView.findViewById(R.id.greet);
                msgimg.setTypeface(face1);
                shareimage.setTypeface(face3);
                personalized.setTypeface(face3);
                copyText.setTypeface(face3);
                saveImage.setTypeface(face3);

                // Button heights are 5% of MainActivity.height and the heart 6%: a 2000 px screen
                // gives 100 px buttons and a 120 px heart. Text sizes are 30/28 on extra large
                // screens, 24/24 on large and 20/16 otherwise.
                if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    msgimg.setTextSize(30);
                    ViewGroup.LayoutParams params;
                    params = shareimage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    shareimage.setTextSize(28);

                    params = copyText.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    copyText.setTextSize(28);

                    params = saveImage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    saveImage.setTextSize(28);

                    params = imgfav.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.06);

                    params = personalized.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    personalized.setTextSize(28);

                } else if ((getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    msgimg.setTextSize(24);

                    ViewGroup.LayoutParams params;
                    params = shareimage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    shareimage.setTextSize(24);

                    params = copyText.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    copyText.setTextSize(24);

                    params = saveImage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    saveImage.setTextSize(24);

                    params = imgfav.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.06);

                    params = personalized.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    personalized.setTextSize(24);
                } else {
                    msgimg.setTextSize(20);

                    ViewGroup.LayoutParams params;
                    params = shareimage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    shareimage.setTextSize(16);

                    params = copyText.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    copyText.setTextSize(16);

                    params = saveImage.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    saveImage.setTextSize(16);

                    params = imgfav.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.06);

                    params = personalized.getLayoutParams();
                    params.height = (int) (MainActivity.height*0.05);
                    personalized.setTextSize(16);
                }

            }
        }
    }


    /**
     * Runs ImageUrlString on a background thread, which Android requires for network calls; there
     * is no onPostExecute, so the result is dropped.
     */
    private class Async extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            ImageUrlString();
            return null;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        new FlurryAgent.Builder().build(FavoriteActivity2.this, MyApplication.Flurry_APIKEY);
        FlurryAgent.onStartSession(FavoriteActivity2.this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Saves the lock counter held in MessagesActivity under "lockcounter" each time the
        // activity leaves the screen.
        editor.putInt("lockcounter",MessagesActivity.lockCounter);
        editor.apply();
        FlurryAgent.onEndSession(FavoriteActivity2.this);
    }

    /**
     * Sends a GET request and reads the whole response into data, which nothing later uses; URL or
     * I/O failures are printed and end in a single log line, and the finally block closes the
     * input stream on every path.
     */
    void ImageUrlString() {
        InputStream is = null;
        boolean error = false;
        try {
            URL url = new URL("https://images.example/AndroidImageDownload1.php");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            is = conn.getInputStream();
            String data = readStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            error = true;
        } catch (IOException e) {
            e.printStackTrace();
            error = true;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (error) {
            Log.e("ZZZZZ", "link error");
        }
    }

    /**
     * Reads one byte at a time until -1 and decodes the bytes with the platform default charset;
     * an I/O error returns the literal "error", which the caller cannot tell apart from a body
     * reading "error".
     */
    private String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int i = is.read();
            while (i != -1) {
                bos.write(i);
                i = is.read();
            }
            return bos.toString();
        } catch (IOException e) {
            return "error";
        }
    }
    /**
     * Copies msg2, rendered from HTML, to the clipboard; on Android 3.0 and later through
     * ClipData, on older versions through the text clipboard's setText.
     */
    public void copyText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clip = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(getApplicationContext().getResources().getString(R.string.label), Html.fromHtml(msg2));
            clip.setPrimaryClip(clipData);
            Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG);
            toast.show();
        } else {
            android.text.ClipboardManager clip = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData.newPlainText(getApplicationContext().getResources().getString(R.string.textlabel), getApplicationContext().getResources().getString(R.string.textclip));
            clip.setText(Html.fromHtml(msg2));
            Toast toast = Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ClipboardCopied), Toast.LENGTH_LONG);
            toast.show();

        }

    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner: 1080 px at density 2.75
     * gives (int)(392.7) = 392 dp, and the SDK picks the banner height for that width and
     * orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, (int) (adWidthPixels / density));
    }

    /**
     * True only when there is an active network that reports itself connected; no active network
     * gives null and so false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Writes the bitmap as "<number>.jpg" at quality 100 in the root of external storage, then
     * broadcasts a media scan and logs the save event. A FileNotFoundException shows the
     * permission toast, but the scan broadcast and event still run.
     */
    public void saveImage(Bitmap finalBitmap, int savedImageName) {

        try {
            File myDir = Environment.getExternalStorageDirectory();

            File file = new File(myDir, savedImageName + ".jpg");
            OutputStream stream = null;
            try {
                stream = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                try {
                    stream.flush();
                    stream.close();
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.ImageSave), Toast.LENGTH_SHORT).show();
                } catch (IOException e) // Catch the exception
                {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Go to settings and allow storage permission for this app \"Love Messages for Husband\"", Toast.LENGTH_LONG).show();
            }
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            mediaScanIntent.setData(uri);
            getApplicationContext().sendBroadcast(mediaScanIntent);
            Map<String, String> articleParams = new HashMap<String, String>();
            articleParams.put(getApplicationContext().getResources().getString(R.string.favsaveimage), MainActivity.gridtitle);
            FlurryAgent.logEvent(getApplicationContext().getResources().getString(R.string.favsaveimage), articleParams);

            Log.e("Flurry", getApplicationContext().getResources().getString(R.string.favsaveimage) +"  "+ MainActivity.gridtitle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow goes through onBackPressed, so the rate dialog can also appear there.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Set when the activity is left through the normal back path.
     */
    public static boolean backpressed;
    /**
     * The counter defaults to 8 when unset, so the first back press after install opens the rate
     * dialog and resets the counter to 0; the activity then stays open until a dialog button
     * finishes it. Later back presses leave normally until eight shares have raised the counter
     * back to 8.
     */
    @Override
    public void onBackPressed() {

        if(sharedPreferences.getInt("rateagain",8)==8)
        {
            editor.putInt("rateagain",0);
            editor.commit();
            RATE_DIALOG();
        }
        else {
            // Leaves normally, then asks the interstitial helper to show an ad and marks
            // MainActivity as paused.
            super.onBackPressed();
            Ads_Interstitial.INSTANCE.displayInterstitial(this);
            MainActivity.check_paused=true;
            backpressed = true;
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

            // Ads resume first, then the lock timeout is checked, which may rebuild the list.
            Ads_Interstitial.INSTANCE.adsOnResume(this);
        if (ads_bannerAndNativeBanner != null)
            ads_bannerAndNativeBanner.adsOnResume();
        checkRewarded();
       }
        /**
         * Compares the "date" preference (defaulting to now) with now through
         * MainActivity.getDifference. With no stored date the difference is 0 and nothing changes.
         * At 5 or more it sets lock true and unlocked false and builds a new adapter over the same
         * lists, so every row is bound again. A date that does not parse is ignored.
         */
        void checkRewarded() {
            try {
                Date date = Calendar.getInstance().getTime();

                SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
                String firstDate = sdf.format(date);

                firstDate = sharedPreferences.getString("date", firstDate);
                Date fdate = Calendar.getInstance().getTime();

                SimpleDateFormat sdfs = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
                String secondsDate = sdfs.format(fdate);
                Date currentdate = sdf.parse(firstDate);
                Date todaysdate = sdfs.parse(secondsDate);
                long diff = MainActivity.getDifference(currentdate, todaysdate);
                if (diff >= 5) {
                    MessagesActivity.isFirst = true;
                    editor.putBoolean("unlocked", false);
                    editor.putBoolean("lock", true);
                    editor.commit();
                    Radapter = new RecyclerAdapter(getApplicationContext(),favid,favmsg, favimg, msg_items,ran_img, favfav,cat,urlList, FavoriteActivity2.this);
                    recyclerview.setAdapter(Radapter);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerview.setLayoutManager(layoutManager);
                }
            } catch (ParseException e) {
            }
        }
    /**
     * Ads are paused before super.onPause; the null check covers a banner helper that was never
     * created.
     */
    @Override
    public void onPause() {
        if (ads_bannerAndNativeBanner != null)
            ads_bannerAndNativeBanner.adsOnPause();
            Ads_Interstitial.INSTANCE.adsOnPause(this);
        super.onPause();
    }

    /**
     * The banner helper is released before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (ads_bannerAndNativeBanner != null)
            ads_bannerAndNativeBanner.adsOnDestroy();
        super.onDestroy();
    }
    /**
     * Raises the rate counter by one only while it is below 8, so it stops at 8: a stored 7
     * becomes 8, and further shares leave it there until onBackPressed resets it.
     */
    public void AddRateClicks()
    {
        if(sharedPreferences.getInt("rateagain",8)<8)
        {
            int clicks=sharedPreferences.getInt("rateagain",8)+1;
            editor.putInt("rateagain",clicks);
            editor.commit();
            Log.e("clicks ", "" + clicks);
        }
    }

    /**
     * Builds a rate dialog that cannot be cancelled, so only its two buttons close it, and each of
     * them logs its choice and finishes this activity. Yes first opens the store page with
     * ACTION_VIEW. Text sizes follow the same three screen buckets as the rest of the screen.
     */
    private void RATE_DIALOG() {
        View convertView = View.inflate(FavoriteActivity2.this, R.layout.rateus_dialog, null);

        dialogR = new Dialog(FavoriteActivity2.this);
        dialogR.getWindow();

        dialogR.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogR.setContentView(convertView);
        dialogR.setCancelable(false);

        TextView txt = dialogR.findViewById(R.id.ratedailog_text);
        txt.setTextColor(Color.BLACK);
        txt.setText(getResources().getString(R.string.rate_us));
        Button ok_btn = dialogR.findViewById(R.id.btn_yes);
        Button later_btn = dialogR.findViewById(R.id.btn_later);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Yes I will Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.evmerio.husbandmessages");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_Us", "Yes_I_will", false, false);
                startActivity(goToMarket);
                finish();
                dialogR.cancel();
            }
        });
        later_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("Rate", "Rate Later Clicked");
                FlurryAgent.logEvent("Rate", articleParams);
                MyApplication.eventAnalytics.trackEvent("New_Rate_Us", "rate_us", "Rate_Later", false, false);
                finish();
                dialogR.cancel();

            }
        });
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            txt.setTextSize(32);
            ok_btn.setTextSize(30);
            later_btn.setTextSize(30);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            txt.setTextSize(28);
            ok_btn.setTextSize(26);
            later_btn.setTextSize(26);
        } else {
            txt.setTextSize(20);
            ok_btn.setTextSize(18);
            later_btn.setTextSize(18);
        }
        // Showing is skipped when the activity is already finishing.
        if (!FavoriteActivity2.this.isFinishing()) {
            dialogR.show();
        }

    }

    /**
     * Returns true without inflating any items, so the action bar shows no menu entries; the up
     * arrow is still handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
