// Stands in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
