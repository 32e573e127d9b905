// Stand-in for the Google Mobile Ads SDK class AdLoadCallback (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {

    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError error) {
    }
}
