/*
 * Second step of phone verification. It shows the number passed in, lets the user request another
 * code and submits the entered code. Both actions go through Auth, and their results return over
 * the EventBus while the fragment is started. A successful verification carries the updated user,
 * which is saved with UserData.insert before ProfileActivity switches to the profile tab of the
 * main screen. Failures only show the server message.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import in.aabhasjindal.otptextview.OtpTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Second OTP step: the code sent to number is checked. otpBTN sends a new code. A verified
 * number comes back in the user, which is stored before returning to the profile tab.
 */
public class OTPTwoFragment extends BaseFragment {

    public static final String TAG = OTPTwoFragment.class.getName();

    @BindView(R.id.phoneTXT)
    TextView phoneET;
    @BindView(R.id.otp_view)
    OtpTextView otp_view;

    private ProfileActivity profileActivity;
    private String number;

    public static OTPTwoFragment newInstance(String number) {
        OTPTwoFragment fragment = new OTPTwoFragment();
        // Stored both in the field and in the arguments Bundle. onViewReady prefers the Bundle
        // value, which is what remains after the system recreates the fragment.
        fragment.number = number;
        Bundle args = new Bundle();
        args.putString("number", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_otp_two;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            number = getArguments().getString("number", number);
        }
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("Verification Code");
        // The number shown is the one handed over by the first step, not one re-read from the
        // stored user.
        phoneET.setText(number);
    }

    @OnClick(R.id.otpBTN)
    void setOTPBTN() {
        Auth.getDefault().sendOTP(getContext(), number);
    }

    @OnClick(R.id.submitBTN)
    void setsubmitBTN() {
        // The code is sent exactly as entered, with no local length or format check.
        Auth.getDefault().verifyOTP(getContext(), number, otp_view.getOTP());
    }

    @Subscribe
    public void onResponse(Auth.SendOTPResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        // Resend results, whether success or failure, only produce a toast, and the screen stays
        // as it is.
        ToastMessage.show(getContext(), data.msg, data.status ? ToastMessage.Status.SUCCESS : ToastMessage.Status.FAILED);
    }

    @Subscribe
    public void onResponse(Auth.VerifyOTPResponse response) {
        SingleTransformer<UserModel> data = response.getData(SingleTransformer.class);
        if (data.status) {
            // The user is saved before navigating, so later checks such as HomeFragment's
            // verification gate read the new contact number status.
            UserData.insert(data.data);
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
            profileActivity.startMainActivity("profile");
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
