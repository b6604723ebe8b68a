// Stands in for Google Mobile Ads' RewardedAd (com.google.android.gms.ads.rewarded.RewardedAd): a
// load fails with "no fill" later on the main looper, unless a test sets fillForTests; an ad loaded
// while a test sets showFailsForTests fails to show, as an expired ad does.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Set only by tests: loads then deliver an ad whose show() earns the reward. */
    public static boolean fillForTests;
    /** Set only by tests: ads loaded meanwhile fail to show. */
    public static boolean showFailsForTests;

    private final boolean showFails = showFailsForTests;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fillForTests) {
                callback.onAdLoaded(new RewardedAd());
            } else {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shown, reward earned, dismissed: the whole ad, later on the main looper as a real ad would. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showFails) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad has expired"));
                return;
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(new RewardItem() {});
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
