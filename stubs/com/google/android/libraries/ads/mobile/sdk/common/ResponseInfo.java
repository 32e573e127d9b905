// Stand-in for the Google Mobile Ads SDK class ResponseInfo (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class ResponseInfo {

    private static final String NETWORK_NAME = "AdMob Network";

    private final AdSourceResponseInfo loadedAdSourceResponseInfo =
            new AdSourceResponseInfo(NETWORK_NAME);

    public AdSourceResponseInfo getLoadedAdSourceResponseInfo() {
        return loadedAdSourceResponseInfo;
    }
}
