/*
 * Gives the Unity player static entry points for Google sign-in, all working against
 * UnityPlayer.currentActivity. They check Play Services availability, check for an account already
 * signed in, revoke access and start sign-in. signIn stores the caller's callback in
 * GoogleSignInActivity's static field and then starts that activity, which reports one ID token or
 * error back through ActivityCallback.
 */
package com.solvaro.googlesignin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

public class GoogleSignInWrapper {

    static final String TAG = "GoogleSignIn";

    public static boolean CheckAlreadyConnected() {
        Log.i(TAG, "CheckAlreadyConnected");
        // getLastSignedInAccount returns null when no account has signed in on this device.
        return GoogleSignIn.getLastSignedInAccount(getActivity()) != null;
    }

    private static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static boolean isAvailable() {
        Log.i(TAG, "isAvailable");
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(getActivity());
        if (status != ConnectionResult.SUCCESS) {
            // Wrapping the status code in a ConnectionResult lets the log show its readable name.
            Log.w(TAG, "Play Services not available " + new ConnectionResult(status).toString());
            return false;
        }
        return true;
    }

    public static boolean revoke() {
        try {
            // Uses the same options as GoogleSignInActivity.onCreate, default sign-in plus the web
            // client ID token, so it targets the same sign-in setup.
            final GoogleSignInClient client = GoogleSignIn.getClient(getActivity(),
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getActivity().getString(com.google.firebase.app.unity.R.string.default_web_client_id)).build());
            // The returned task is not awaited, so true means only that the request was made. Only
            // errors thrown while building the client or making the call return false.
            client.revokeAccess();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "error: " + e.getLocalizedMessage());
            return false;
        }
    }

    // Logs the call and skips it when there is no intent to start.
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void signIn(ActivityCallback callback) {
        Log.i(TAG, "signIn");
        // Set before the activity starts so it is in place when the result arrives. A second
        // signIn before the first finishes replaces the earlier callback.
        GoogleSignInActivity.callback = callback;

        Activity activity = getActivity();
        safedkStartActivity(activity, new Intent(activity, GoogleSignInActivity.class));
    }

    /**
     * onFailed receives -1 for setup errors or the sign-in API's status code.
     */
    public interface ActivityCallback {
        void onComplete(String idToken);

        void onFailed(int errorCode, String errorMessage);
    }
}
