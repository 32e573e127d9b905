// Stand-in for the Google Mobile Ads SDK class AdSize (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

public final class AdSize {

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Plain rule: height is 50 dp below 468 dp of width, 60 dp below 728, 90 dp otherwise. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int widthDp) {
        int heightDp = widthDp < 468 ? 50 : widthDp < 728 ? 60 : 90;
        return new AdSize(widthDp, heightDp);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return widthDp == size.widthDp && heightDp == size.heightDp;
    }

    @Override
    public int hashCode() {
        return 31 * widthDp + heightDp;
    }
}
