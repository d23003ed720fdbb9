/*
 * Hosts the profile screens and runs Facebook and Google sign-in for the fragments that request
 * it. initialFragment turns a route key into one of the open methods, and each of those puts a new
 * fragment instance in place through switchFragment. onViewReady must run before any login
 * attempt, because it sets up the Facebook CallbackManager and the GoogleApiClient. A login
 * attempt stores the caller's callback and starts the provider flow. Results come back through
 * onActivityResult. The Google result goes to handleSignInResult. The Facebook result goes to
 * onSuccess, then to a Graph request whose reply reaches onCompleted, which builds a UserModel for
 * the stored callback.
 */
package com.dorraria.gabayguro.android.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.profile.BadgeDetailsFragment;
import com.dorraria.gabayguro.android.fragment.profile.BadgeFragment;
import com.dorraria.gabayguro.android.fragment.profile.BindAccountFragment;
import com.dorraria.gabayguro.android.fragment.profile.FeedbackFragment;
import com.dorraria.gabayguro.android.fragment.profile.FirstUpdateProfileFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPTwoFragment;
import com.dorraria.gabayguro.android.fragment.profile.OTPoneFragment;
import com.dorraria.gabayguro.android.fragment.profile.PointsFragment;
import com.dorraria.gabayguro.android.fragment.profile.SettingsFragment;
import com.dorraria.gabayguro.android.fragment.profile.UpdatePasswordFragment;
import com.dorraria.gabayguro.android.fragment.profile.UpdateProfileFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.api.BadgeModel;
import com.dorraria.gabayguro.data.model.api.UserModel;

import icepick.State;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The profile set of fragments are display here.
 */
public class ProfileActivity extends RouteActivity implements FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback, GoogleApiClient.OnConnectionFailedListener {

    @NonNull
    public static final String TAG = ProfileActivity.class.getName();

    @State
    String accessToken;

    /**
     * Each login attempt replaces the stored callback, so only the most recent caller is notified.
     * The reference stays set after the login finishes.
     */
    private FBCallback fbCallback;
    private GmailCallback gmailCallback;
    private ProgressDialog progressDialog;
    private CallbackManager callbackManager;
    private GoogleApiClient googleApiClient;
    /**
     * Marks the Google sign-in result in onActivityResult; every other request code is handed to
     * Facebook's callbackManager.
     */
    private static final int REQ_CODE = 123;

    /**
     * Set the Google client
     */
    private void google()
    {
        // requestIdToken with the server client id is what makes account.getIdToken return a
        // token, and requestEmail fills account.getEmail.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client))
                .requestEmail()
                .build();

        // enableAutoManage ties the client to this activity's lifecycle and reports connection
        // failures to onConnectionFailed, which ignores them.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * Result of the Google logged
     * @param task object value of the Google
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task)
    {
        try
        {
            // getResult throws ApiException when the sign-in failed or was cancelled. The catch
            // then drops it, so the caller hears nothing; GmailCallback has no failure method.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String token = account.getIdToken();
            String name = account.getDisplayName();
            String gmailID = account.getId();
            String email = account.getEmail();

            UserModel userModel = new UserModel();
            // accessToken here carries the Google ID token, and googleID carries the account id.
            userModel.accessToken = token;
            userModel.googleID = gmailID;
            userModel.name = name;
            userModel.email = email;

            if (gmailCallback != null) {
                gmailCallback.successGmail(userModel);
            }
        }catch (ApiException e){}
    }

    /**
     * Initiate the gmail login
     */
    private void sign(){
        //requesting for the token id from google here.
        Intent signIn = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The result returns to onActivityResult tagged with REQ_CODE.
        startActivityForResult(signIn, REQ_CODE);
    }

    /**
     * Initiate a Facebook login
     * @param fbCallback The caller of the facebook will be able to handle the response
     */
    public void attemptFBLogin(FBCallback fbCallback) {
        this.fbCallback = fbCallback;
        // Requests public_profile and email permissions. The outcome reaches onSuccess, onCancel
        // or onError only if initFacebook has already registered this activity as the callback.
        LoginManager.getInstance().logInWithReadPermissions(ProfileActivity.this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Initiate a GMail login
     * @param gmailCallback The caller of the gmail will be able to handle the response
     */
    public void attemptGMLogin(GmailCallback gmailCallback) {
        this.gmailCallback = gmailCallback;
        // sign reads googleApiClient, which stays null until google() has run in onViewReady.
        sign();
    }

    /**
     * Return the current access token. Empty string if null
     * @return String value of the token
     */
    @NonNull
    public String getAccessToken() {
        // For example, before any Facebook login accessToken is null and this returns "".
        return accessToken == null ? "" : accessToken;
    }

    /**
     * Initialized the facebook
     */
    public void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setIsDebugEnabled(true);
        // The CallbackManager must exist before registerCallback, and onActivityResult forwards
        // non-Google results to it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, ProfileActivity.this);
    }

    @Override
    public void initialFragment(String parent, String current) {
        // The parent key is ignored. An unmatched key opens no fragment, because there is no
        // default branch. A null key throws NullPointerException in a string switch.
        switch (current) {
            case "update_profile":
                openUpdateProfileFragment();
                break;
            case "first_update_profile":
                openFirstUpdateProfileFragment();
                break;
            case "otp":
                openOTPOneFragment();
                break;
            case "settings":
                openSettingFragment();
                break;
            case "feedback":
                openFeedbackFragment();
                break;
            case "points":
                openPointsFragment();
                break;
            case "badge":
                openBadgesFragment();
                break;
            case "verify":
                openOTPFragment();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The superclass gets the result first, and then it is routed here.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE){
            // Wraps the returned intent in a Task that handleSignInResult reads synchronously.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }else{
            // callbackManager is null until initFacebook runs, so Facebook results arriving
            // earlier are dropped.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCancel() {
        // Cancel and error both report failed() to the stored callback with no details.
        if (progressDialog != null) progressDialog.cancel();
        if (fbCallback != null) fbCallback.failed();
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // If no current Facebook profile is loaded, success is never called and failed is not
        // called either, so the caller gets no reply.
        Profile profile = Profile.getCurrentProfile();
        UserModel userModel = new UserModel();
        if (profile != null) {
            userModel.fbID = profile.getId();
            userModel.name = profile.getName();
            if (object != null) {
                try {
                    // If the Graph reply has no "email", getString throws JSONException and email
                    // stays unset, but success is still delivered with the id and name.
                    userModel.email = object.getString("email");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (fbCallback != null) fbCallback.success(userModel);
        }
        // The dialog is cancelled whether or not a profile was found.
        if (progressDialog != null) progressDialog.cancel();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

    @Override
    public void onError(FacebookException error) {
        if (progressDialog != null) progressDialog.cancel();
        if (fbCallback != null) fbCallback.failed();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.activity_profile;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Stored before the Graph request so getAccessToken returns the token even before
        // onCompleted runs.
        accessToken = AccessToken.getCurrentAccessToken().getToken();
        // Passes this activity as the GraphJSONObjectCallback, so the reply arrives in
        // onCompleted.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), ProfileActivity.this);
        Bundle parameters = new Bundle();
        // Asks for email and gender; onCompleted reads only email.
        parameters.putString("fields", "email, gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onViewReady() {
        // Facebook is set up first, then Google; both must be ready before attemptFBLogin or
        // attemptGMLogin is called.
        initFacebook();
        google();
    }

    /**
     * Opens the BadgeDetailsFragment
     * @param badgeModel The data we sent
     */
    public void openBadgeDetailsFragment(BadgeModel badgeModel) {
        switchFragment(BadgeDetailsFragment.newInstance(badgeModel));
    }

    /**
     * Opens the BadgeFragment to view all the badges
     */
    public void openBadgesFragment() {
        switchFragment(BadgeFragment.newInstance());
    }

    /**
     * Opens the BindAccountFragment
     */
    public void openBindFragment() {
        switchFragment(BindAccountFragment.newInstance());
    }

    /**
     * Opens the FeedbackFragment
     */
    public void openFeedbackFragment() {
        switchFragment(FeedbackFragment.newInstance());
    }

    /**
     * Opens the FirstUpdateProfileFragment
     */
    public void openFirstUpdateProfileFragment() {
        switchFragment(FirstUpdateProfileFragment.newInstance());
    }

    /**
     * Opens the OTPFragment to show the verification
     */
    public void openOTPFragment() {
        switchFragment(OTPFragment.newInstance());
    }

    /**
     * Opens the OTPoneFragment
     */
    public void openOTPOneFragment() {
        switchFragment(OTPoneFragment.newInstance());
    }

    /**
     * Opens the OTPTwoFragment
     */
    public void openOTPtwoFragment(String number) {
        switchFragment(OTPTwoFragment.newInstance(number));
    }

    /**
     * Opens the PointsFragment to show the data of points
     */
    public void openPointsFragment() {
        switchFragment(PointsFragment.newInstance());
    }

    /**
     * Opens the SettingsFragment
     */
    public void openSettingFragment() {
        switchFragment(SettingsFragment.newInstance());
    }

    /**
     * Opens the UpdatePasswordfragment
     */
    public void openUpdatePassFragment() {
        switchFragment(UpdatePasswordFragment.newInstance());
    }

    /**
     * Opens the UpdateProfileFragment
     */
    public void openUpdateProfileFragment() {
        switchFragment(UpdateProfileFragment.newInstance());
    }

    /**
     * success receives the Facebook id, the name and the email when the Graph reply has one;
     * failed covers both cancel and error.
     */
    public interface FBCallback {
        /**
         * Override to handle when the facebook got user info
         * @param userModel The data model of the user
         */
        void success(UserModel userModel);

        /**
         * Override to handle the fail facebook login attempt
         */
        void failed();
    }

    /**
     * Only success is defined, so Google sign-in failures never reach the caller.
     */
    public interface GmailCallback {
        /**
         * Override to handle when the gmail got user info
         * @param userModel The data model of the user
         */
        void successGmail(UserModel userModel);
    }

}
