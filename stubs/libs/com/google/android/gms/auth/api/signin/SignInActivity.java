// Stand-in for the Google account chooser of play-services-auth (the sign-in services are not rebuilt): returns the account
// handed to GoogleSignIn.setSignInAccount, with ID token "google:<id>:<email>" when one was requested; else cancels.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {
    static final String SERVER_CLIENT_ID = "serverClientId", REQUEST_EMAIL = "requestEmail";
    static final String ID = "id", EMAIL = "email", GIVEN_NAME = "givenName", FAMILY_NAME = "familyName", ID_TOKEN = "idToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] a = GoogleSignIn.account;
        if (a == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent request = getIntent();
            setResult(RESULT_OK, new Intent()
                    .putExtra(ID, a[0])
                    .putExtra(EMAIL, request.getBooleanExtra(REQUEST_EMAIL, false) ? a[1] : null)
                    .putExtra(GIVEN_NAME, a[2])
                    .putExtra(FAMILY_NAME, a[3])
                    .putExtra(ID_TOKEN, request.getStringExtra(SERVER_CLIENT_ID) != null ? "google:" + a[0] + ":" + a[1] : null));
        }
        finish();
    }
}
