// Stand-in for play-services-auth's GoogleSignIn (the sign-in services are not rebuilt). A sign-in completes only for the
// account a run or test handed over with setSignInAccount; otherwise it is reported as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;
    static String[] account;   // id, email, given name, family name

    // The Google account the next sign-ins choose; null makes them cancel.
    public static void setSignInAccount(String id, String email, String givenName, String familyName) {
        account = id == null ? null : new String[]{id, email, givenName, familyName};
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(SignInActivity.ID)) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(SignInActivity.ID),
                data.getStringExtra(SignInActivity.EMAIL), data.getStringExtra(SignInActivity.GIVEN_NAME),
                data.getStringExtra(SignInActivity.FAMILY_NAME), data.getStringExtra(SignInActivity.ID_TOKEN)));
    }
}
