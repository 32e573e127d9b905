// Stand-in for the Google Mobile Ads SDK class AdView (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * A plain view, one solid grey placeholder. The loaded ad reports its impression once the view is
 * shown: attached with it and its parents visible, either when it turns visible or when it loads.
 */
public final class AdView extends View {

    private AdSize adSize;
    private BannerAd bannerAd;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    /** Answers on the calling thread: an ad for any non-empty ad unit id, else an error. */
    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        String adUnitId = request.getAdUnitId();
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            return;
        }
        adSize = request.getAdSize();
        bannerAd = new BannerAd();
        callback.onAdLoaded(bannerAd);
        reportIfShown();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        reportIfShown();
    }

    private void reportIfShown() {
        if (bannerAd != null && isShown()) {
            bannerAd.reportImpression();
        }
    }

    public void resize(AdSize size) {
        adSize = size;
        requestLayout();
    }
}
