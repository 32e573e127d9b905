// Stand-in for the Google Mobile Ads SDK class OnAdapterInitializationCompleteListener (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {

    void onAdapterInitializationComplete(InitializationStatus status);
}
