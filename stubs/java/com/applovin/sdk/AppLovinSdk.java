// Stands in for AppLovin's SDK entry point (com.applovin.sdk.AppLovinSdk); it serves no ads.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
