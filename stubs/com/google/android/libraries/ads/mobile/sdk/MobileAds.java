// Stand-in for the Google Mobile Ads SDK class MobileAds (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import java.util.Collections;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Completes at once and answers the listener on the calling thread, with no adapters. */
    public static void initialize(Context context, InitializationConfig config,
            OnAdapterInitializationCompleteListener listener) {
        listener.onAdapterInitializationComplete(() -> Collections.emptyMap());
    }

    /** There is no inspector to show: the listener is answered at once with no error. */
    public static void openAdInspector(OnAdInspectorClosedListener listener) {
        listener.onAdInspectorClosed(null);
    }
}
