/*
 * Settings screen whose rows open other screens, a contact dialog or a logout confirmation. When
 * the host is also a ProfileActivity, profileActivity is set and the feedback row opens in place.
 * Otherwise the password and bind rows are hidden, and feedback starts ProfileActivity with the
 * "feedback" route. Logout takes two steps: the confirm dialog sends the request, and onResponse,
 * active only while the fragment is started, handles the result.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.dialog.ContactUsDialog;
import com.dorraria.gabayguro.android.route.RouteActivity;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Account settings. Opened by ProfileActivity and MainActivity ("settings"), so the host is only
 * cast to RouteActivity. Password and account binding are ProfileActivity screens with no route
 * tag, so those two rows are shown only when ProfileActivity is the host.
 */
public class SettingsFragment extends BaseFragment {

    public static final String TAG = SettingsFragment.class.getName();

    @BindView(R.id.passwordBTN)
    View passwordBTN;
    @BindView(R.id.bindBTN)
    View bindBTN;

    private RouteActivity routeActivity;
    /**
     * Null unless the host is a ProfileActivity. onPassword and onBind use it without a check
     * because their buttons are hidden in that case.
     */
    private ProfileActivity profileActivity;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewReady() {
        routeActivity = (RouteActivity) getContext();
        routeActivity.setTitle("Settings");
        if (getContext() instanceof ProfileActivity) {
            profileActivity = (ProfileActivity) getContext();
        } else {
            passwordBTN.setVisibility(View.GONE);
            bindBTN.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.passwordBTN)
    void onPassword() {
        profileActivity.openUpdatePassFragment();
    }

    @OnClick(R.id.bindBTN)
    void onBind() {
        profileActivity.openBindFragment();
    }

    @OnClick(R.id.feedbackBTN)
    void onFeedback() {
        // With ProfileActivity as host, the feedback screen opens inside the same activity. From
        // any other host, a ProfileActivity is started with route "feedback" and an empty second
        // argument.
        if (profileActivity != null) profileActivity.openFeedbackFragment();
        else routeActivity.startProfileActivity("feedback", "");
    }

    @OnClick(R.id.contactBTN)
    void onContact() {
        ContactUsDialog.newInstance().show(getChildFragmentManager(), TAG);
    }

    @OnClick(R.id.logoutBTN)
    void onLogout() {
        // Only the positive button sends the logout request, and any other button just dismisses
        // the dialog.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Auth.getDefault().logout(getContext());
            } else {
                dialog.dismiss();
            }
        };
        new AlertDialog.Builder(getContext()).setMessage("Are you sure to logout?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    /**
     * Same as the coming-soon logout: local data is cleared only after the server accepts.
     */
    @Subscribe
    public void onResponse(Auth.LogoutResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        if (data.status) {
            // On success the landing screen is started with an empty route, a toast is shown and
            // Data.clearData wipes stored data. On failure nothing local is cleared.
            routeActivity.startLandingActivity("");
            ToastMessage.show(routeActivity, data.msg, ToastMessage.Status.SUCCESS);
            Data.clearData();
        } else {
            ToastMessage.show(routeActivity, data.msg, ToastMessage.Status.FAILED);
        }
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
}
