// Stand-in for Google's User Messaging Platform (not served by any registry): only what ConsentBridge calls.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    ConsentForm() {
    }

    // Showing the form counts as the user giving consent.
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.markObtained();
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
