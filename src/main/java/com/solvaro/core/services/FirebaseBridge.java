/*
 * Static entry points through which Unity-side code initializes Firebase, logs Analytics events
 * and records non-fatal Crashlytics reports. The Analytics methods look up the current Unity
 * activity and do nothing when there is none. logEvent turns a flat JSON object into Bundle
 * params. recordManagedException wraps a managed exception in a FromCSharp throwable whose stack
 * frames parseFrames builds from tab-separated text, and both Crashlytics methods drop any failure
 * of their own.
 */
package com.solvaro.core.services;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.unity3d.player.UnityPlayer;

import coreservices.FromCSharp;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

public class FirebaseBridge {

    private static final String TAG = "IscoolFirebase";

    /**
     * Returns true only when an activity exists and initializeApp gives back a non-null app.
     */
    public static boolean initialize() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            Log.e(TAG, "No current activity, cannot initialize Firebase.");
            return false;
        }

        FirebaseApp app = FirebaseApp.initializeApp(activity);
        if (app != null) {
            Log.i(TAG, "Firebase initialized: " + app.getName());
            return true;
        }

        Log.e(TAG, "FirebaseApp.initializeApp returned null.");
        return false;
    }

    public static void logIapRevenue(
            String productId,
            String currency,
            double value,
            String transactionId,
            int quantity) {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) { return; }

        Bundle params = new Bundle();
        params.putString("item_id", productId);
        params.putString("currency", currency);
        params.putDouble("value", value);
        params.putString("transaction_id", transactionId);
        // The int quantity is stored as a long value.
        params.putLong("quantity", quantity);

        FirebaseAnalytics.getInstance(activity).logEvent("purchase", params);
    }

    public static void logAdImpression(
            String platform,
            String adSource,
            String adUnitName,
            String adFormat,
            double value,
            String currency) {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) { return; }

        Bundle params = new Bundle();
        params.putString("ad_platform", platform);
        params.putString("ad_source", adSource);
        params.putString("ad_unit_name", adUnitName);
        params.putString("ad_format", adFormat);
        params.putDouble("value", value);
        params.putString("currency", currency);

        FirebaseAnalytics.getInstance(activity).logEvent("ad_impression", params);
    }

    public static void logEvent(String eventName, String jsonParams) {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) { return; }

        Bundle params = new Bundle();
        // Null, empty or "{}" input skips parsing, and the event is still logged with an empty
        // Bundle.
        if (jsonParams != null && !jsonParams.equals("{}") && !jsonParams.isEmpty()) {
            try {
                JSONObject json = new JSONObject(jsonParams);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every value is stored as a string through getString, so a JSON number 5 is
                    // logged as "5".
                    params.putString(key, json.getString(key));
                }
            } catch (Exception e) {
                // When parsing fails, the event is still logged below with the params added so
                // far.
                Log.w(TAG, "Failed to parse event params: " + e.getMessage());
            }
        }

        FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
    }

    /**
     * Record a non-fatal exception with Crashlytics
     *
     * @param message Error message to record
     */
    public static void recordError(String message) {
        try {
            FirebaseCrashlytics.getInstance().recordException(
                new Exception(message != null ? message : "unknown error"));
        } catch (Exception e) {
            // Reporting failures are ignored
        }
    }

    /**
     * Record a managed exception as a non-fatal Crashlytics report, with the managed frames
     * as its stack trace.
     *
     * @param type        Exception type (e.g. "System.NullReferenceException")
     * @param message     Exception message, may be null or empty
     * @param stackTrace  Serialized frames, one per line, as
     *                    "fully.qualified.Type.Method\tfile\tline"
     */
    public static void recordManagedException(String type, String message, String stackTrace) {
        try {
            // Type "System.Exception" with message "bad" gives "System.Exception: bad"; a null or
            // empty message leaves just the type.
            String name = (message != null && !message.isEmpty()) ? type + ": " + message : type;
            Throwable ex = new FromCSharp(name);
            ex.setStackTrace(parseFrames(stackTrace));
            FirebaseCrashlytics.getInstance().recordException(ex);
        } catch (Throwable t) {
            // Reporting failures are ignored
        }
    }

    /**
     * Allocates one slot per input line, fills only well-formed lines, and trims the result
     * afterwards; null or empty input gives an empty array.
     */
    private static StackTraceElement[] parseFrames(String stackTrace) {
        if (stackTrace == null || stackTrace.isEmpty()) { return new StackTraceElement[0]; }

        String[] lines = stackTrace.split("\n");
        StackTraceElement[] frames = new StackTraceElement[lines.length];
        int count = 0;
        for (String line : lines) {
            // A limit of -1 keeps empty columns; an empty file column means "no file".
            String[] fields = line.split("\t", -1);
            // Lines without exactly three columns, including blank ones, are dropped.
            if (fields.length != 3) { continue; }

            int dot = fields[0].lastIndexOf('.');
            // "A.B.Run" splits into class "A.B" and method "Run"; with no dot, or a dot only at
            // index 0, the class is empty and the whole field is the method.
            String declaringClass = dot > 0 ? fields[0].substring(0, dot) : "";
            String method         = dot > 0 ? fields[0].substring(dot + 1) : fields[0];
            int    lineNumber     = 0;
            // A line column that is not an integer leaves the line number at 0.
            try { lineNumber = Integer.parseInt(fields[2]); } catch (NumberFormatException ignored) {}

            frames[count++] = new StackTraceElement(declaringClass, method,
                                                    fields[1].isEmpty() ? null : fields[1], lineNumber);
        }
        // The full array is returned when every line parsed; otherwise a copy of the first count
        // entries, so no null frames remain.
        return count == lines.length ? frames : Arrays.copyOf(frames, count);
    }

}
