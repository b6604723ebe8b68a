/*
 * Manages one rewarded ad shared across screens. loadRewardedAd fetches it into a static field,
 * and showRewardedAd plays it and, when the user earns the reward, unlocks content based on the
 * caller's screen name. The loaded ad, a loading flag and the preferences editor are static, so
 * all callers share them. A shown ad is cleared, and dismissal (or a show failure, which goes
 * through dismissal) starts the next load, so a load must happen before the first show succeeds.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

public class RewardLockAds {

    private static final String tag = "RewardedAdsLocks";
    public static RewardedAd rewardedAd;
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    /**
     * Blocks a second request while one is in flight; both load callbacks reset it.
     */
    private static Boolean isAdLoading = false;

    private static String PrefString= "MYPREFERENCE";
    public static void loadRewardedAd(Activity activity, String AD_UNIT_ID_REWARDS, String pref){

        // Loading does nothing when an ad is already held or pending, so repeated calls start at
        // most one request.
        if (rewardedAd == null) {
            if (!isAdLoading) {
                PrefString = pref;
                RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAdd) {
                        super.onAdLoaded(rewardedAdd);
                        isAdLoading = false;
                        rewardedAd = rewardedAdd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isAdLoading = false;
                        rewardedAd = null;
                    }
                };
                AdRequest adRequest = new AdRequest.Builder().build();
                // Set before the request because the callbacks arrive later and clear it.
                isAdLoading = true;
                RewardedAd.load(activity, AD_UNIT_ID_REWARDS, adRequest, loadCallback);

            }
        }
    }

    public static void showRewardedAd(Activity activity, String actname, String pref, String itemID, String keyPref,  String AD_UNIT_ID_REWARDS) {
        // The editor is replaced on every show call, so the reward callback writes through the
        // editor of the most recent call.
        sharedPreferences = activity.getSharedPreferences(pref, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Cleared as soon as the ad appears, so a second show call during playback
                    // takes the retry branch.
                    rewardedAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // The ad is spent: dropped and the next one loads.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    rewardedAd = null;
                    // The next ad loads with the same unit id and preference name, so one is ready
                    // for the following show.
                    loadRewardedAd(activity, AD_UNIT_ID_REWARDS, pref);
                }
            });
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {

                    Map<String, String> articleParams = new HashMap<String, String>();
                    Bundle bundle = new Bundle();
                    articleParams.put("ads", actname + "_Displayed");
                    bundle.putString("ads", actname + "_Displayed");
                    FlurryAgent.logEvent("Reward_Lock", articleParams);



                    // The screen name picks the unlock. GifView and FavGifView turn a pending
                    // reward flag into a show flag. Premium stores true under premiumKey plus
                    // rewarded_position and lowers lockedcount. Any other name stores false under
                    // keyPref plus itemID, so keyPref "lock_" with itemID "7" writes "lock_7" as
                    // false.
                    if (actname.equals("GifView")) {
                        if (GifViewActivity.rewardads_gif){
                            GifViewActivity.rewardads_gif=false;
                            GifViewActivity.show_gif=true;
                        }

                    }
                    else if (actname.equals("FavGifView")) {
                        if (GifFavoriteActivity.rewardads_gifF){
                            GifFavoriteActivity.rewardads_gifF=false;
                            GifFavoriteActivity.show_gifF=true;
                        }

                    }
                    else if (actname.equals("Premium")) {
                        editor.putBoolean(PremiumMessagesActivity.premiumKey + PremiumMessagesActivity.rewarded_position, true);
                        // commit writes to storage before returning, so the unlock is saved before
                        // the count changes.
                        editor.commit();
                        PremiumMessagesActivity.lockedcount--;
                    }
                    else {
                        editor.putBoolean(keyPref + itemID, false);
                        editor.commit();
                    }
                }
            });
        } else {
            // No ad was ready, so the user is asked to retry. For actname "GifView", the event
            // value logged is "GifView_Try_Again".
            Map<String, String> articleParams = new HashMap<String, String>();
            Bundle bundle = new Bundle();
            articleParams.put("ads", actname + "_Try_Again");
            bundle.putString("ads", actname + "_Try_Again");
            FlurryAgent.logEvent("Reward_Lock", articleParams);
            Toast.makeText(activity, activity.getString(R.string.retry), Toast.LENGTH_SHORT).show();
        }
    }

}
