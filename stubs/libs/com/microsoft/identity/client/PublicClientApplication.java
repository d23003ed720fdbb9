// Stand-in for MSAL's PublicClientApplication (the sign-in services are not rebuilt). A sign-in completes only for the
// account a run or test handed over with setSignInAccount, with access token "office365:<username>"; otherwise it is
// cancelled. Results arrive on the main thread, as with the real library.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PublicClientApplication implements IPublicClientApplication {
    private static String account;

    // The Microsoft account (username) the next sign-ins choose; null makes them cancel.
    public static void setSignInAccount(String username) {
        account = username;
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                  ISingleAccountApplicationCreatedListener listener) {
        main().post(() -> listener.onCreated(new SingleAccount()));
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static class SingleAccount extends PublicClientApplication implements ISingleAccountPublicClientApplication {
        @Override
        public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
            String username = account;
            main().post(() -> {
                if (username == null) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(() -> "office365:" + username);
                }
            });
        }

        @Override
        public void signOut(SignOutCallback callback) {
            main().post(callback::onSignOut);
        }
    }
}
