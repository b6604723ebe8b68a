/*
 * Runs once per process before any activity. It starts the ad and Firebase SDKs, fetches remote
 * config in the background and copies selected values into shared preferences, then fills the
 * static ad ids and builds the shared AppOpenManager and EventAnalytics. Activities read these
 * static fields directly, so they only hold real values once onCreate has run. attachBaseContext
 * installs MultiDex before onCreate.
 */
package com.evmerio.husbandmessages;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application{
    /**
     * Store listing link built from the package id; Mirrortext appends it to shared text.
     */
    public static final String appurl = "https://play.google.com/store/apps/details?id="+"com.evmerio.husbandmessages";

    @Override
    public void onCreate() {
        try {
            // Forces AsyncTask to load and run its static setup on the thread running onCreate;
            // any Throwable, including a missing class, is swallowed.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
            // ignored
        }
        super.onCreate();

        AppLovinSdk.initializeSdk(this);
        FirebaseApp.initializeApp(this);
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetched config is reused for up to 60 * 60 = 3600 seconds before fetchAndActivate
        // contacts the server again.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Until a fetch activates, the valentine flag reads as false.
        Map<String, Object> defaultConfigMap = new HashMap<>();
        defaultConfigMap.put("husband_gp_show_valentine", false);
        mFirebaseRemoteConfig.setDefaultsAsync(defaultConfigMap);
        // Completes in the background, possibly after activities have started, so readers of these
        // preferences may first see older or missing values.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On a failed fetch nothing is written, and previously stored values remain.
                if (task.isSuccessful()) {

                    String xml = mFirebaseRemoteConfig.getString("Name_TikTok_Insta");
                    SharedPreferences myPrefs = getSharedPreferences("MySharedPref",
                            MODE_PRIVATE);
                    SharedPreferences.Editor myEditor = myPrefs.edit();
                    // Stored under this numeric key, which readers must use verbatim.
                    myEditor.putBoolean("1234567", mFirebaseRemoteConfig.getBoolean("husband_gp_show_valentine"));


                    // All three reads run before any put. If any field is missing or the string is
                    // not valid JSON, none of the three social values is written, but the
                    // valentine flag still is, because apply follows the catch.
                    try {
                        JSONObject jsonObject = new JSONObject(xml);
                        boolean Tiktok = jsonObject.getBoolean("ShowTiktok");
                        String insta = jsonObject.getString("insta");
                        String tiktok = jsonObject.getString("tiktok");
                        myEditor.putBoolean("show_tiktok",Tiktok);
                        myEditor.putString("insta_username",insta);
                        myEditor.putString("tiktok_username",tiktok);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    myEditor.apply();

                }
            }
        });

        FirebaseApp.initializeApp(this);

        // The ids are assigned at runtime here, so until this line runs they hold their
        // empty-string defaults.
        ADMOBADS_APP_ID="YOUR_ADMOB_APP_ID";
        AD_UNIT_ID_INTER="YOUR_AD_UNIT_ID_INTER";
        AD_UNIT_ID_INTER_EXIT="YOUR_AD_UNIT_ID_INTER_EXIT";
        AD_UNIT_ID_REWARDS="YOUR_AD_UNIT_ID_REWARDS";
        AD_UNIT_ID_BANNER="YOUR_AD_UNIT_ID_BANNER";
        AD_UNIT_ID_NATIVEBANNER="YOUR_AD_UNIT_ID_NATIVEBANNER";
        Flurry_APIKEY="YOUR_FLURRY_API_KEY";
        AD_UNIT_ID_OPEN_AD="YOUR_AD_UNIT_ID_OPEN_AD";
        PLACEMENT_ID_NATIVE_AD="YOUR_PLACEMENT_ID_NATIVE_AD";

        // Built after the ids are assigned; eventAnalytics gets the application context, so it is
        // not tied to any one activity.
        appOpenManager = new AppOpenManager(this);
        eventAnalytics = new EventAnalytics(getApplicationContext());
    }

    @Override
    protected  void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate loads classes that may live in
        // secondary dex files.
        MultiDex.install(base);
    }


    private static final String PROPERTY_ID;


    static {
        PROPERTY_ID = "YOUR_ANALYTICS_PROPERTY_ID";
    }

    /**
     * Set in onCreate; activities call it directly.
     */
    public static EventAnalytics eventAnalytics;

    /**
     * The package-private ids are reachable only from this package; the public ones from anywhere.
     */
    static String ADMOBADS_APP_ID = "";
    public static String AD_UNIT_ID_INTER = "";
    public static String AD_UNIT_ID_INTER_EXIT = "";
    static String AD_UNIT_ID_BANNER = "";
    static String AD_UNIT_ID_OPEN_AD = "";
    static String PLACEMENT_ID_NATIVE_AD = "";
    static String AD_UNIT_ID_NATIVEBANNER = "";
    public static String AD_UNIT_ID_REWARDS = "";
    public static String Flurry_APIKEY = "";

    public static AppOpenManager appOpenManager;
    static final String icon_URL ="https://assets.example/android/icon_xml/husbandmessages.xml";
    static final String privacyPolicy ="https://www.appmaker.example/privacy/";
    public static String icon_URL_Popup ="https://assets.example/android/popupbanner_xml/husbandmessages.xml";
}
