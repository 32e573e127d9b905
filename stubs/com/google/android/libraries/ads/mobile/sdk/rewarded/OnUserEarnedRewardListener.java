// Stand-in for the Google Mobile Ads SDK class OnUserEarnedRewardListener (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem reward);
}
