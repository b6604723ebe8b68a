/*
 * Loads and shows one AdMob rewarded ad at a time, kept in a single slot that is cleared when the
 * ad shows or fails to show. loadRewardedAd also stores the name of the preferences file that a
 * reward writes to. When the user earns the reward, showRewardedAd writes false under the caller's
 * key in that file. Dismissal, or a failure to show, loads the next ad with the stored file name.
 */
package com.tz.love.stickers.maker.animated.emoji.funny.anime.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tz.love.stickers.maker.animated.emoji.funny.anime.MyApplication_Sticker
import com.tz.love.stickers.maker.animated.emoji.funny.anime.R

object RewardLockAds {

    private lateinit var adRequest: AdRequest
    private var mRewardedAd: RewardedAd? = null
    private const val tag = "RewardedAdsLocks"
    private var prefString = "SP"


    fun loadRewardedAd(activity: Activity,prefValue:String) {

        // The file name is stored before the early return, so a call made while an ad is held
        // still changes where the next reward is written.
        prefString = prefValue
        if (mRewardedAd != null) {
            return
        }
        adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            MyApplication_Sticker.rewardedId,
            adRequest,
            object: RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(tag, "Ad was loaded.")
                    mRewardedAd = rewardedAd
                }
            })
    }


    /**
     * Needs an ad from an earlier loadRewardedAd; if none is held, it shows the tryagain toast and
     * starts no load.
     */
    fun showRewardedAd(activity: Activity,keyPref: String?) {
        if (mRewardedAd != null) {
            mRewardedAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d(tag, "Ad was shown.")
                    mRewardedAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(tag, "Ad failed to show.")
                    // The ad is spent: dropped and the next one loads.
                    onAdDismissedFullScreenContent()
                }

                override fun onAdDismissedFullScreenContent() {
                    Log.d(tag, "Ad was dismissed.")
                    mRewardedAd = null
                    // Reloads with the file name as it stands now, which a later loadRewardedAd
                    // call may have changed.
                    loadRewardedAd(activity,prefString)
                }
            }
            // The lambda runs only when the user earns the reward, not on every show; a null
            // keyPref is written under the key "null" because of toString.
            mRewardedAd?.show(activity) { rewardItem ->
                val sharedPreferences = activity.getSharedPreferences(prefString, Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putBoolean(keyPref.toString(), false)
                editor.apply()
                }
        } else {
            Log.d(tag, "The rewarded ad wasn't ready yet.")
            Toast.makeText(activity, activity.getString(R.string.tryagain), Toast.LENGTH_SHORT).show()

        }
    }


}
