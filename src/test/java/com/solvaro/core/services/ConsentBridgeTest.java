package com.solvaro.core.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentBridgeTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        setState(ConsentInformation.ConsentStatus.UNKNOWN, ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        NativeCallbacks.clear();
    }

    /** The UMP stand-in keeps its statuses in static fields. */
    private static void setState(int consent, ConsentInformation.PrivacyOptionsRequirementStatus privacy) throws Exception {
        Field field = ConsentInformation.class.getDeclaredField("consentStatus");
        field.setAccessible(true);
        field.set(null, consent);
        field = ConsentInformation.class.getDeclaredField("privacyStatus");
        field.setAccessible(true);
        field.set(null, privacy);
    }

    /** The lines received once n of them are in, then cleared for the next call. */
    private static List<String> lines(int n) throws InterruptedException {
        List<String> lines = NativeCallbacks.await(l -> l.size() >= n);
        NativeCallbacks.clear();
        return lines;
    }

    private static List<String> statuses(int privacy, int consent) {
        return Arrays.asList("iscool_set_privacy_options_status(" + privacy + ")", "iscool_set_consent_status(" + consent + ")");
    }

    @Test
    public void requestConsentReportsStatusesAroundTheConsentForm() throws Exception {
        // Update: consent required, privacy options not required (2); the form gives consent.
        ConsentBridge.requestConsent();
        assertEquals(Arrays.asList("iscool_set_privacy_options_status(2)", "iscool_set_privacy_options_status(1)",
                "iscool_set_consent_status(2)"), lines(3));

        // Consent already obtained: reported straight after the update, no form.
        ConsentBridge.requestConsent();
        assertEquals(statuses(1, 2), lines(2));

        UnityPlayer.currentActivity = null;
        ConsentBridge.requestConsent();
        assertEquals(Arrays.asList("iscool_set_consent_status(0)"), lines(1));
    }

    @Test
    public void showConsentFormOpensTheFormTheStoredOrRefreshedStatusCallsFor() throws Exception {
        // Nothing stored yet: the consent form, which gives consent.
        ConsentBridge.showConsentForm(false);
        assertEquals(statuses(1, 2), lines(2));

        // Stored from an earlier update: consent required and privacy options required. Without a
        // refresh the privacy options form opens and leaves consent required (1).
        setState(ConsentInformation.ConsentStatus.REQUIRED, ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        ConsentBridge.showConsentForm(false);
        assertEquals(statuses(1, 1), lines(2));

        // The refresh makes privacy options not required, so the consent form opens instead.
        ConsentBridge.showConsentForm(true);
        assertEquals(statuses(1, 2), lines(2));

        UnityPlayer.currentActivity = null;
        ConsentBridge.showConsentForm(true);
        ConsentBridge.showConsentForm(false);
        assertEquals(Arrays.asList(), NativeCallbacks.await(l -> true));
    }

    @Test
    public void failedUpdateFallsBackToTheStoredStatuses() throws Exception {
        // The stand-in's update fails without the ads application id in the manifest.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("com.google.android.gms.ads.APPLICATION_ID");

        ConsentBridge.requestConsent();
        assertEquals(statuses(0, 0), lines(2));

        // The form still opens from the stored (unknown) status.
        ConsentBridge.showConsentForm(true);
        assertEquals(statuses(1, 2), lines(2));
    }
}
