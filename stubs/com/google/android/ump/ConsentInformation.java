// Stand-in for Google's User Messaging Platform (not served by any registry): only what ConsentBridge calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ConsentInformation {
    private static final String APP_ID_KEY = "com.google.android.gms.ads.APPLICATION_ID";
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    // Kept in memory for the life of the process.
    private static int consentStatus = ConsentStatus.UNKNOWN;
    private static PrivacyOptionsRequirementStatus privacyStatus =
            PrivacyOptionsRequirementStatus.UNKNOWN;

    private ConsentInformation() {
    }

    static ConsentInformation getInstance() {
        return INSTANCE;
    }

    static void markObtained() {
        consentStatus = ConsentStatus.OBTAINED;
        updatePrivacyStatus();
    }

    private static void updatePrivacyStatus() {
        // Derived only from the consent status here, unlike the real SDK, which takes this from
        // its server's answer.
        privacyStatus = (consentStatus == ConsentStatus.OBTAINED
                ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED);
    }

    private static boolean hasAppId(Activity activity) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.containsKey(APP_ID_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyStatus;
    }

    /**
     * Answers on the calling thread with no network request, unlike the real SDK, which asks its
     * server; the status becomes REQUIRED unless it is already OBTAINED.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        if (!hasAppId(activity)) {
            onFailure.onConsentInfoUpdateFailure(
                    new FormError(1, "Missing " + APP_ID_KEY + " meta-data in the manifest"));
            return;
        }
        if (consentStatus != ConsentStatus.OBTAINED) {
            consentStatus = ConsentStatus.REQUIRED;
        }
        updatePrivacyStatus();
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
