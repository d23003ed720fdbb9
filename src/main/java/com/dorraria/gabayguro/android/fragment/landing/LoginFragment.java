/*
 * Login screen that signs users in with email and password, Facebook or Google, and turns the
 * server's answer into a stored session. Facebook and Google each first show a privacy dialog;
 * loginVia records which button opened it, and onAgree starts the matching helper, whose token is
 * then sent to the server through Auth. Server replies come back as EventBus events, received only
 * between onStart and onStop. On success each handler stores the user and the authorization token,
 * shows the server message and opens the main screen; otherwise it shows the message as a failure.
 */
package com.dorraria.gabayguro.android.fragment.landing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.login.widget.LoginButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.dialog.PrivacyDialog;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class LoginFragment extends BaseFragment implements PrivacyDialog.Callback {
    
    public final static String TAG = LoginFragment.class.getName();
    
    /**
     * Taken from getContext in onViewReady, so the host must be a LandingActivity or the cast
     * fails.
     */
    private LandingActivity landingActivity;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Null until a social login button is clicked; onAgree reads it.
     */
    private String loginVia;

    // Google Login Attribute
    private GoogleLoginHelper googleLoginHelper;
    /**
     * Registered in onViewReady with handleGoogleLoginResult as its handler, which passes every
     * result straight to the Google helper.
     */
    private ActivityResultLauncher<Intent> googleLoginLauncher;
    private void handleGoogleLoginResult(ActivityResult result) {
        googleLoginHelper.handleResult(result);
    }
    
    // Facebook Login Attribute
    private FacebookLoginHelper facebookLoginHelper;
    
    @BindView(R.id.emailET)
    EditText usernameET;
    @BindView(R.id.passET)
    EditText passwordET;
    @BindView(R.id.loginBTN)
    TextView loginBTN;
    @BindView(R.id.forgotBTN)
    TextView forgotBTN;
    @BindView(R.id.facebookLogin)
    LoginButton facebookLogin;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @OnClick(R.id.forgotBTN)
    void forgotPassBTNClicked(){
        landingActivity.startRegisterActivity("forgot");
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Every activity result is passed on, so a Facebook login started in onAgree can complete
        // through the callback manager.
        facebookLoginHelper.handleCallbackManager(requestCode, resultCode, data);
    }
    
    @Override
    public void onAgree() {
        // loginVia must already be set by one of the button handlers; any value other than "fb"
        // takes the Google branch.
        if(loginVia.equalsIgnoreCase("fb")) {
            facebookLoginHelper.login(this, new FacebookLoginHelper.FacebookLoginCallback() {
                @Override
                public void onSuccess(String facebookToken) {
                    // The Facebook app id from resources is sent along with the token; the reply
                    // arrives as an Auth.FBResponse event.
                    Auth.getDefault().fbLogin(getContext(), facebookToken, getString(R.string.facebook_app_id));
                }
                
                @Override
                public void onError() {
                    Toast.makeText(getContext(), "Facebook Login Failed", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            googleLoginHelper.login(requireContext(), googleLoginLauncher, new GoogleLoginHelper.GoogleLoginCallback() {
                @Override
                public void onSuccess(String idToken) {
                    // The reply arrives as an Auth.GoogleResponse event; an empty token string is
                    // still sent.
                    Auth.getDefault().googleLogin(getContext(), idToken);
                }
                
                @Override
                public void onError() {
                    ToastMessage.show(requireContext(), "Google Login Failed", ToastMessage.Status.FAILED);
                }
            });
        }
    }
    
    @Override
    public int onLayoutSet() {
        return R.layout.fragment_login;
    }
    
    @Subscribe
    public void onResponse(Auth.FBResponse response) {
        // The reply's payload is read as a SingleTransformer whose data is cast to UserModel on
        // success.
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        
        if(singleTransformer.status) {
            UserData.insert((UserModel) singleTransformer.data);
            // The token is stored under "authorization", the same key the splash screen writes
            // after a token refresh.
            Data.insert("authorization", singleTransformer.token);
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
            landingActivity.startMainActivity("home");
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }
    
    @Subscribe
    public void onResponse(Auth.GoogleResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
    
        if(singleTransformer.status) {
            UserData.insert((UserModel) singleTransformer.data);
            Data.insert("authorization", singleTransformer.token);
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
            landingActivity.startMainActivity("home");
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.LoginResponse response) {
        // Any exception while reading the reply, casting the user or logging analytics ends in a
        // generic "Login Failed" toast instead of propagating.
        try {
            SingleTransformer singleTransformer = response.getData(SingleTransformer.class);

            if(singleTransformer.status) {
                UserData.insert((UserModel) singleTransformer.data);
                Data.insert("authorization", singleTransformer.token);
                ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);

                // Records a Firebase LOGIN event with the user id as item id and the name as item
                // name before leaving the screen.
                Bundle params = new Bundle();
                params.putInt(FirebaseAnalytics.Param.ITEM_ID, ((UserModel) singleTransformer.data).userId);
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, ((UserModel) singleTransformer.data).name);

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);

                landingActivity.startMainActivity("home");
            } else {
                ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
            }
        } catch (Exception e) {
            ToastMessage.show(getContext(), "Login Failed", ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.Office365Response response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);

        if(singleTransformer.status) {
            UserData.insert((UserModel) singleTransformer.data);
            Data.insert("authorization", singleTransformer.token);
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
            landingActivity.startMainActivity("home");
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies that arrive while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    
    @Override
    public void onViewReady() {
        landingActivity = (LandingActivity) getContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(landingActivity);
    
        // Initialize Google Login Helper
        googleLoginHelper = new GoogleLoginHelper();
        // Initialize Google Login Result Launcher
        googleLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::handleGoogleLoginResult);

        // Initialize Facebook Login Helper
        facebookLoginHelper = new FacebookLoginHelper();
        // The Facebook listener is registered during view setup, before any button can start a
        // login.
        facebookLoginHelper.init(getContext());
    }

    @OnClick(R.id.signUpBTN)
    void registerBTNClicked(){
        landingActivity.startRegisterActivity("signup");
    }

    @OnClick(R.id.loginBTN)
    void signInBTNClicked(){
        // Sends whatever the fields hold, empty strings included; the reply arrives as an
        // Auth.LoginResponse event.
        Auth.getDefault().login(getContext(), usernameET.getText().toString(), passwordET.getText().toString());
    }
    
    @OnClick(R.id.imageViewFacebook)
    void signInFBBTNClicked() {
        // Set before the dialog opens so onAgree knows which provider the user agreed to.
        loginVia = "fb";
        PrivacyDialog privacyDialog = PrivacyDialog.newInstance(this, "Login using Facebook");
        privacyDialog.show(getChildFragmentManager(), TAG);
    }
    
    @OnClick(R.id.imageViewGoogle)
    void signInGoogleBTNClicked() {
        loginVia = "google";
        PrivacyDialog privacyDialog = PrivacyDialog.newInstance(this, "Login using Google");
        privacyDialog.show(getChildFragmentManager(), TAG);
    }
}
