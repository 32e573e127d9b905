// Stand-in for the Google Mobile Ads SDK class AdInspectorError (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk;

public final class AdInspectorError {

    private final String message;

    public AdInspectorError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
