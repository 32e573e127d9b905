/*
 * Robolectric tests that drive GoogleSignInWrapper the way the game does. signIn starts
 * GoogleSignInActivity from the game activity; that activity starts Google's sign-in hub for a
 * result and reports the outcome to an ActivityCallback. The callback appends one line per outcome
 * to results, so each test can compare the exact sequence. setUp clears the static
 * GoogleSignInActivity.callback and installs a fresh game activity as UnityPlayer.currentActivity.
 */
package com.solvaro.googlesignin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    private final List<String> results = new ArrayList<>();
    /**
     * Produces "complete <token>" or "failed <code> <message>", so the assertions compare plain
     * strings.
     */
    private final GoogleSignInWrapper.ActivityCallback callback = new GoogleSignInWrapper.ActivityCallback() {
        @Override public void onComplete(String idToken) { results.add("complete " + idToken); }
        @Override public void onFailed(int code, String message) { results.add("failed " + code + " " + message); }
    };
    private Activity game;

    @Before
    public void setUp() {
        // The callback is static and would carry over from an earlier test, where it could receive
        // this test's results.
        GoogleSignInActivity.callback = null;
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
    }

    /** Runs signIn as Unity does and returns the sign-in activity it started, created. */
    private GoogleSignInActivity startSignIn() {
        GoogleSignInWrapper.signIn(callback);
        // The wrapper starts the activity from the game, so the game's shadow holds the intent.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GoogleSignInActivity.class.getName(), started.getComponent().getClassName());
        // Building with the started intent gives the activity the same extras the wrapper put in.
        return Robolectric.buildActivity(GoogleSignInActivity.class, started).setup().get();
    }

    @Test
    public void answersAvailabilityConnectionAndRevoke() {
        // No Play services app here: SERVICE_MISSING.
        assertFalse(GoogleSignInWrapper.isAvailable());
        // No account was signed in on this device.
        assertFalse(GoogleSignInWrapper.CheckAlreadyConnected());
        // Revoke reports true here even though no account was signed in.
        assertTrue(GoogleSignInWrapper.revoke());
    }

    @Test
    public void signInStartsTheGoogleIntentAndFailsOnceWithoutData() {
        GoogleSignInActivity activity = startSignIn();
        ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, google.requestCode);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                google.intent.getComponent().getClassName());

        // A result with a request code other than 1 is ignored: no callback runs and the activity
        // stays open.
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, null);
        assertTrue(results.isEmpty());
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // The second delivery, again with request code 1, would add a second line if the callback
        // were still set.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_CANCELED, null);
        // Without data the library answers INTERNAL_ERROR (8), once: the second result finds no callback.
        assertEquals(List.of("failed 8 8: "), results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInCompletesWithTheAccountIdToken() {
        GoogleSignInActivity activity = startSignIn();
        // The account travels under the "googleSignInAccount" extra, from which the library reads
        // the ID token.
        Intent data = new Intent().putExtra("googleSignInAccount", account());
        // The next started activity is the sign-in hub intent, and answering it with RESULT_OK and
        // the account yields one completion.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
        assertEquals(List.of("complete id-token"), results);
        assertTrue(activity.isFinishing());
    }

    private static GoogleSignInAccount account() {
        // An account with an ID token, as SignInHubActivity returns it (zaa is 20.7.0's factory).
        return GoogleSignInAccount.zaa("1", "id-token", "a@b.c", null, null, null, null, Long.MAX_VALUE / 2000, "1", new HashSet<>());
    }
}
