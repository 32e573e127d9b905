/*
 * Drives the bridges from a Robolectric activity in the order a game would, and prints a
 * transcript instead of asserting. It first sets UnityPlayer.currentActivity and writes device
 * identifiers into secure settings, because the bridge calls below read them. Each step clears
 * NativeCallbacks, runs one call, then waits until every awaited callback prefix has arrived. The
 * test reuses FirebaseBridgeTest's shadows and static lists to print the Analytics events and
 * Crashlytics reports that were sent. It ends by following sign-in from GoogleSignInWrapper into
 * GoogleSignInActivity and back with a cancelled result.
 */
package com.solvaro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.solvaro.core.services.AdBridge;
import com.solvaro.core.services.ConsentBridge;
import com.solvaro.core.services.FirebaseBridge;
import com.solvaro.core.services.FirebaseBridgeTest;
import com.solvaro.core.services.IdentifiersBridge;
import com.solvaro.core.services.NativeCallbacks;
import com.solvaro.googlesignin.GoogleSignInActivity;
import com.solvaro.googlesignin.GoogleSignInWrapper;
import com.solvaro.nativegotosettings.NotificationStatusChecker;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Plays Unity for the bridges: sets the current activity, calls them as the game does, and prints
 * each native callback received, one line each. Run: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.google.firebase.analytics", "com.google.firebase.crashlytics"},
        shadows = {FirebaseBridgeTest.Analytics.class, FirebaseBridgeTest.Crashlytics.class})
public class HostExample {

    // Looks only at direct children of the content frame and prints a line for each AdView found
    // there, so it prints nothing before a banner is added. The cast to FrameLayout.LayoutParams
    // holds because the banner's parent is the content FrameLayout.
    private static void printBanner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                View banner = content.getChildAt(i);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
                System.out.println("banner: " + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                        + ", gravity " + params.gravity + ", height " + params.height
                        + ", margins " + params.topMargin + "/" + params.bottomMargin);
            }
        }
    }

    /** Runs one call and prints the callbacks received until the last one awaited. */
    private static void step(String call, Runnable run, String... awaited) throws InterruptedException {
        System.out.println("== " + call);
        // Clearing first stops lines left over from an earlier step from satisfying this step's
        // wait.
        NativeCallbacks.clear();
        run.run();
        // The wait ends once every awaited prefix matches the start of some received line. With no
        // prefixes, allMatch on an empty stream is true, so such a step prints whatever has
        // arrived. A prefix like "iscool_on_ad_load" matches both the loaded and the load_failed
        // lines, so a failure also ends the wait.
        NativeCallbacks.await(received -> Arrays.stream(awaited)
                .allMatch(prefix -> received.stream().anyMatch(line -> line.startsWith(prefix))))
                .forEach(System.out::println);
    }

    @Test
    public void run() throws InterruptedException {
        // The window is given focus on purpose: AdBridgeTest shows that without focus showAd
        // refuses fullscreen ads with "app not in foreground".
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        UnityPlayer.currentActivity = activity;
        // Both identifiers are written before any bridge call, so getAndroidId and the identifier
        // collection have values to report.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Settings.Secure.putString(activity.getContentResolver(), "advertising_id", "38400000-8cf0-11bd-b23e-10b96e40000d");

        // Waiting on the prefix, not on the ready line, lets an "iscool_on_ads_sdk_failed" line
        // end the wait too.
        step("AdBridge.initializeSdk(false)", () -> AdBridge.initializeSdk(false), "iscool_on_ads_sdk_");
        // Formats 0, 1 and 2 are the interstitial, rewarded and banner formats named in the
        // impression lines AdBridgeTest expects; other values report nothing.
        for (byte format = 0; format <= 2; format++) {
            // The lambda needs an effectively final copy of the loop variable.
            byte f = format;
            step("AdBridge.loadAd(" + f + ")", () -> AdBridge.loadAd(f), "iscool_on_ad_load");
        }
        // Fullscreen shows are awaited until they close. The banner never closes, so its show
        // below waits for the impression instead.
        step("AdBridge.showAd(0, \"level_end\", 0)", () -> AdBridge.showAd((byte) 0, "level_end", (byte) 0), "iscool_on_ad_closed");
        step("AdBridge.showAd(1, \"extra_life\", 0)", () -> AdBridge.showAd((byte) 1, "extra_life", (byte) 0), "iscool_on_ad_closed");
        // The last argument is the banner position; in AdBridgeTest, 1 anchors the banner to the
        // bottom edge and 0 to the top.
        step("AdBridge.showAd(2, \"menu\", 1)", () -> AdBridge.showAd((byte) 2, "menu", (byte) 1), "iscool_on_ad_impression");
        printBanner(activity);
        // The probe must be installed before the insets are dispatched, or no geometry change is
        // reported. Dispatching straight to the content view plays the window's part with a 24 top
        // inset and a 48 bottom inset. A bottom banner then takes 48 as its bottom margin.
        step("AdBridge.installBannerProbe(), then window insets: status bar 24, navigation bar 48", () -> {
            AdBridge.installBannerProbe();
            activity.findViewById(android.R.id.content).dispatchApplyWindowInsets(new WindowInsets.Builder()
                    .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        }, "iscool_on_banner_geometry_changed");
        printBanner(activity);
        // Hiding sends no callback, so no prefix is awaited; the next printBanner shows the result
        // instead.
        step("AdBridge.hideBanner()", AdBridge::hideBanner);
        printBanner(activity);
        step("AdBridge.showMediationDebugger()", AdBridge::showMediationDebugger);
        System.out.println("getAndroidId() = " + AdBridge.getAndroidId());
        System.out.println("getAppVersion() = " + AdBridge.getAppVersion());
        System.out.println("readMetaString(BANNER_AD_UNIT) = " + AdBridge.readMetaString("com.solvaro.core.services.BANNER_AD_UNIT"));

        step("ConsentBridge.requestConsent()", ConsentBridge::requestConsent, "iscool_set_consent_status");
        step("ConsentBridge.showConsentForm(false)", () -> ConsentBridge.showConsentForm(false), "iscool_set_consent_status");

        // Waits for two identifier callbacks: one whose first argument starts with 2 and one
        // starting with 4. Any other identifier lines that arrive first are printed as well.
        step("IdentifiersBridge.collectIdentifiers()", IdentifiersBridge::collectIdentifiers, "iscool_on_identifier_collected(2", "iscool_on_identifier_collected(4");
        System.out.println("getPersistentUuidSync() = " + IdentifiersBridge.getPersistentUuidSync());
        System.out.println("getOperatingSystem() = " + IdentifiersBridge.getOperatingSystem());

        System.out.println("areNotificationsEnabled() = " + NotificationStatusChecker.areNotificationsEnabled());

        // initialize returns false when there is no current activity. Here an activity is set, so
        // Firebase comes up and Crashlytics exists for the report below.
        System.out.println("FirebaseBridge.initialize() = " + FirebaseBridge.initialize());
        FirebaseBridge.logEvent("level_up", "{\"level\":5,\"character\":\"mage\"}");
        // Frames are separated by newlines and hold "type.method", file and line, separated by
        // tabs. Each frame becomes one element of the reported stack trace.
        FirebaseBridge.recordManagedException("System.NullReferenceException", "boom",
                "Game.Player.Update\tPlayer.cs\t42\nGame.Loop.Tick\tLoop.cs\t7");
        // names and params are parallel lists filled by the Analytics shadow, so the same index
        // pairs an event name with its bundle.
        for (int i = 0; i < FirebaseBridgeTest.names.size(); i++) {
            System.out.println("FirebaseAnalytics.logEvent(" + FirebaseBridgeTest.names.get(i) + ", " + FirebaseBridgeTest.params.get(i) + ")");
        }
        for (Throwable report : FirebaseBridgeTest.reports) {
            System.out.println("FirebaseCrashlytics.recordException(" + report + ")");
            for (StackTraceElement frame : report.getStackTrace()) {
                System.out.println("    at " + frame);
            }
        }

        // The anonymous callback prints whichever outcome reaches it.
        GoogleSignInWrapper.signIn(new GoogleSignInWrapper.ActivityCallback() {
            @Override public void onComplete(String idToken) { System.out.println("sign-in onComplete(" + idToken + ")"); }
            @Override public void onFailed(int code, String message) { System.out.println("sign-in onFailed(" + code + ", " + message + ")"); }
        });
        // Robolectric records started activities instead of launching them. The intent is
        // therefore read from the shadow, and GoogleSignInActivity is built from it by hand.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("GoogleSignInWrapper.signIn started " + started.getComponent().getShortClassName());
        GoogleSignInActivity signIn = Robolectric.buildActivity(GoogleSignInActivity.class, started).setup().get();
        // GoogleSignInActivity starts the next activity for a result; that intent is read from its
        // own shadow.
        Intent google = Shadows.shadowOf(signIn).getNextStartedActivityForResult().intent;
        System.out.println("GoogleSignInActivity started " + google.getComponent().getShortClassName());
        // No Play services app answers here: the sign-in result comes back without data.
        Shadows.shadowOf(signIn).receiveResult(google, Activity.RESULT_CANCELED, null);
        // Shows whether the sign-in activity finishes itself after receiving the cancelled result.
        System.out.println("GoogleSignInActivity finishing: " + signIn.isFinishing());
    }
}
