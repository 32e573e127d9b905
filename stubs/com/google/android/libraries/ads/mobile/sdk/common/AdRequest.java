// Stand-in for the Google Mobile Ads SDK class AdRequest (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdRequest {

    private final String adUnitId;

    private AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {

        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
