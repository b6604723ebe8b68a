/*
 * Runs the ad-consent flow and starts the Mobile Ads SDK at most once per process, then requests
 * interstitial and app-open ads. gatherConsent registers a callback with the consent manager and
 * also checks canRequestAds right away, so consent kept from an earlier session can start ads
 * before the callback fires. Both paths go through initializeMobileAdsSdk, whose shared
 * AtomicBoolean lets only the first call reach MobileAds.initialize. showPrivacyForm reopens the
 * privacy options and, on a dismissal without error, requests the ads again.
 */
package com.evmerio.husbandmessages

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import java.util.concurrent.atomic.AtomicBoolean

private const val TAG = "UMP-SDK"
/**
 * Shared by the callback path and the immediate path in gatherConsent, so a second call with
 * canRequestAds still true does not start the SDK twice.
 */
private val isMobileAdsInitializeCalled = AtomicBoolean(false)

fun gatherConsent(
    activity: Activity,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
    sp: SharedPreferences
) {
    googleMobileAdsConsentManager.gatherConsent(activity) { consentError, consentStatus ->
        if (consentError != null) {
            // Consent not obtained in current session.
            googleMobileAdsConsentManager.consentStatus.value = 111
            Log.d(TAG, "${consentError.errorCode}: ${consentError.message}")
        } else if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            // The flag is written only when there is no error and the status is OBTAINED, and it
            // is only ever set to true here.
            sp.edit().putBoolean("has_user_consent", true)?.apply()
        }
        Log.i(TAG, "Current session ${googleMobileAdsConsentManager.canRequestAds}")
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk(activity, activity)
        }

        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
            // This only raises the flag; nothing in this function sets it back to false.
            googleMobileAdsConsentManager.isPrivacyOptionRequiredLiveData.value = true
        }
    }

    // Load ads using consent obtained in the previous session.
    if (googleMobileAdsConsentManager.canRequestAds) {
        Log.i(TAG, "Previous session ${googleMobileAdsConsentManager.canRequestAds}")
        initializeMobileAdsSdk(activity, activity)
    }
}

private fun initializeMobileAdsSdk(context: Context, activity: Activity) {
    // getAndSet returns the previous value: the first call sees false and goes on, and every later
    // call sees true and returns.
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
        return
    }

    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(context) {
        // ads loading code initialize here
        Log.i(TAG, "Ads Loading")
        // These calls run inside the initialize completion callback, so ads are requested only
        // after the SDK reports it is ready.
        Ads_Interstitial.startRunnable()
        Ads_Interstitial.loadExitInterstitial(activity)
        Ads_Interstitial.loadInterstitial(activity)
        MyApplication.appOpenManager.fetchAd()
    }
}

fun showPrivacyForm(
    activity: Activity,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
) {
    googleMobileAdsConsentManager.showPrivacyOptionsForm(activity) {
        if (it != null) {
            // On error the message is shown and no ads are requested.
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        } else {
            // Consent Form dismissed
            Log.i(TAG, "Consent Form Dismissed")
            // ads loading code initialize here
            Log.i(TAG, "Ads Loading")
            // Unlike the initialize path, startRunnable is not called here.
            Ads_Interstitial.loadExitInterstitial(activity)
            Ads_Interstitial.loadInterstitial(activity)
            MyApplication.appOpenManager.fetchAd()
        }

    }
}
