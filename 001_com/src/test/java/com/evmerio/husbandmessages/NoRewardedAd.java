package com.evmerio.husbandmessages;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.reflect.Field;

/** Test helper: as at a fresh start, no rewarded ad is held or loading, and none fills until a test says so. */
final class NoRewardedAd {
    static void reset() throws Exception {
        RewardedAd.fillForTests = false;
        RewardedAd.showFailsForTests = false;
        RewardLockAds.rewardedAd = null;
        Field loading = RewardLockAds.class.getDeclaredField("isAdLoading");
        loading.setAccessible(true);
        loading.set(null, false);
    }
}
