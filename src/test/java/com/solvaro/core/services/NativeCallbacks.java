/*
 * A lock-guarded static list stands in for the game's native side, holding one text line per
 * callback. The Robolectric shadows for AdBridge, ConsentBridge and IdentifiersBridge replace the
 * iscool_* methods and pass their names and arguments to record. Tests clear the list, trigger the
 * bridge, then call await or awaitLine. Those idle the main looper and wait on the list's own
 * monitor until a condition holds or the wait limit is reached. received hands out copies, so
 * callers can read while background threads keep adding.
 */
package com.solvaro.core.services;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the game's native code: the shadows implement the bridges' iscool_* callbacks and record
 * each call as one line, "name(arg, ...)".
 */
public final class NativeCallbacks {

    /**
     * Written from pool threads through the shadows and read from the test thread; every access
     * locks on this list, which is also the monitor for wait and notifyAll.
     */
    private static final List<String> received = new ArrayList<>();

    private NativeCallbacks() {
    }

    static int record(String name, Object... args) {
        // String.valueOf prints null as "null" and bytes as decimals. For example, record("x",
        // (byte) 4, "abc") gives "x(4, abc)", and a call with no arguments gives "x()".
        String line = name + "(" + String.join(", ", Arrays.stream(args).map(String::valueOf).toArray(String[]::new)) + ")";
        synchronized (received) {
            received.add(line);
            // Wakes a waiting await at once, so it retests its condition without sitting out the
            // rest of its 20 ms wait.
            received.notifyAll();
        }
        // Serves as the int result every shadowed callback returns.
        return 0;
    }

    public static List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void clear() {
        synchronized (received) {
            received.clear();
        }
    }

    /**
     * Idles the main looper until the lines received so far satisfy the condition, for about 5 s
     * at most, counted in waits rather than read from a clock that Robolectric may hold still.
     */
    public static List<String> await(Predicate<List<String>> condition) throws InterruptedException {
        for (int waits = 0; ; waits++) {
            // Robolectric runs tasks posted to the main looper only when it is idled, so each
            // round first delivers any callbacks queued there.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (received) {
                // The condition sees the live list under the lock. On the 250th wait the current
                // lines are returned anyway, with no exception, so a miss shows up in the caller's
                // assertions.
                if (condition.test(received) || waits == 250) {
                    return new ArrayList<>(received);
                }
                // Waiting releases the lock so other threads can record, and notifyAll in record
                // ends the wait early.
                received.wait(20);
            }
        }
    }

    /** Waits until a line starting with the prefix arrives. */
    public static List<String> awaitLine(String prefix) throws InterruptedException {
        // For example, awaitLine("iscool_on_ad_loaded(") returns once any ad-loaded line has been
        // recorded.
        return await(lines -> lines.stream().anyMatch(line -> line.startsWith(prefix)));
    }

    /**
     * Each method records its own name and arguments; byte ad formats and mediation values appear
     * as numbers in the line.
     */
    @Implements(AdBridge.class)
    public static class Ads {
        @Implementation protected static int iscool_on_ads_sdk_ready() { return record("iscool_on_ads_sdk_ready"); }
        @Implementation protected static int iscool_on_ads_sdk_failed(String error) { return record("iscool_on_ads_sdk_failed", error); }
        @Implementation protected static int iscool_on_ad_loaded(byte adFormat) { return record("iscool_on_ad_loaded", adFormat); }
        @Implementation protected static int iscool_on_ad_load_failed(byte adFormat, String error) { return record("iscool_on_ad_load_failed", adFormat, error); }
        @Implementation protected static int iscool_on_ad_displayed(byte adFormat, String adUnitId, String creative) { return record("iscool_on_ad_displayed", adFormat, adUnitId, creative); }
        @Implementation protected static int iscool_on_ad_show_failed(byte adFormat, String placement, String error) { return record("iscool_on_ad_show_failed", adFormat, placement, error); }
        @Implementation protected static int iscool_on_ad_clicked(byte adFormat) { return record("iscool_on_ad_clicked", adFormat); }
        @Implementation protected static int iscool_on_ad_closed(byte adFormat, String placement) { return record("iscool_on_ad_closed", adFormat, placement); }
        @Implementation protected static int iscool_on_ad_reward_earned(String placement, String rewardLabel, long amount) { return record("iscool_on_ad_reward_earned", placement, rewardLabel, amount); }
        @Implementation protected static int iscool_on_ad_impression(byte mediation, String adUnitId, String adFormatName, double revenueInUsd, String precision,
                String adPlacement, String mediationNetwork, String publisherId, String instanceId, String currency) {
            return record("iscool_on_ad_impression", mediation, adUnitId, adFormatName, revenueInUsd, precision, adPlacement, mediationNetwork, publisherId, instanceId, currency);
        }
        @Implementation protected static int iscool_on_banner_geometry_changed(int left, int top, int right, int bottom, int bannerPx) {
            return record("iscool_on_banner_geometry_changed", left, top, right, bottom, bannerPx);
        }
    }

    @Implements(ConsentBridge.class)
    public static class Consent {
        @Implementation protected static int iscool_set_consent_status(int status) { return record("iscool_set_consent_status", status); }
        @Implementation protected static int iscool_set_privacy_options_status(int status) { return record("iscool_set_privacy_options_status", status); }
    }

    @Implements(IdentifiersBridge.class)
    public static class Identifiers {
        @Implementation protected static int iscool_on_identifier_collected(byte type, String value) { return record("iscool_on_identifier_collected", type, value); }
    }
}
