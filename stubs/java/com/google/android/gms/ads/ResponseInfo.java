// Stands in for Google Mobile Ads' ResponseInfo (com.google.android.gms.ads.ResponseInfo).
package com.google.android.gms.ads;

public class ResponseInfo {
    /** No mediation adapter serves the stand-in's ads. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
