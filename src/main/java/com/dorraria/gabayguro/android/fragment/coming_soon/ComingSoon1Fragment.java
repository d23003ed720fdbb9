/*
 * Shows a placeholder screen, hosted by ComingSoonActivity, whose one action is logging out. When
 * the view is ready, it casts its context to that activity and starts building an MSAL
 * single-account client in the background, keeping the client once the creation callback delivers
 * it. Tapping logout opens a Yes/No dialog. On Yes, it signs out of the MSAL account if a client
 * exists and then sends the app's own logout request. That request's result comes back over
 * EventBus as an Auth.LogoutResponse, which reaches this fragment only between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.coming_soon;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ComingSoonActivity;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ComingSoon1Fragment extends BaseFragment {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.coming_soon.ComingSoon1Fragment";

    private static final String[] SCOPES = {"Files.Read" };

    private ComingSoonActivity comingSoonActivity;

    /**
     * Stays null until the creation callback in initOffice365 runs, and stays null for good if
     * creation fails; logout checks for null and then skips the MSAL sign-out.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;

    public ComingSoon1Fragment() {}

    public static ComingSoon1Fragment newInstance() {
        return new ComingSoon1Fragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_coming_one;
    }

    @Override
    public void onViewReady() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // ComingSoonActivity; later code relies on this field being set.
        comingSoonActivity = (ComingSoonActivity) getContext();

        initOffice365();
    }


    public void initOffice365(){

        // Creation is asynchronous and reads its settings from the raw resource
        // auth_config_single_account, so a logout tapped early can find mSingleAccountApp still
        // null.
        PublicClientApplication.createSingleAccountPublicClientApplication(comingSoonActivity, R.raw.auth_config_single_account,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                    }

                    @Override
                    public void onError(MsalException exception) {

                    }
                });
    }


    @OnClick(R.id.logoutBTN) void logoutBTNClicked() {

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:

                        // The MSAL sign-out is started but not awaited: the app logout below runs
                        // straight away, whether that sign-out succeeds, fails or is skipped.
                        if(mSingleAccountApp != null){
                            mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
                                @Override
                                public void onSignOut() {

                                }

                                @Override
                                public void onError(@NonNull MsalException exception) {

                                }
                            });

                        }
                        // Its result is not returned here; it arrives later as an
                        // Auth.LogoutResponse in onResponse.
                        Auth.getDefault().logout(getContext());
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure to logout?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Subscribe
    public void onResponse(Auth.LogoutResponse response) {

        BaseTransformer data = response.getData(BaseTransformer.class);

        // Only a true status leaves the screen and clears stored data; otherwise the user stays
        // here and sees the server's message as a failure toast.
        if (data.status) {
            // The landing screen is started before Data.clearData runs, and the toast uses the
            // activity as its context.
            comingSoonActivity.startLandingActivity("");
            ToastMessage.show(comingSoonActivity, data.msg, ToastMessage.Status.SUCCESS);

            Data.clearData();

        } else {
            ToastMessage.show(comingSoonActivity, data.msg, ToastMessage.Status.FAILED);
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop keeps the pair balanced across repeated
        // start/stop cycles, since EventBus throws on a second register of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }
}
