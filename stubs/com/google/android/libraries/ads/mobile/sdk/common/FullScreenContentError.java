// Stand-in for the Google Mobile Ads SDK class FullScreenContentError (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.common;

/** Never created by this stand-in, whose shows always succeed. */
public final class FullScreenContentError {

    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
