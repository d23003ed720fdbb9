/*
 * Sends the trimmed email through Auth.forgotPassword when submit is clicked, and handles the
 * Auth.ForgotPasswordResponse event that follows. The event is delivered only while the fragment
 * is registered on the default EventBus, from onStart to onStop. registerActivity is set in
 * onViewReady and is then used in onResume for the title and in onResponse to leave the screen.
 * Both of those therefore rely on onViewReady having run first.
 */
package com.dorraria.gabayguro.android.fragment.register;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Asks the server to send a password reset to the given email, then returns to the login screen.
 */
public class ForgotPasswordFragment extends BaseFragment {

    public static final String TAG = ForgotPasswordFragment.class.getName();

    @BindView(R.id.submitBTN)
    TextView submitBTN;
    @BindView(R.id.emailET)
    EditText emailET;

    private RegisterActivity registerActivity;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onViewReady() {
        // The cast requires a RegisterActivity host; any other host fails with ClassCastException.
        registerActivity = (RegisterActivity) getContext();
    }

    @OnClick(R.id.submitBTN)
    void submitBTNClicked() {
        Auth.getDefault().forgotPassword(getContext(), emailET.getText().toString().trim());
    }

    @Subscribe
    public void onResponse(Auth.ForgotPasswordResponse response) {
        BaseTransformer data = response.getData(BaseTransformer.class);
        if (data.status) {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
            registerActivity.startLandingActivity("");
        } else if (data.hasRequirements()) {
            // Validation errors are expected only for the email field; the first one is shown on
            // emailET.
            ErrorResponseManger.first(emailET, data.errors.email);
        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume rather than onViewReady, so it is restored each time this
        // fragment comes back to the front.
        registerActivity.setTitle("Forgot Password");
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
