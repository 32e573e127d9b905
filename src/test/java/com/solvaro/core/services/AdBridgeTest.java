/*
 * Checks AdBridge and BannerGeometry by comparing the exact NativeCallbacks lines each call
 * produces. It reads and resets the classes' private static state by reflection. Every test starts
 * from a reset bridge and a focused activity set as UnityPlayer.currentActivity. SDK
 * initialization answers off the main thread and is awaited; loads and shows post their callbacks
 * to the main looper, so received() idles the looper before reading. Failures caused by a missing
 * activity are reported at once, and those tests read the lines without idling.
 */
package com.solvaro.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    /**
     * Prefix of the manifest meta-data keys the bridge reads.
     */
    static final String META = "com.solvaro.core.services.";
    /**
     * UNIT0 and UNIT2 are the unit ids expected in the interstitial and banner callback lines;
     * UNIT2 is also what readMetaString returns for BANNER_AD_UNIT.
     */
    static final String UNIT0 = "ca-app-pub-0000000000000000/0000000001";
    static final String UNIT2 = "ca-app-pub-0000000000000000/0000000003";

    ActivityController<Activity> controller;
    Activity activity;

    /**
     * setAccessible opens the private statics. Passing null as the target to get or set then
     * addresses the static field itself.
     */
    static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Puts AdBridge and BannerGeometry back to their first-load state and starts a fresh activity. */
    @Before
    public void setUp() throws Exception {
        // Static fields keep their values from one test to the next in the same class loader.
        // Loaded ads, unit ids and the requested banner size are therefore nulled before every
        // test.
        for (String name : new String[] {"sBannerAd", "sInterstitialAd", "sRewardedAd", "sRequestedBannerAdSize",
                "sInterstitialAdUnit", "sRewardedAdUnit", "sBannerAdUnit"}) {
            field(AdBridge.class, name).set(null, null);
        }
        // The existing placements array is filled in place rather than replaced, so the bridge
        // keeps the same array object.
        Arrays.fill((String[]) field(AdBridge.class, "sPlacements").get(null), "");
        // Position 1 is the bottom anchor, as bannerShowsAtAnchoredEdgeAndHides shows.
        field(AdBridge.class, "sBannerPosition").set(null, (byte) 1);
        field(AdBridge.class, "sRenderOutsideSafeArea").set(null, true);
        field(AdBridge.class, "sIsDebug").set(null, false);
        field(AdBridge.class, "sTestMode").set(null, false);
        // Dropping the probe and zeroing the stored insets means each test's first geometry report
        // starts from no insets.
        field(BannerGeometry.class, "sInsetProbe").set(null, null);
        Arrays.fill((int[]) field(BannerGeometry.class, "sInsets").get(null), 0);
        // setup() leaves the window without focus in Robolectric 4.18.1.
        controller = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true);
        activity = controller.get();
        UnityPlayer.currentActivity = activity;
        NativeCallbacks.clear();
    }

    /**
     * Runs every task queued on the main looper now; until then the posted callbacks stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Initialization answers off the main thread, so this waits on the ready line instead of
     * idling. Clearing afterwards keeps that line out of the next assertion.
     */
    static void initialize() throws Exception {
        AdBridge.initializeSdk(false);
        assertTrue(NativeCallbacks.awaitLine("iscool_on_ads_sdk_ready").contains("iscool_on_ads_sdk_ready()"));
        NativeCallbacks.clear();
    }

    /** Runs the posted main-thread work; everything but the SDK initialization answers there. */
    static List<String> received() {
        idle();
        return NativeCallbacks.received();
    }

    /**
     * Returns everything received after idling, not only the load's own line, so callers clear
     * NativeCallbacks beforehand.
     */
    static List<String> load(int format) {
        AdBridge.loadAd((byte) format);
        return received();
    }

    /** Dispatches window insets to the content frame, as the window does: system bars top and bottom, cutout at the sides. */
    void insets(int left, int top, int right, int bottom) {
        // Top and bottom insets come only from the system bars, and left and right only from the
        // display cutout. Geometry lines report them in the order left, top, right, bottom,
        // followed by the banner height.
        activity.findViewById(android.R.id.content).dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, top, 0, bottom))
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(left, 0, right, 0)).build());
    }

    static AdView banner() throws Exception {
        return (AdView) field(AdBridge.class, "sBannerAd").get(null);
    }

    static FrameLayout.LayoutParams params() throws Exception {
        return (FrameLayout.LayoutParams) banner().getLayoutParams();
    }

    /**
     * Reads the AdView's private size, so tests can tell by identity whether the banner was given
     * a new size.
     */
    static Object adSize() throws Exception {
        return field(AdView.class, "adSize").get(banner());
    }

    @Test
    public void initializeSdkReportsReadyOrNoActivity() throws Exception {
        // After initialization, the inset probe view sits as a direct child of the content frame.
        initialize();
        View probe = (View) field(BannerGeometry.class, "sInsetProbe").get(null);
        assertSame(activity.findViewById(android.R.id.content), probe.getParent());

        // Without an activity the failure is reported synchronously, which is why no idle precedes
        // the read.
        UnityPlayer.currentActivity = null;
        AdBridge.initializeSdk(false);
        assertEquals(Arrays.asList("iscool_on_ads_sdk_failed(no activity)"), NativeCallbacks.received());
    }

    @Test
    public void loadAdReportsEachFormat() throws Exception {
        initialize();
        // Each format reports loaded with its own number; the clear inside the loop isolates one
        // format's line.
        for (int format = 0; format < 3; format++) {
            NativeCallbacks.clear();
            assertEquals(Arrays.asList("iscool_on_ad_loaded(" + format + ")"), load(format));
        }

        NativeCallbacks.clear();
        // An unknown format neither loads nor reports anything, even after idling.
        AdBridge.loadAd((byte) 7);
        assertTrue(received().isEmpty());

        UnityPlayer.currentActivity = null;
        // Without an activity the load fails at once, and the line carries the format number.
        AdBridge.loadAd((byte) 0);
        assertEquals(Arrays.asList("iscool_on_ad_load_failed(0, no activity)"), NativeCallbacks.received());
    }

    @Test
    public void showAdRunsFullscreenAdsAndRefusesWhenNotReadyOrUnfocused() throws Exception {
        initialize();
        load(0);
        load(1);
        NativeCallbacks.clear();
        // Both shows are queued before the single idle, and their lines arrive in order:
        // displayed, impression with value 0.01 ESTIMATED and the placement, a reward for the
        // rewarded format only, then closed.
        AdBridge.showAd((byte) 0, "p0", (byte) 0);
        AdBridge.showAd((byte) 1, "p1", (byte) 0);
        String unit1 = "ca-app-pub-0000000000000000/0000000002";
        assertEquals(Arrays.asList(
                "iscool_on_ad_displayed(0, " + UNIT0 + ", )",
                "iscool_on_ad_impression(1, " + UNIT0 + ", interstitial, 0.01, ESTIMATED, p0, AdMob Network, , , USD)",
                "iscool_on_ad_closed(0, p0)",
                "iscool_on_ad_displayed(1, " + unit1 + ", )",
                "iscool_on_ad_impression(1, " + unit1 + ", rewarded, 0.01, ESTIMATED, p1, AdMob Network, , , USD)",
                "iscool_on_ad_reward_earned(p1, coins, 1)",
                "iscool_on_ad_closed(1, p1)"), received());

        // The closed ad is gone: a new show needs a new load.
        NativeCallbacks.clear();
        AdBridge.showAd((byte) 1, "again", (byte) 0);
        assertEquals(Arrays.asList("iscool_on_ad_show_failed(1, again, not ready)"),
                received());

        load(0);
        // Focus is taken away with an ad still loaded, so the refusal below comes from the missing
        // focus and not from a missing ad.
        controller.windowFocusChanged(false);
        NativeCallbacks.clear();
        AdBridge.showAd((byte) 0, "bg", (byte) 0);
        assertEquals(Arrays.asList("iscool_on_ad_show_failed(0, bg, app not in foreground)"), received());
    }

    @Test
    public void adLoadedWhileAnotherShowsSurvivesItsDismissal() throws Exception {
        initialize();
        // Indexed by format so the shown ad's own object can be read before the second load
        // replaces the static.
        String[] fields = {"sInterstitialAd", "sRewardedAd"};
        for (int format = 0; format < 2; format++) {
            load(format);
            Object shown = field(AdBridge.class, fields[format]).get(null);
            AdBridge.showAd((byte) format, "first", (byte) 0);
            // The next ad loads while the shown one is still on screen; the shown one is dismissed after.
            load(format);
            // Fires the first ad's dismissal by reflection after the second load. The following
            // show still displays, so dismissing the old ad has not cleared the new one.
            Object callback = field(shown.getClass(), "adEventCallback").get(shown);
            callback.getClass().getMethod("onAdDismissedFullScreenContent").invoke(callback);
            NativeCallbacks.clear();
            AdBridge.showAd((byte) format, "next", (byte) 0);
            List<String> lines = received();
            assertTrue(lines.toString(), lines.get(0).startsWith("iscool_on_ad_displayed(" + format + ","));
        }
    }

    @Test
    public void showAdOnLockedDeviceWaitsForKeyguardDismiss() throws Exception {
        initialize();
        load(0);
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // With the keyguard locked, showAd asks for the keyguard to be dismissed before showing,
        // so nothing displays yet.
        shadowOf(keyguard).setKeyguardLocked(true);
        NativeCallbacks.clear();
        AdBridge.showAd((byte) 0, "a", (byte) 0);
        // The shadow fails a second request while one is pending, then keeps it as the pending one.
        AdBridge.showAd((byte) 0, "b", (byte) 0);
        assertEquals(Arrays.asList("iscool_on_ad_show_failed(0, b, keyguard dismiss error)"), received());

        NativeCallbacks.clear();
        // Locking again cancels the pending request. The cancellation is reported under placement
        // b, the request the shadow kept, and arrives without idling.
        shadowOf(keyguard).setKeyguardLocked(true);
        assertEquals(Arrays.asList("iscool_on_ad_show_failed(0, b, keyguard dismiss cancelled)"), NativeCallbacks.received());

        NativeCallbacks.clear();
        // While the device stays locked, show c only waits, so nothing arrives after idling.
        AdBridge.showAd((byte) 0, "c", (byte) 0);
        assertTrue(received().isEmpty());
        // Unlocking completes the dismissal: c's ad is displayed first and its closed line comes
        // last.
        shadowOf(keyguard).setKeyguardLocked(false);
        List<String> lines = received();
        assertTrue(lines.toString(), lines.get(0).startsWith("iscool_on_ad_displayed(0,"));
        assertEquals("iscool_on_ad_closed(0, c)", lines.get(lines.size() - 1));
    }

    @Test
    public void manifestAndDeviceQueries() {
        // The Android id is read back from secure settings through the current activity.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", AdBridge.getAndroidId());
        assertEquals("3.4.0", AdBridge.getAppVersion());
        assertTrue(AdBridge.hasMetaKey(META + "RENDER_OUTSIDE_SAFE_AREA"));
        assertFalse(AdBridge.hasMetaKey(META + "MISSING"));
        // A missing key gives 0 from readMetaInt and an empty string from readMetaString, not an
        // exception.
        assertEquals(1, AdBridge.readMetaInt(META + "RENDER_OUTSIDE_SAFE_AREA"));
        assertEquals(0, AdBridge.readMetaInt(META + "MISSING"));
        assertEquals(UNIT2, AdBridge.readMetaString(META + "BANNER_AD_UNIT"));
        assertEquals("", AdBridge.readMetaString(META + "MISSING"));

        // The ad inspector stand-in closes at once; nothing is reported.
        AdBridge.showMediationDebugger();
        assertTrue(received().isEmpty());

        // Without an activity every query returns a fallback: an empty id, "0.0.0", false, 0 and
        // an empty string.
        UnityPlayer.currentActivity = null;
        assertEquals("", AdBridge.getAndroidId());
        assertEquals("0.0.0", AdBridge.getAppVersion());
        assertFalse(AdBridge.hasMetaKey(META + "RENDER_OUTSIDE_SAFE_AREA"));
        assertEquals(0, AdBridge.readMetaInt(META + "RENDER_OUTSIDE_SAFE_AREA"));
        assertEquals("", AdBridge.readMetaString(META + "BANNER_AD_UNIT"));
    }

    @Test
    public void bannerShowsAtAnchoredEdgeAndHides() throws Exception {
        initialize();
        // A banner shown before any load fails as not ready, just as the fullscreen formats do.
        AdBridge.showAd((byte) 2, "early", (byte) 0);
        assertEquals(Arrays.asList("iscool_on_ad_show_failed(2, early, not ready)"), received());

        // The insets are set before the load, so the banner's first margins already come from
        // them.
        insets(0, 24, 0, 48);
        NativeCallbacks.clear();
        // A loaded but hidden banner reports nothing beyond its load.
        assertEquals(Arrays.asList("iscool_on_ad_loaded(2)"), load(2));
        AdView banner = banner();
        // The load attaches the banner to the content frame but keeps it GONE until the first
        // show.
        assertSame(activity.findViewById(android.R.id.content), banner.getParent());
        assertEquals(View.GONE, banner.getVisibility());
        NativeCallbacks.clear();
        // Position 0 anchors the banner to the top: top margin 24 from the system bar, bottom
        // margin 0, height 50.
        AdBridge.showAd((byte) 2, "top", (byte) 0);
        assertEquals(Arrays.asList(
                "iscool_on_ad_displayed(2, " + UNIT2 + ", )",
                "iscool_on_ad_impression(1, " + UNIT2 + ", banner, 0.01, ESTIMATED, top, AdMob Network, , , USD)"),
                received());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params().gravity);
        assertEquals(Arrays.asList(24, 0, 50), Arrays.asList(params().topMargin, params().bottomMargin, params().height));

        // Showing the same banner with position 1 re-anchors it: bottom gravity, bottom margin 48,
        // top margin 0. It sends no new callbacks, so only the layout is checked.
        AdBridge.showAd((byte) 2, "bottom", (byte) 1);
        idle();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params().gravity);
        assertEquals(Arrays.asList(0, 48, 50), Arrays.asList(params().topMargin, params().bottomMargin, params().height));

        AdBridge.hideBanner();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        NativeCallbacks.clear();
        // Showing again after a hide reuses the same AdView and reports nothing, because its load
        // was already reported on the first show.
        AdBridge.showAd((byte) 2, "bottom", (byte) 1);
        assertTrue(received().isEmpty());
        assertSame(banner, banner());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A new load while hidden reports on its next show, under that show's placement.
        AdBridge.hideBanner();
        load(2);
        NativeCallbacks.clear();
        AdBridge.showAd((byte) 2, "again", (byte) 1);
        List<String> lines = received();
        assertEquals(2, lines.size());
        // The second line is the impression, carrying the placement of the show that revealed the
        // banner.
        assertTrue(lines.get(1), lines.get(1).contains(", banner, 0.01, ESTIMATED, again,"));
    }

    @Test
    public void insetsAndWidthChangesRefitTheBannerOnlyWhenNeeded() throws Exception {
        // The probe is installed before initialization, so inset dispatch reports geometry
        // synchronously: left 10 from the cutout, top 24, right 0, bottom 48, height 50.
        AdBridge.installBannerProbe();
        initialize();
        load(2);
        NativeCallbacks.clear();
        insets(10, 24, 0, 48);
        assertEquals(Arrays.asList("iscool_on_banner_geometry_changed(10, 24, 0, 48, 50)"), NativeCallbacks.received());
        FrameLayout.LayoutParams params = params();
        Object size = adSize();
        assertEquals(48, params.bottomMargin);

        // A bottom banner ignores the top inset: same params, same size.
        NativeCallbacks.clear();
        insets(10, 30, 0, 48);
        assertEquals(Arrays.asList("iscool_on_banner_geometry_changed(10, 30, 0, 48, 50)"), NativeCallbacks.received());
        assertSame(params, params());
        assertSame(size, adSize());
        // A larger bottom inset updates the margin to 60 but keeps the same ad size.
        insets(10, 30, 0, 60);
        assertEquals(60, params().bottomMargin);
        assertSame(size, adSize());

        // Checked before idling: the next traversal lays the frame out at the window width again.
        View content = activity.findViewById(android.R.id.content);
        NativeCallbacks.clear();
        // Widening the frame to 800 refits the banner: height 90 and the anchored adaptive size
        // for width 800, reported with the insets unchanged.
        content.layout(0, 0, 800, content.getHeight());
        assertEquals(Arrays.asList("iscool_on_banner_geometry_changed(10, 30, 0, 60, 90)"), NativeCallbacks.received());
        assertEquals(90, params().height);
        assertEquals(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 800), adSize());
        NativeCallbacks.clear();
        // Moving the frame while it stays 800 wide changes no width, so nothing is reported.
        content.layout(5, 0, 805, content.getHeight());
        assertTrue(NativeCallbacks.received().isEmpty());
    }

    @Test
    public void emptyAdUnitFailsAndTestModeUsesDemoUnits() throws Exception {
        // The package's meta-data bundle is edited in place, and the next initialization picks up
        // the change. An empty interstitial unit makes format 0 fail with "Ad unit id is empty.".
        Bundle meta = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        meta.putString(META + "INTERSTITIAL_AD_UNIT", "");
        initialize();
        assertEquals(Arrays.asList("iscool_on_ad_load_failed(0, Ad unit id is empty.)"), load(0));

        // With AD_TEST_MODE set to 1, the next initialization gives both fullscreen formats fixed
        // unit ids. This holds even though the interstitial unit in the manifest is still empty.
        meta.putInt(META + "AD_TEST_MODE", 1);
        initialize();
        load(0);
        load(1);
        NativeCallbacks.clear();
        AdBridge.showAd((byte) 0, "p", (byte) 0);
        AdBridge.showAd((byte) 1, "p", (byte) 0);
        List<String> lines = received();
        assertTrue(lines.toString(), lines.contains("iscool_on_ad_displayed(0, ca-app-pub-3940256099942544/1033173712, )"));
        assertTrue(lines.toString(), lines.contains("iscool_on_ad_displayed(1, ca-app-pub-3940256099942544/5224354917, )"));
    }

    @Test
    public void impressionNamesEachPrecision() throws Exception {
        initialize();
        // ESTIMATED is already covered by the default impression, so only the other precision
        // names are tried here.
        for (String name : new String[] {"PUBLISHER_PROVIDED", "PRECISE", "UNKNOWN"}) {
            load(0);
            String currency = name.equals("UNKNOWN") ? null : "EUR";
            // Replaces the loaded ad's value before showing. 2,500,000 micros prints as 2.5, and a
            // null currency prints as an empty last field.
            field(InterstitialAd.class, "adValue").set(field(AdBridge.class, "sInterstitialAd").get(null),
                    new AdValue(AdValue.PrecisionType.valueOf(name), 2_500_000, currency));
            NativeCallbacks.clear();
            AdBridge.showAd((byte) 0, "p", (byte) 0);
            List<String> lines = received();
            assertTrue(lines.toString(), lines.contains("iscool_on_ad_impression(1, " + UNIT0 + ", interstitial, 2.5, " + name
                    + ", p, AdMob Network, , , " + (currency == null ? "" : currency) + ")"));
        }
    }
}
