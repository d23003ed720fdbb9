// Stand-in for play-services-auth's GoogleSignInClient (the sign-in services are not rebuilt).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class)
                .putExtra(SignInActivity.SERVER_CLIENT_ID, options.serverClientId)
                .putExtra(SignInActivity.REQUEST_EMAIL, options.requestEmail);
    }

    // Nothing is remembered between sign-ins, so there is nothing to clear.
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
