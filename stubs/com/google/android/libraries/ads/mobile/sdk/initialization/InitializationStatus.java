// Stand-in for the Google Mobile Ads SDK class InitializationStatus (not served by any registry), written for this project: only what AdBridge calls.
package com.google.android.libraries.ads.mobile.sdk.initialization;

import java.util.Map;

public interface InitializationStatus {

    /** Adapter name to its state. */
    Map<String, String> getAdapterStatusMap();
}
