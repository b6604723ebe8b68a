/*
 * Shows the typed text rendered in many decorative styles as a scrolling list, with an ad area
 * below. onCreate reads the page title from the launching intent, builds the style-name list,
 * writes per-style lock flags to shared preferences, and binds a ResultAdapter to mItems. From
 * then on every edit in the text box calls convert, which asks AllStyles for the styled variants
 * and refills mItems in place before notifying the adapter. The style names, preferences, editor
 * and adapter sit in static fields, so each onCreate replaces them and they outlive the activity
 * instance.
 */
package com.evmerio.husbandmessages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StylishTextHome extends AppCompatActivity implements TextWatcher {

    public static String[] stylenames;
    static int rewarded_position = 0;
    EditText editText;
    RecyclerView recyclerView;
    AllStyles create;
    /**
     * The adapter holds this exact list, so setData clears and refills it rather than assigning a
     * new one; a new list would leave the adapter showing the old data.
     */
    private ArrayList<String> mItems = new ArrayList<>();
    /**
     * Handed to the adapter as its second list; nothing in this class adds to it.
     */
    public static ArrayList<String> resultname = new ArrayList<>();
    public static ResultAdapter adapter;

    Context context;

    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;
    public static SharedPreferences sharedPreferencesForUser;
    public static SharedPreferences.Editor editor;
    String pg_id, pg_title;
    Typeface face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text_home);
        context = this;

        sharedPreferencesForUser = getSharedPreferences("MYPREFERENCE", MODE_PRIVATE);
        editor = sharedPreferencesForUser.edit();
        // The launching intent must carry extras holding pg_id and pg_title; pg_title becomes the
        // custom action bar title.
        Bundle bd = getIntent().getExtras();
        pg_id = (String) bd.get("pg_id");
        pg_title = (String) bd.get("pg_title");

        face = Typeface.createFromAsset(getAssets(), "fonts/CormorantGaramond-Bold.ttf");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // The default title is blanked above and this inflated view is shown instead, so the
        // custom font and size can be applied to it.
        LayoutInflater inflator = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.action_bar_title, null);
        getSupportActionBar().setCustomView(v);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        TextView mytext = v.findViewById(R.id.action_bar_title);
        mytext.setText(pg_title);
        mytext.setTypeface(face);

        // The masked screenLayout bits pick the title size: 35 on xlarge screens, 30 on large, and
        // 20 for everything else, including normal, small and undefined.
        if ((getApplicationContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            mytext.setTextSize(35);

        } else if ((getApplicationContext().getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            mytext.setTextSize(30);

        } else {
            mytext.setTextSize(20);
        }

        create = new AllStyles(context);
        // Each name here gets a preference key of the form "locked" plus the name, written by the
        // loop below.
        stylenames = new String[]{"emptybubble", "style1", "flip", "emptysquare", "filledsquare", "bracket1", "bracket2", "filledbubble", "dots"
                , "wave", "style2", "bracket3", "strike", "style4", "heartfilled", "style8", "underline", "bracket4", "style3", "bracket5", "style6", "style7", "bracket6", "style5", "bracket9", "wide", "bracket7", "slash", "star", "doubleunderline", "bracket10", "style9", "bracket8", "tildesign",
                "snowflake", "underline2", "heartempty", "style11", "bracket12", "style10", "underline3", "bracket11", "bubbles", "bracket13", "flower"};

        editText = findViewById(R.id.input_text);
        recyclerView = findViewById(R.id.recycler);
        for (int i = 0; i < stylenames.length; i++) {

            // For these twelve names the loop writes nothing, so any stored flag is kept; the read
            // below treats a missing key as true.
            if (stylenames[i].equals("style1") || stylenames[i].equals("filledsquare") || stylenames[i].equals("style2") || stylenames[i].equals("style4") ||
                    stylenames[i].equals("style8") || stylenames[i].equals("style3") || stylenames[i].equals("style7") ||
                    stylenames[i].equals("wide") || stylenames[i].equals("style9") || stylenames[i].equals("snowflake") ||
                    stylenames[i].equals("style11") || stylenames[i].equals("style10")) {
                if (sharedPreferencesForUser.getBoolean("locked" + stylenames[i], true)) {

                    editor.commit();
                }
            } else {
                // Every style not listed above is stored as unlocked on each launch.
                editor.putBoolean("locked" + stylenames[i], false);

            }
            // The editor is committed once per style, so the flags are written synchronously
            // before the adapter is built.
            editor.commit();
        }

        // The adapter is created before the text listener is added and before convert runs,
        // because both reach it through setData.
        adapter = new ResultAdapter(context, mItems, resultname);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        editText.addTextChangedListener(this);
        // Fills the list with the default phrase before the user types anything.
        convert("");
        LinearLayout rl_container = findViewById(R.id.adslayoutq);
        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.LoadNativeANDBannerAds(this, rl_container, adPlaceholder);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field rather than the changed range, so every keystroke regenerates all
        // styles from the full text.
        convert(editText.getText().toString());
    }




    @Override
    public void afterTextChanged(Editable s) {

    }

    public void convert(String s) {
        // An empty box falls back to "I Love You"; clearing the field therefore shows that phrase
        // in every style rather than an empty list.
        if (s.isEmpty()) {
            s = "I Love You";
        }

        ArrayList<String> styles = create.generate(s);
        setData(styles);
    }

    public void setData(ArrayList<String> list) {
        // Replacing the contents of the shared list and then notifying makes the adapter redraw
        // every row with the new styled strings.
        mItems.clear();
        mItems.addAll(list);
        adapter.notifyDataSetChanged();
    }


    public void onBackPressed() {


        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a rewarded ad, a style it unlocked drops its lock.
        adapter.notifyDataSetChanged();

        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnResume();
        }
    }

    @Override
    public void onDestroy() {
        // Ads are released before super.onDestroy so they are torn down while the activity still
        // exists.
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnDestroy();
        }


        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ads_bannerAndNativeBanner != null) {
            ads_bannerAndNativeBanner.adsOnPause();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow acts like the back key; the call still falls through to the
        // superclass and returns its result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
