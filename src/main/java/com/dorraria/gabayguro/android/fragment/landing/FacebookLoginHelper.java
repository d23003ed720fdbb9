/*
 * Wraps the Facebook SDK login flow and reduces its result to a token string or a bare error for
 * one caller at a time. The constructor takes the SDK's shared login manager and a new callback
 * manager. init registers one listener on them, and login stores the caller's callback and opens
 * the permission request for email and public profile. The host passes its activity results to
 * handleCallbackManager so the callback manager handed to the SDK in login can deliver the outcome
 * to that listener.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookLoginHelper {
    
    public interface FacebookLoginCallback {
        void onSuccess(String facebookToken);
        void onError();
    }
    
    private final LoginManager loginManager;
    private final CallbackManager callbackManager;
    /**
     * Set by login and read by the listener registered in init; a later login replaces it, so only
     * the latest caller is told the outcome.
     */
    private FacebookLoginCallback facebookLoginCallback;
    
    public FacebookLoginHelper() {
        // Initialize LoginManager
        loginManager = LoginManager.getInstance();
        
        // Create CallbackManager
        callbackManager = CallbackManager.Factory.create();
    }
    
    /**
     * Feeds the host's activity results to the same callback manager that login gave the SDK,
     * which is how the listener registered in init is reached.
     */
    public void handleCallbackManager(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    
    public void init(Context context) {
        // Register Callback
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (facebookLoginCallback != null) {
                    // Only the raw access token string is passed on; the rest of the LoginResult
                    // is dropped.
                    facebookLoginCallback.onSuccess(loginResult.getAccessToken().getToken());
                }
            }
    
            @Override
            public void onCancel() {
                if (facebookLoginCallback != null) {
                    facebookLoginCallback.onError();
                    // Clearing the callback after a cancel or error means any later result is
                    // ignored until login sets a new one.
                    facebookLoginCallback = null;
                }
            }
    
            @Override
            public void onError(@NonNull FacebookException e) {
                if (facebookLoginCallback != null) {
                    facebookLoginCallback.onError();
                    facebookLoginCallback = null;
                }
            }
        });
    }
    
    public void login(Fragment fragment, FacebookLoginCallback facebookLoginCallback) {
        this.facebookLoginCallback = facebookLoginCallback;
    
        loginManager.logInWithReadPermissions(fragment, callbackManager, Arrays.asList(
                "email", "public_profile"
        ));
    }
    
    public void logout() {
        loginManager.logOut();
    }
    
}
