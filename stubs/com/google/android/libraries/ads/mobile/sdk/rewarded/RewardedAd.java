// Stand-in for the Google Mobile Ads SDK class RewardedAd (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public final class RewardedAd {

    private static final String REWARD_TYPE = "coins";
    private static final int REWARD_AMOUNT = 1;

    private final ResponseInfo responseInfo;
    private RewardedAdEventCallback adEventCallback;

    private RewardedAd() {
        responseInfo = new ResponseInfo();
    }

    /** Answers on the calling thread: an ad for any non-empty ad unit id, else an error. */
    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        String adUnitId = request.getAdUnitId();
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            return;
        }
        callback.onAdLoaded(new RewardedAd());
    }

    public void setAdEventCallback(RewardedAdEventCallback callback) {
        adEventCallback = callback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Runs, in order, the callbacks of a shown, rewarded then dismissed ad. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        RewardedAdEventCallback callback = adEventCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdPaid(AdValue.STAND_IN_ESTIMATE);
        }
        rewardListener.onUserEarnedReward(new RewardItem(REWARD_TYPE, REWARD_AMOUNT));
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
