// Stand-in for the Google Mobile Ads SDK class AdSourceResponseInfo (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdSourceResponseInfo {

    private final String name;

    AdSourceResponseInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
