// Stands in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded.RewardItem).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
