/*
 * Shows one button whose label depends on the signed-in user's phone verification state, and hands
 * taps on it to the hosting ProfileActivity to open the next OTP step.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;

public class OTPFragment extends BaseFragment {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.profile.OTPFragment";
    private ProfileActivity profileActivity;

    @BindView(R.id.verifyBTN)
    TextView verifyBTN;

    public static OTPFragment newInstance() {
        return new OTPFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_otp;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The hosting context must be a ProfileActivity or this cast throws ClassCastException;
        // the reference is kept for the click handler.
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle("");

        String title = "Update Phone Number";


        // Status and provider must be non-null, since equalsIgnoreCase on null and a switch on a
        // null string both throw NullPointerException. Example: status "pending" with provider
        // "smart" gives "Verify Phone Number". Provider "SMART" keeps "Update Phone Number"
        // because the case labels are case-sensitive.
        if (!UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("verified")) {

            switch (UserData.getUserModel().contactNumberNetworkProvider) {
                case "tnt":
                case "sun":
                case "smart":
                    title = "Verify Phone Number";
                    break;
            }
        }

        verifyBTN.setText(title);

    }

    @OnClick(R.id.verifyBTN)
    void verifyBTN() {
        profileActivity.openOTPOneFragment();
    }
}
