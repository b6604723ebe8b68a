/*
 * Sends each event to both Firebase Analytics and Flurry. The constructor must run first: it
 * stores the Firebase instance in a static field shared by all instances, enables collection and
 * starts Flurry with MyApplication's key.
 */
package com.evmerio.husbandmessages;

import android.content.Context;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class EventAnalytics {
    private static FirebaseAnalytics mFirebaseAnalytics;

    EventAnalytics(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        new FlurryAgent.Builder().build(context, MyApplication.Flurry_APIKEY);
    }

    public void trackEvent(String event, String eventName, String eventValue, boolean log, boolean booleanval) {
        // A null eventName logs the bare event; otherwise one key and value go to Flurry as a map
        // and to Firebase as a bundle.
        if (eventName == null) {
            FlurryAgent.logEvent(event);
            mFirebaseAnalytics.logEvent(event, null);
        } else {
            Map<String, String> articleParams = new HashMap<>();
            articleParams.put(eventName, eventValue);

            FlurryAgent.logEvent(event, articleParams);

            Bundle bundle = new Bundle();
            bundle.putString(eventName, eventValue);
            mFirebaseAnalytics.logEvent(event, bundle);
        }
    }
}
