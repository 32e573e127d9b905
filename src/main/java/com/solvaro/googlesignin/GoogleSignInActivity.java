/*
 * Runs one Google sign-in round trip and reports its result. onCreate builds a client that asks
 * for an ID token and launches the sign-in screen under RC_SIGN_IN. onActivityResult turns the
 * returned intent into an account task, and handleSignInResult sends it to complete or failed.
 * Both hand the result to the static callback that GoogleSignInWrapper.signIn set before starting
 * this activity, then clear it and close the activity.
 */
package com.solvaro.googlesignin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;

public class GoogleSignInActivity extends Activity {

    public static final String TAG = "GoogleSignIn_OnResult";

    /**
     * Static so the wrapper can set it before this activity exists; complete and failed reset it
     * to null after each result.
     */
    public static GoogleSignInWrapper.ActivityCallback callback;

    /**
     * The only request code onActivityResult acts on.
     */
    private static final int RC_SIGN_IN = 1;

    // Logs the call and skips it when there is no intent to start.
    public static void safedkStartActivityForResult(GoogleSignInActivity activity,
            Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/solvaro/googlesignin/GoogleSignInActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    void complete(String idToken) {
        if (callback != null)
            callback.onComplete(idToken);

        // Cleared even when it was already null, so a second call to complete or failed reaches no
        // caller.
        callback = null;
        finish();
    }

    void failed(int errorCode, String errorMessage) {
        if (callback != null)
            callback.onFailed(errorCode, errorMessage);

        callback = null;
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i(TAG, "onActivityResult: " + requestCode + ", " + resultCode + ", " + intent);

        switch (requestCode) {
        case RC_SIGN_IN:
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            handleSignInResult(task);
            break;
        default:
            // Other codes are only logged: no callback fires and the activity does not finish.
            Log.w(TAG, "onActivityResult: unknown requestCode " + requestCode);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreateBundle");

        try {
            // Configure sign-in to request the user's ID token. ID and basic
            // profile are included in DEFAULT_SIGN_IN.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(com.google.firebase.app.unity.R.string.default_web_client_id)).build();

            GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            safedkStartActivityForResult(this, signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "error: " + e.getLocalizedMessage());
            // -1 marks errors raised while building the client or launching sign-in, kept apart
            // from the API status codes passed on in handleSignInResult.
            failed(-1, e.getLocalizedMessage());
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in task failed; on success the account
            // carries the ID token requested in onCreate.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            complete(account.getIdToken());
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            failed(e.getStatusCode(), e.getLocalizedMessage());
        }
    }
}
