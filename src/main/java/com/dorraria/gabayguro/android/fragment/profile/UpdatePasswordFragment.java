/*
 * Runs the change-password form. submitBTN sends the three trimmed inputs through
 * Auth.updatePassword. The reply comes back as an Auth.UpdatePasswordResponse event, which
 * onResponse handles. The fragment receives that event only while it is registered on the default
 * EventBus, from onStart to onStop. onResponse uses the profileActivity stored in onViewReady, so
 * a reply can only be handled after the view is ready.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Change-password form in ProfileActivity (reached from SettingsFragment). On success the form
 * closes by going back through the host.
 */
public class UpdatePasswordFragment extends BaseFragment {

    public static final String TAG = UpdatePasswordFragment.class.getName();

    @BindView(R.id.currentPassET)
    EditText currentPassET;
    @BindView(R.id.passET)
    EditText passET;
    @BindView(R.id.confirmpassET)
    EditText confirmpassET;

    private ProfileActivity profileActivity;

    public static UpdatePasswordFragment newInstance() {
        return new UpdatePasswordFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_update_password;
    }

    @Override
    public void onViewReady() {
        // The cast requires a ProfileActivity host; any other host throws ClassCastException here.
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("Change Password");
    }

    @OnClick(R.id.submitBTN)
    void submitBTN() {
        // No check is made on this side: only the ends are trimmed, and an empty field goes out as
        // an empty string.
        Auth.getDefault().updatePassword(getContext(),
                currentPassET.getText().toString().trim(),
                passET.getText().toString().trim(),
                confirmpassET.getText().toString().trim());
    }

    @Subscribe
    public void onResponse(Auth.UpdatePasswordResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        // There are three outcomes: success, field-level errors (hasRequirements), or any other
        // failure, which is shown as a toast with the server's message.
        if (data.status) {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
            profileActivity.onBackPressed();
        } else if (data.hasRequirements()) {
            // Only the password and passwordConfirmation errors are mapped, each onto its own
            // input through ErrorResponseManger.first.
            ErrorResponseManger.first(passET, data.errors.password);
            ErrorResponseManger.first(confirmpassET, data.errors.passwordConfirmation);
        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop takes the subscriber off the bus before the fragment
        // finishes stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
