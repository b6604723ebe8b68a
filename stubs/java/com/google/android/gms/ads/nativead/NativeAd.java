// Stands in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd); no
// native ad fills, so no instance exists.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
