// Stand-in for the Google Mobile Ads SDK class BannerAd (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class BannerAd {

    private final ResponseInfo responseInfo = new ResponseInfo();
    private BannerAdEventCallback adEventCallback;

    BannerAd() {
    }

    public void setAdEventCallback(BannerAdEventCallback callback) {
        adEventCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
