/*
 * Runs Google Sign-In through an AndroidX activity result launcher owned by the caller and reports
 * an ID token or a bare error. login stores the callback, builds a client that asks for an ID
 * token for the app's client id plus the email, and launches its sign-in intent. The caller must
 * route the launcher's result to handleResult, which reads the account from the returned intent
 * and, once that task completes, calls back through handleSignInResult. logout signs out through a
 * client built with default options only.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.java.Log;

public class GoogleLoginHelper {
    
    public interface GoogleLoginCallback {
        void onSuccess(String idToken);
        void onError();
    }
    
    /**
     * Shared between login and the completion of handleResult; a second login before the first
     * result arrives replaces it, and nothing here clears it.
     */
    private GoogleLoginCallback googleLoginCallback;
    
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws the ApiException when the sign-in task failed, which sends control
            // to the catch block and onError.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d("GoogleLoginHelper", "Display Name: " + account.getDisplayName());
            Log.d("GoogleLoginHelper", "Given Name: " + account.getGivenName());
            Log.d("GoogleLoginHelper", "Last Name: " + account.getFamilyName());
            Log.d("GoogleLoginHelper", "Id: " + account.getId());
            Log.d("GoogleLoginHelper", "Email: " + account.getEmail());
            
            if (googleLoginCallback != null) {
                // A missing ID token reaches the callback as an empty string, not null.
                googleLoginCallback.onSuccess(account.getIdToken() != null ? account.getIdToken() : "");
            }
            
        } catch (ApiException e) {
            Log.d("GoogleLoginHelper", "Error: " + e.getMessage() + " " + e);
            
            if (googleLoginCallback != null) googleLoginCallback.onError();
        }
    }
    
    public void handleResult(ActivityResult result) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        // The listener runs on completion whether the task succeeded or failed; handleSignInResult
        // tells the two apart.
        task.addOnCompleteListener(this::handleSignInResult);
    }
    
    public void login(Context context, ActivityResultLauncher<Intent> googleLoginLauncher, GoogleLoginCallback googleLoginCallback) {
        // Set callback
        this.googleLoginCallback = googleLoginCallback;
    
        // Configure sign-in to request the user's ID token and email address.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.g_client_id))
                .requestEmail()
                .build();
    
        // Build a GoogleSignInClient with the options specified by signInOptions.
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(context, signInOptions);
    
        googleLoginLauncher.launch(googleSignInClient.getSignInIntent());
    }
    
    public void logout(Context context) {
        GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build()).signOut();
    }
    
}
