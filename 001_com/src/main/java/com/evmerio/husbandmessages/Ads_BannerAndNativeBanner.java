/*
 * Fills one screen's two ad slots. LoadNativeANDBannerAds requests a native ad; once it arrives,
 * it is bound into an inflated ad_unified layout and placed in the LinearLayout. The same call
 * builds an adaptive banner, sized to the screen width, for the FrameLayout. Both ads are held in
 * fields so the host activity can forward onResume, onPause and onDestroy to the banner and
 * release both ads at the end. The lifecycle methods do nothing to the banner until
 * LoadNativeANDBannerAds has created it.
 */
package com.evmerio.husbandmessages;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evmerio.husbandmessages.databinding.AdUnifiedBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * One native ad (ad_unified) for the given LinearLayout and one adaptive banner for the given
 * FrameLayout, per screen.
 */
public class Ads_BannerAndNativeBanner {
    private static final String TAG = "BannerAndNativeBanner";
    private AdView adView;
    private NativeAd nativeAd;

    public void LoadNativeANDBannerAds(Activity activity, LinearLayout nativeLayout, FrameLayout bannerLayout) {
        AdLoader adLoader = new AdLoader.Builder(activity, MyApplication.AD_UNIT_ID_NATIVEBANNER)
                .forNativeAd(ad -> {
                    // A later delivery replaces the held native ad, so the old one is destroyed
                    // first to release it.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = ad;
                    AdUnifiedBinding binding = AdUnifiedBinding.inflate(activity.getLayoutInflater());
                    binding.adHeadline.setText(ad.getHeadline());
                    binding.adBody.setText(ad.getBody());
                    binding.adCallToAction.setText(ad.getCallToAction());
                    binding.adView.setNativeAd(ad);
                    // Clearing first keeps the slot at one ad view when a new native ad replaces
                    // an earlier one.
                    nativeLayout.removeAllViews();
                    nativeLayout.addView(binding.getRoot());
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "Native: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        adView = new AdView(activity);
        adView.setAdUnitId(MyApplication.AD_UNIT_ID_BANNER);
        adView.setAdSize(getAdSize(activity));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "Banner: " + loadAdError.getMessage());
            }
        });
        // The banner is attached to the emptied slot before loading; a failed load is only logged,
        // which leaves the slot empty.
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in density-independent pixels, truncated: a 1080-pixel-wide screen at density 2.75
        // gives 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void adsOnResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void adsOnPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Releases both ads; GifSubCategoryActivity calls this from its onDestroy.
     */
    public void adsOnDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
