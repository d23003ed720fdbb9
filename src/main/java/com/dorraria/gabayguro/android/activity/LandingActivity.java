/*
 * Runs the entry flow: splash or login screens, Google and Facebook sign-in, and first-launch
 * setup. onViewReady builds the Google sign-in client, stores the Firebase instance token under
 * "regID" and starts the first-run check. Google sign-in goes from attemptGMLogin to sign, then
 * onActivityResult, then handleSignInResult, which hands the ID token to the stored GmailCallback.
 * Facebook profile data arrives through onCompleted, which builds a UserModel and hands it to the
 * stored FBCallback.
 */
package com.dorraria.gabayguro.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.landing.LoginFragment;
import com.dorraria.gabayguro.android.fragment.landing.NewUpdateFragment;
import com.dorraria.gabayguro.android.fragment.landing.SplashFragment;
import com.dorraria.gabayguro.android.fragment.landing.UnderMaintenanceFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import icepick.State;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class LandingActivity extends RouteActivity implements GraphRequest.GraphJSONObjectCallback, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Request code that marks the Google sign-in result in onActivityResult; results with any
	 * other code are ignored there.
	 */
	private static final int REQ_CODE = 123;

	public static final String TAG = LandingActivity.class.getName();

	/**
	 * The generated Icepick class keeps this across recreation, and getAccessToken maps null to an
	 * empty string.
	 */
	@State
	String accessToken;

	private CallbackManager callbackManager;
	private FBCallback fbCallback;
	private GoogleSignInClient googleSignInClient;
	private GmailCallback gmailCallback;
	private ProgressDialog progressDialog;

	private void google(){
		// Asks for an ID token and the email address. The ID token is the value handleSignInResult
		// forwards, and this client must exist before sign runs.
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
				.requestEmail()
				.build();
		googleSignInClient = GoogleSignIn.getClient(this, gso);
	}

	private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
		try {
			// getResult throws ApiException when sign-in did not succeed. The status code is then
			// shown as a failure toast and no callback runs.
			GoogleSignInAccount account = completedTask.getResult(ApiException.class);
			String token = account.getIdToken();
			if (gmailCallback != null)
				gmailCallback.successGmail(token);
		} catch (ApiException e) {
			ToastMessage.show(this, String.valueOf(e.getStatusCode()), ToastMessage.Status.FAILED);
		}
	}

	private void sign() {
		// Opens the Google account picker; the result comes back through onActivityResult under
		// REQ_CODE.
		Intent signInIntent = googleSignInClient.getSignInIntent();
		startActivityForResult(signInIntent, REQ_CODE);
	}

	public void attemptFBLogin(FBCallback fbCallback) {
		this.fbCallback = fbCallback;
		// Each attempt replaces the CallbackManager and the stored callback, so only the latest
		// caller is notified.
		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onCancel() {
				ToastMessage.show(LandingActivity.this, "Test", ToastMessage.Status.FAILED);
			}

			@Override
			public void onError(FacebookException exception) {
				// A login error appears as a failure toast carrying the SDK's message.
				ToastMessage.show(LandingActivity.this, exception.getMessage(), ToastMessage.Status.FAILED);
			}

			@Override
			public void onSuccess(LoginResult loginResult) {
				AccessToken accessToken = AccessToken.getCurrentAccessToken();
				boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
				ToastMessage.show(LandingActivity.this, "Test", ToastMessage.Status.FAILED);
			}
		});
	}

	public void attemptGMLogin(GmailCallback gmailCallback) {
		this.gmailCallback = gmailCallback;
		sign();
	}

	public String getAccessToken() {
		return accessToken != null ? accessToken : "" ;
	}

	public void initFacebook() {

	}

	@Override
	public void initialFragment(String screen, String data) {
		switch (data) {
			case "login":
				openLoginFragment();
				break;
			case "splash":
			default:
				openSplashFragment();
				break;
		}
	}

	public void introSlider(){
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				SharedPreferences wmbPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// firstStart defaults to true, so a fresh install reads true and shows the intro
				// once.
				boolean isFirstRun = wmbPreference.getBoolean("firstStart", true);
				if (isFirstRun) {
					//	INTRO SLIDER
					 final Intent i = new Intent(LandingActivity.this, IntroActivity.class);
					// The intro is started on the UI thread, while the preference read and write
					// stay on the background thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startActivity(i);
						}
					});
					// Storing false means later calls skip the intro; apply saves the change
					// asynchronously.
					SharedPreferences.Editor editor = wmbPreference.edit();
					editor.putBoolean("firstStart", false);
					editor.apply();
				}
			}
		});
		t.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQ_CODE) {
			// GoogleSignIn turns the result intent into a completed task, which handleSignInResult
			// unpacks.
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			handleSignInResult(task);
		}
	}

	@Override
	public void onCompleted(JSONObject object, GraphResponse response){
		final Profile profile = Profile.getCurrentProfile();
		UserModel user = new UserModel();

		// Without a current Profile no callback runs, even if the JSON object holds data; the
		// progress dialog is still cancelled below.
		if (profile != null) {
			user.fbID = profile.getId();
			user.name = profile.getName();

			if (object != null) {
				try {
					// A missing "email" key throws JSONException, which is printed. email stays
					// unset, but the user is still passed to the callback.
					user.email = object.getString("email");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			if (fbCallback != null) {
				fbCallback.success(user);
			}
		}
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	@Override
	public int onLayoutSet() {
		return R.layout.activity_landing;
	}

	@Override
	public void onViewReady() {
		// google must run here before any attemptGMLogin, because sign uses googleSignInClient.
		initFacebook();
		google();

		 FirebaseInstanceId.getInstance().getInstanceId()
				 .addOnSuccessListener(this, instanceIdResult -> {
					 // The token is saved only on success, so "regID" keeps its earlier value if
					 // the lookup fails.
					 Data.insert("regID", instanceIdResult.getToken());
				 });

		introSlider();
	}

	public void openLoginFragment() {
		switchFragment(LoginFragment.newInstance());
	}

	public void openNewUpdateFragment(String link) {
		switchFragment(NewUpdateFragment.newInstance(link));
	}

	public void openSplashFragment() {
		switchFragment(SplashFragment.newInstance());
	}

	public void openUnderMaintenanceFragment() {
		switchFragment(UnderMaintenanceFragment.newInstance());
	}


	/**
	 * Implemented by callers of attemptFBLogin; onCompleted calls success with the user it builds.
	 */
	public interface FBCallback{
		void success(UserModel user);
		void failed();
	}

	public interface GmailCallback{
		void successGmail(String token);
	}
}
