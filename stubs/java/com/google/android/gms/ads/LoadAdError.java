// Stands in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What every load of the stand-in ends with. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
