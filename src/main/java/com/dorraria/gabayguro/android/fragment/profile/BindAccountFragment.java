/*
 * Lets the user link Facebook, Google and Office 365 accounts to their profile and shows which
 * ones are already linked. onViewReady stores the host activity, starts creating the Microsoft
 * sign-in client in the background and wires pull-to-refresh. refreshList, run again on each
 * resume, asks the server for the current link state. Facebook and Google sign-in are handed to
 * ProfileActivity, which reports back through success or successGmail, while Office 365 sign-in
 * runs through the Microsoft client. Each path ends by sending a token to the server, whose
 * answers reach the onResponse methods through EventBus only between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.util.Log;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.data.model.api.BindingModel;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindAccountFragment extends BaseFragment implements ProfileActivity.FBCallback, ProfileActivity.GmailCallback, SwipeRefreshLayout.OnRefreshListener {

    public final static String TAG = BindAccountFragment.class.getName();

    /**
     * Permissions requested during the interactive Office 365 sign-in.
     */
    private static final String[] SCOPES = {
            "Files.Read"
    };

    @BindView(R.id.bindSRL) SwipeRefreshLayout bindSRL;
    @BindView(R.id.fbBTN) TextView fbBTN;
    @BindView(R.id.gmailBTN) TextView gmailBTN;
    @BindView(R.id.office365BTN) TextView office365BTN;

    private ProfileActivity profileActivity;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Stays null until onCreated in initOffice365 fires, and stays null for good if creation
     * fails.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;

    public BindAccountFragment() {
        // Required empty public constructor
    }

    public static BindAccountFragment newInstance() {
        return new BindAccountFragment();
    }

    /**
     * A new callback is made for each sign-in. Only onSuccess reaches the server; errors and
     * cancellation are just logged, and the button labels stay unchanged.
     */
    private AuthenticationCallback getAuthInteractiveCallback() {
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                /* Successfully got a token, send it to the server to connect the account */
                Auth.getDefault().connectOffice365(getContext(), authenticationResult.getAccessToken());
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
            }

            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
            }
        };
    }

    @OnClick(R.id.fbBTN)
    void signInFBBTNClicked() {
        profileActivity.attemptFBLogin(this);
    }

    @OnClick(R.id.gmailBTN)
    void signInGoogleBTNClicked() {
        profileActivity.attemptGMLogin(this);
    }

    @OnClick(R.id.office365BTN)
    void signInoffice365BTNClicked() {
        // The client application is created asynchronously and may not be ready yet
        if (mSingleAccountApp == null) {
            return;
        }
        // Starts interactive sign-in on the host activity with no login hint, and the result comes
        // back through the callback above.
        mSingleAccountApp.signIn(profileActivity, null, SCOPES, getAuthInteractiveCallback());
    }

    @Override
    public void failed() {

    }

    public void initOffice365() {
        // The client settings come from the raw resource. Creation finishes later through the
        // listener, which is why signInoffice365BTNClicked checks for null.
        PublicClientApplication.createSingleAccountPublicClientApplication(profileActivity, R.raw.auth_config_single_account, new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
            @Override
            public void onCreated(ISingleAccountPublicClientApplication application) {
                mSingleAccountApp = application;
            }

            @Override
            public void onError(MsalException exception) {
                // On failure the client field is left null, so the Office 365 button does nothing
                // when tapped.
                Log.e("ERROR ", exception.getMessage());
            }
        });
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_bind_account;
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Auth.BindResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        // For each provider, a value of 0 means not linked and the button offers to connect. Any
        // other value marks it connected and disables it, so it cannot start another sign-in.
        if (singleTransformer.status) {
            if(((BindingModel) singleTransformer.data).facebook == 0) {
                fbBTN.setText("Connect to Facebook");
            } else {
                fbBTN.setText("Account Connected");
                fbBTN.setEnabled(false);
            }

            if(((BindingModel) singleTransformer.data).google == 0) {
                gmailBTN.setText("Connect to Google");
            } else {
                gmailBTN.setText("Account Connected");
                gmailBTN.setEnabled(false);
            }

            if(((BindingModel) singleTransformer.data).office365 == 0) {
                office365BTN.setText("Connect to Office365");
            } else {
                office365BTN.setText("Account Connected");
                office365BTN.setEnabled(false);
            }
        } else {
            // A failed status leaves the button labels as they were and shows the server's
            // message.
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.FBResponse response) {
        // The three link responses only show the server's message as a success or failure toast,
        // and they do not change the button labels.
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.GoogleResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Auth.Office365Response response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the link state, so the labels match the server whenever the fragment
        // returns to the foreground.
        refreshList();
        profileActivity.setTitle("Connect Social Media Account");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The host must be a ProfileActivity. It is assigned before initOffice365 because that
        // method passes it to the Microsoft client.
        profileActivity = (ProfileActivity) getContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(profileActivity);
        initOffice365();
        bindSRL.setOnRefreshListener(this);
    }

    public void refreshList() {
        Auth.getDefault().bindAccount(getContext(), bindSRL);
    }

    @Override
    public void success(UserModel user) {
        // The Facebook token is read from the activity rather than from the user passed in.
        Auth.getDefault().connectFB(getContext(), profileActivity.getAccessToken());
    }

    @Override
    public void successGmail(UserModel user) {
        // The Google token comes from the returned user model.
        Auth.getDefault().connectGoogle(getContext(), user.accessToken);
    }
}
