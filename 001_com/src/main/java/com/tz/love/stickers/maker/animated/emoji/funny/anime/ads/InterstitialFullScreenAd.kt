/*
 * Shows two AdMob interstitials, a regular one and an exit one, each kept in its own slot that is
 * filled by a load and cleared when the ad shows. Both display methods check one shared gate,
 * showbool, which a Handler timer opens: startRunnable arms it, and changeAdBool waits one delay
 * and then opens it. Showing an ad closes the gate, and dismissing it loads the next ad and
 * re-arms the timer, so shown ads are at least one delay apart. startRunnable must run before
 * changeAdBool, because it sets the preferences that the delay is read from.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker

object InterstitialFullScreenAd {

    /**
     * Exit ad slot, readable from outside so callers can see whether one is ready; set only by the
     * load callback and cleared once the ad shows.
     */
    var exitInterstitial: InterstitialAd? = null
        private set
    private var interstitial: InterstitialAd? = null
    private lateinit var adRequest: AdRequest

    /**
     * startbool is true while a delay is pending, which makes startRunnable do nothing so the
     * timer is not armed twice.
     */
    private var startbool = false
    private var showbool = false

    private var stopbool = false
    private var interstitialTimer = 30000
    /**
     * Timer phase: at 0 the next run schedules the delay, and at 1 the next run opens the gate.
     */
    private var i = 0

    private val handler = Handler()

    private lateinit var sharedPreferences: SharedPreferences

    fun loadInterstitialAds(a: Activity) {
        // Does not load over an ad that is already held.
        if (interstitial != null) {
            return
        }
        adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            a,
            MyApplication_Sticker.interstitialId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("tag", "Ad was loaded.")
                    interstitial = interstitialAd
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("tag", adError.message)
                    interstitial = null
                }
            })
    }
    fun displayInterstitial(a: Activity) {
        // An ad shows only when one is loaded and the timer has opened the gate; with an ad loaded
        // but the gate closed, nothing happens.
        if (interstitial != null && showbool) {
            interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("tag", "Ad was dismissed.")
                    // Clearing the slot lets loadInterstitialAds go ahead instead of returning
                    // early; resetting i and startbool lets startRunnable arm a fresh delay.
                    interstitial = null
                    loadInterstitialAds(a)
                    i = 0
                    startbool = false
                    startRunnable(a)
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("tag", "Ad failed to show.")
                    // The ad is spent: dropped, the next one loads and the timer restarts.
                    onAdDismissedFullScreenContent()
                }
                override fun onAdShowedFullScreenContent() {
                    Log.d("tag", "Ad showed fullscreen content.")
                    interstitial = null
                }
            }
            interstitial!!.show(a)
            // Closing the gate right after show stops a second call from showing again before the
            // timer reopens it.
            showbool = false
        }
        else if (interstitial == null){
            loadInterstitialAds(a)
        }
    }


    fun adsOnPause(a: Activity){
    }

    fun adsOnResume(a: Activity){
    }


    fun loadExitInterstitialAds(a: Activity) {
        if (exitInterstitial != null) {
            return
        }
        adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            a,
            MyApplication_Sticker.exitInterstitialId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("tag", "Ad was loaded.")
                    exitInterstitial = interstitialAd
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("tag", adError.message)
                    exitInterstitial = null
                }
            })
    }

    /**
     * Uses the same gate and timer as displayInterstitial, so showing an exit ad also holds back
     * the next regular one.
     */
    fun displayExitInterstitial(a: Activity) {
        if (exitInterstitial != null && showbool) {
            exitInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("tag", "Ad was dismissed.")
                    // onAdShowedFullScreenContent has already cleared the slot, so this load is
                    // not skipped.
                    loadExitInterstitialAds(a)
                    i = 0
                    startbool = false
                    startRunnable(a)
                    exitInterstitial = null
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("tag", "Ad failed to show.")
                    // The ad is spent: dropped, the next one loads and the timer restarts.
                    exitInterstitial = null
                    onAdDismissedFullScreenContent()
                }
                override fun onAdShowedFullScreenContent() {
                    Log.d("tag", "Ad showed fullscreen content.")
                    exitInterstitial!!.responseInfo.mediationAdapterClassName?.let {
                        Log.e("Interclass name: ",
                            it
                        )
                    }
                    exitInterstitial = null
                }
            }
            exitInterstitial!!.show(a)
            showbool = false
        }
        else if (exitInterstitial == null){
            loadExitInterstitialAds(a)
        }
    }

    private val changeAdBool: Runnable = object : Runnable {
        // method to call after period of time.
        override fun run() {
            // First run: moves to phase 1 and schedules itself again after the delay.
            if (i == 0) {
                i++
                startbool = true

                // Example: while applaunched is 3 or less (a missing key counts as 0) the delay is
                // 30000 * 2 = 60000 ms; above 3 it is 30000 ms.
                val interstitialtime =
                    if (sharedPreferences.getInt("applaunched", 0) <= 3)
                        interstitialTimer * 2
                    else
                        interstitialTimer

                handler.postDelayed(this, interstitialtime.toLong())
            } else {
                // Second run opens the gate, returns to phase 0 and removes any pending copy of
                // this runnable; with startbool false, the next startRunnable can arm again.
                showbool = true
                i = 0
                stopbool = true
                startbool = false
                stopRunnable()
            }
        }
    }

    private fun stopRunnable() {
        if (stopbool) {
            handler.removeCallbacks(changeAdBool)
        }
    }

    fun startRunnable(c: Context) {
        if (!startbool){
            sharedPreferences =
                c.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            // Running it directly does phase 0 now, so the delay is counted from this call.
            changeAdBool.run()
            showbool = false
            stopbool = false
        }
    }


}
