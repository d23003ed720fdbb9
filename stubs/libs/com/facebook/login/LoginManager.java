// Stand-in for the Facebook SDK's LoginManager (the sign-in services are not rebuilt). A login completes only for the
// account a run or test handed over with setSignInAccount, with token "facebook:<user id>"; otherwise it is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;

public class LoginManager {
    static final int REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();
    static String[] account;   // user id, name, e-mail

    // The Facebook account the next logins choose; null makes them cancel.
    public static void setSignInAccount(String userId, String name, String email) {
        account = userId == null ? null : new String[]{userId, name, email};
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onCancel();
                return;
            }
            String id = data.getStringExtra(FacebookLoginActivity.USER_ID);
            AccessToken token = new AccessToken("facebook:" + id, id);
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile(id, data.getStringExtra(FacebookLoginActivity.NAME),
                    data.getStringExtra(FacebookLoginActivity.EMAIL)));
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(intent(activity, permissions), REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        fragment.startActivityForResult(intent(fragment.requireContext(), permissions), REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private static Intent intent(android.content.Context context, Collection<String> permissions) {
        return new Intent(context, FacebookLoginActivity.class)
                .putExtra(FacebookLoginActivity.PERMISSIONS, permissions.toArray(new String[0]));
    }
}
