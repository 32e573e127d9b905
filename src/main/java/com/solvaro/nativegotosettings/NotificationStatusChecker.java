/*
 * Reports whether the app may post notifications, asking NotificationManagerCompat either for the
 * Unity player's current activity or for a context the caller supplies, and logs the answer before
 * returning it.
 */
package com.solvaro.nativegotosettings;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.unity3d.player.UnityPlayer;

public class NotificationStatusChecker {

    public static boolean areNotificationsEnabled() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getActivity());
        boolean areEnabled = notificationManagerCompat.areNotificationsEnabled();
        Log.i(LOGTAG, "Notifications enabled :: " + areEnabled);
        return areEnabled;
    }

    /**
     * Lets callers check without relying on UnityPlayer.currentActivity being set.
     */
    public static boolean areNotificationsEnabledFromContext(Context context) {
        boolean areEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        Log.i(LOGTAG, "From custom context notifications enabled :: " + areEnabled);
        return areEnabled;
    }

    private static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    private static final String LOGTAG = "NotificationStatusCheck";
}
