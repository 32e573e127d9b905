/*
 * A Robolectric test that switches the shadow NotificationManager's enabled flag both ways. It
 * checks that NotificationStatusChecker's two entry points follow the flag: the no-argument one,
 * with the activity installed as UnityPlayer.currentActivity, and the one that takes a context.
 */
package com.solvaro.nativegotosettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationStatusCheckerTest {

    @Test
    public void reportsWhetherNotificationsAreEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Installed before the no-argument check, which takes no context of its own.
        UnityPlayer.currentActivity = activity;
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        shadowOf(manager).setNotificationsEnabled(true);
        assertTrue(NotificationStatusChecker.areNotificationsEnabled());
        assertTrue(NotificationStatusChecker.areNotificationsEnabledFromContext(activity.getApplicationContext()));

        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(NotificationStatusChecker.areNotificationsEnabled());
        // Passing the activity here, rather than the application context as above, shows that both
        // kinds of context read the same setting.
        assertFalse(NotificationStatusChecker.areNotificationsEnabledFromContext(activity));
    }
}
