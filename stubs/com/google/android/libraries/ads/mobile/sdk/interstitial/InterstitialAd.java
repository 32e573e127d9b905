// Stand-in for the Google Mobile Ads SDK class InterstitialAd (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class InterstitialAd {

    private final AdValue adValue;
    private final ResponseInfo responseInfo;
    private InterstitialAdEventCallback adEventCallback;

    private InterstitialAd() {
        adValue = AdValue.STAND_IN_ESTIMATE;
        responseInfo = new ResponseInfo();
    }

    /** Answers on the calling thread: an ad for any non-empty ad unit id, else an error. */
    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        String adUnitId = request.getAdUnitId();
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            return;
        }
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setAdEventCallback(InterstitialAdEventCallback callback) {
        adEventCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Runs, in order, the callbacks of a shown then dismissed ad. */
    public void show(Activity activity) {
        InterstitialAdEventCallback callback = adEventCallback;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdPaid(adValue);
        callback.onAdDismissedFullScreenContent();
    }
}
