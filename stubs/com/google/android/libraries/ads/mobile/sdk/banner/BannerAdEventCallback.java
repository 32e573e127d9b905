// Stand-in for the Google Mobile Ads SDK class BannerAdEventCallback (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;

public interface BannerAdEventCallback {

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdPaid(AdValue value) {
    }
}
