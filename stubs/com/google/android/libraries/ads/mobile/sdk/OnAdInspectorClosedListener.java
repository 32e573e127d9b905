// Stand-in for the Google Mobile Ads SDK class OnAdInspectorClosedListener (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk;

public interface OnAdInspectorClosedListener {

    /** error is null when the inspector closed normally. */
    void onAdInspectorClosed(AdInspectorError error);
}
