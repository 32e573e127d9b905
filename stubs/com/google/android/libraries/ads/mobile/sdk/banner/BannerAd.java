// Stand-in for the Google Mobile Ads SDK class BannerAd (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class BannerAd {

    private final ResponseInfo responseInfo = new ResponseInfo();
    private BannerAdEventCallback adEventCallback;
    private boolean impressionReported;

    BannerAd() {
    }

    public void setAdEventCallback(BannerAdEventCallback callback) {
        adEventCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Runs, in order, the impression and paid callbacks; only the first time this ad is shown. */
    void reportImpression() {
        BannerAdEventCallback callback = adEventCallback;
        if (callback == null || impressionReported) {
            return;
        }
        impressionReported = true;
        callback.onAdImpression();
        callback.onAdPaid(AdValue.STAND_IN_ESTIMATE);
    }
}
