// Stand-in for the Facebook login screen (the sign-in services are not rebuilt): returns the account handed to
// LoginManager.setSignInAccount (the e-mail only when the "email" permission is asked), else RESULT_CANCELED.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

public class FacebookLoginActivity extends Activity {
    static final String PERMISSIONS = "permissions", USER_ID = "userId", NAME = "name", EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] a = LoginManager.account;
        if (a == null) {
            setResult(RESULT_CANCELED);
        } else {
            String[] permissions = getIntent().getStringArrayExtra(PERMISSIONS);
            boolean email = permissions != null && Arrays.asList(permissions).contains("email");
            setResult(RESULT_OK, new Intent().putExtra(USER_ID, a[0]).putExtra(NAME, a[1]).putExtra(EMAIL, email ? a[2] : null));
        }
        finish();
    }
}
