/*
 * Tests FirebaseBridge by shadowing FirebaseAnalytics.logEvent and
 * FirebaseCrashlytics.recordException. Each shadow records its arguments in public static lists
 * and then runs the real method, so calls still reach the real SDK code. The Firebase packages are
 * instrumented so these shadows can apply. Every test clears the lists and the Firebase app
 * instances and sets a fresh activity as the current one; HostExample reuses the same shadows and
 * lists.
 */
package com.solvaro.core.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.unity3d.player.UnityPlayer;

import coreservices.FromCSharp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Analytics events and Crashlytics reports are read where they reach the real SDKs' senders. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.google.firebase.analytics", "com.google.firebase.crashlytics"},
        shadows = {FirebaseBridgeTest.Analytics.class, FirebaseBridgeTest.Crashlytics.class})
public class FirebaseBridgeTest {

    // names and params are parallel lists, with one entry each per logEvent call.
    public static final List<String> names = new ArrayList<>();
    public static final List<Bundle> params = new ArrayList<>();
    public static final List<Throwable> reports = new ArrayList<>();
    // Parallel to reports: the Crashlytics instance each report went to, so a test can check it is
    // the default app's.
    static final List<FirebaseCrashlytics> reportedTo = new ArrayList<>();

    /** Reads each event, then hands it to the real Analytics instance. */
    @Implements(FirebaseAnalytics.class)
    public static class Analytics {
        /**
         * Robolectric injects the shadowed FirebaseAnalytics instance here.
         */
        @RealObject FirebaseAnalytics real;

        @Implementation
        protected void logEvent(String name, Bundle bundle) {
            names.add(name);
            params.add(bundle);
            // directlyOn runs the real implementation and bypasses this shadow. Calling
            // real.logEvent instead would come back into the shadow and recurse.
            Shadow.directlyOn(real, FirebaseAnalytics.class, "logEvent",
                    ClassParameter.from(String.class, name), ClassParameter.from(Bundle.class, bundle));
        }
    }

    /** Reads each report, then hands it to the real Crashlytics instance. */
    @Implements(FirebaseCrashlytics.class)
    public static class Crashlytics {
        @RealObject FirebaseCrashlytics real;

        @Implementation
        protected void recordException(Throwable t) {
            reports.add(t);
            reportedTo.add(real);
            // Bypasses the shadow in the same way, so the report still reaches the real instance
            // without recursing.
            Shadow.directlyOn(real, FirebaseCrashlytics.class, "recordException", ClassParameter.from(Throwable.class, t));
        }
    }

    private Activity activity;

    @Before
    public void setUp() {
        // Removing every FirebaseApp makes each test's initialize start from no default app;
        // tearDown does the same for the classes that run later.
        FirebaseApp.clearInstancesForTest();
        names.clear();
        params.clear();
        reports.clear();
        reportedTo.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void initializesFirebaseFromTheAppSettings() {
        // Without an activity, initialize returns false and creates no app.
        UnityPlayer.currentActivity = null;
        assertFalse(FirebaseBridge.initialize());
        assertTrue(FirebaseApp.getApps(activity).isEmpty());

        UnityPlayer.currentActivity = activity;
        assertTrue(FirebaseBridge.initialize());
        FirebaseApp app = FirebaseApp.getInstance();
        // The options come from the test app's configured values, not from defaults.
        assertEquals("1:000000000000:android:0000000000000000", app.getOptions().getApplicationId());
        assertEquals("solvaro-wl", app.getOptions().getProjectId());
        // The registrar declared in the manifest was discovered.
        assertNotNull(app.get(AnalyticsConnector.class));
    }

    @Test
    public void logsPurchasesImpressionsAndEvents() {
        // quantity is passed as an int and read back as a long, so the bundle stores it widened.
        FirebaseBridge.logIapRevenue("gems_100", "EUR", 4.99, "GPA.1", 3);
        FirebaseBridge.logAdImpression("admob", "AppLovin", "main_banner", "banner", 0.0021, "USD");
        // Every JSON value is stored as a string: the string "7", the number 1200 and the boolean
        // true become "7", "1200" and "true".
        FirebaseBridge.logEvent("level_end", "{\"level\":\"7\",\"score\":1200,\"won\":true}");

        assertEquals(List.of("purchase", "ad_impression", "level_end"), names);
        Bundle purchase = params.get(0);
        assertEquals("gems_100", purchase.getString("item_id"));
        assertEquals("EUR", purchase.getString("currency"));
        assertEquals(4.99, purchase.getDouble("value"), 0);
        assertEquals("GPA.1", purchase.getString("transaction_id"));
        assertEquals(3L, purchase.getLong("quantity"));
        Bundle impression = params.get(1);
        assertEquals("admob", impression.getString("ad_platform"));
        assertEquals("AppLovin", impression.getString("ad_source"));
        assertEquals("main_banner", impression.getString("ad_unit_name"));
        assertEquals("banner", impression.getString("ad_format"));
        assertEquals(0.0021, impression.getDouble("value"), 0);
        assertEquals("USD", impression.getString("currency"));
        Bundle event = params.get(2);
        assertEquals(3, event.size());
        assertEquals("7", event.getString("level"));
        assertEquals("1200", event.getString("score"));
        assertEquals("true", event.getString("won"));
    }

    @Test
    public void logsEventsWithoutParamsOrActivity() {
        // An empty object, an empty string, null and a truncated object each still log their
        // event, with an empty bundle.
        FirebaseBridge.logEvent("a", "{}");
        FirebaseBridge.logEvent("b", "");
        FirebaseBridge.logEvent("c", null);
        // JSONObject parses all or nothing: the truncated object leaves no params copied.
        FirebaseBridge.logEvent("d", "{\"a\":\"1\",\"b\":2,");
        assertEquals(List.of("a", "b", "c", "d"), names);
        for (Bundle bundle : params) {
            assertTrue(bundle.isEmpty());
        }

        // Without an activity none of the three calls logs anything, so the count stays at 4.
        UnityPlayer.currentActivity = null;
        FirebaseBridge.logEvent("e", "{}");
        FirebaseBridge.logIapRevenue("p", "EUR", 1, "t", 1);
        FirebaseBridge.logAdImpression("p", "s", "u", "f", 1, "USD");
        assertEquals(4, names.size());
    }

    @Test
    public void recordsErrorsAndManagedExceptions() {
        // Before Firebase is initialized there is no Crashlytics: the failure is ignored.
        FirebaseBridge.recordError("too early");
        assertTrue(reports.isEmpty());

        assertTrue(FirebaseBridge.initialize());
        FirebaseBridge.recordError("save failed");
        // The trailing newline produces no extra frame.
        FirebaseBridge.recordManagedException("System.InvalidOperationException", "boom",
                "Game.Player.Update\tPlayer.cs\t42\nGame.Main.Run\tMain.cs\t7\n");

        assertEquals(2, reports.size());
        assertEquals("save failed", reports.get(0).getMessage());
        Throwable managed = reports.get(1);
        // The message joins type and message with ": ". Each frame's first field is split at its
        // last dot: "Game.Player.Update" gives class "Game.Player" and method "Update".
        assertTrue(managed instanceof FromCSharp);
        assertEquals("System.InvalidOperationException: boom", managed.getMessage());
        assertArrayEquals(new StackTraceElement[] {
                new StackTraceElement("Game.Player", "Update", "Player.cs", 42),
                new StackTraceElement("Game.Main", "Run", "Main.cs", 7)}, managed.getStackTrace());
        // Both reached the instance the manifest's CrashlyticsRegistrar made for the default app.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        assertNotNull(crashlytics);
        // getInstance returns the same object the default app holds, and both reports went to it.
        assertSame(crashlytics, FirebaseCrashlytics.getInstance());
        assertEquals(List.of(crashlytics, crashlytics), reportedTo);
    }

    @Test
    public void parsesManagedFramesByTheRules() {
        assertTrue(FirebaseBridge.initialize());
        // A null error message is reported as "unknown error".
        FirebaseBridge.recordError(null);
        // A null message leaves only the type as the message, and null frames give an empty stack
        // trace.
        FirebaseBridge.recordManagedException("System.Exception", null, null);
        FirebaseBridge.recordManagedException("System.Exception", "",
                "A.B\t\t3\nNoDot\tX.cs\tn/a\nonly\ttwo\nA.B\tY.cs\t1\textra\n\nC.D\tZ.cs\t5");

        assertEquals("unknown error", reports.get(0).getMessage());
        assertEquals("System.Exception", reports.get(1).getMessage());
        assertEquals(0, reports.get(1).getStackTrace().length);
        assertEquals("System.Exception", reports.get(2).getMessage());
        assertArrayEquals(new StackTraceElement[] {
                new StackTraceElement("A", "B", null, 3),
                new StackTraceElement("", "NoDot", "X.cs", 0),
                new StackTraceElement("C", "D", "Z.cs", 5)}, reports.get(2).getStackTrace());
    }
}
