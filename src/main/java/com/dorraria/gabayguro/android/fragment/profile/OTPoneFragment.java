/*
 * First step of phone verification: the user edits the number, prefilled from the stored user, and
 * requests a code. The number is trimmed and kept in a field when the request is sent. onResponse
 * passes that same value to the second step, so the number that goes forward is the one submitted,
 * not a later edit. Validation errors for the contact number appear on the input field instead of
 * in a toast.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * First OTP step: the phone number (prefilled with the stored one) gets a code, then the second
 * step opens with the number that was sent.
 */
public class OTPoneFragment extends BaseFragment {

    public static final String TAG = OTPoneFragment.class.getName();

    @BindView(R.id.phoneET)
    EditText phoneET;

    private ProfileActivity profileActivity;
    private String number;

    public static OTPoneFragment newInstance() {
        return new OTPoneFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_otp_one;
    }

    @Override
    public void onViewReady() {
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("Phone Number");
        phoneET.setText(UserData.getUserModel().contactNumber);
    }

    @OnClick(R.id.otpBTN)
    void setOTPBTN() {
        // Trimmed, so surrounding spaces are neither sent to the server nor carried into the
        // second step.
        number = phoneET.getText().toString().trim();
        Auth.getDefault().sendOTP(getContext(), number);
    }

    @Subscribe
    public void onResponse(Auth.SendOTPResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        if (data.status) {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
            profileActivity.openOTPtwoFragment(number);
        } else if (data.hasRequirements()) {
            ErrorResponseManger.first(phoneET, data.errors.contactNumber);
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
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
