/*
 * Drives the sign-up screen: it collects name, username, email, phone and password input, gates
 * submission on two agreement flags, and sends a register request through Auth. The agreement
 * flags change only in the terms and policy dialog callbacks, which also tick the matching
 * checkboxes. The fragment listens on the default EventBus between onStart and onStop. There,
 * onResponse handles Auth.RegisterResponse events: on success it logs an analytics event and
 * returns to the landing screen, otherwise it marks fields with server errors. onViewReady must
 * run first, since it sets registerActivity, which the login, resume and request code all use.
 */
package com.dorraria.gabayguro.android.fragment.register;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.RegisterActivity;
import com.dorraria.gabayguro.android.dialog.PolicyDialog;
import com.dorraria.gabayguro.android.dialog.PrivacyDialog;
import com.dorraria.gabayguro.android.dialog.TermsDialog;
import com.dorraria.gabayguro.server.request.Auth;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignUpFragment extends BaseFragment implements PrivacyDialog.Callback, TermsDialog.Callback, PolicyDialog.Callback {
    /**
     * Phone mask: +63 is literal text and the bracketed groups are digit slots of 3, 3 and 4, so
     * typed digits 9171234567 display as +639171234567.
     */
    private static final String CONTACT_FORMAT = "+63[000][000][0000]";
    /**
     * Also used as the fragment-manager tag when showing the terms and policy dialogs.
     */
    public static final String TAG = SignUpFragment.class.getName();

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @BindView(R.id.signUpBTN)
    TextView signUpBTN;

    private FirebaseAnalytics firebaseAnalytics;

    @BindView(R.id.fnameET)
    EditText fnameET;
    @BindView(R.id.lnameET)
    EditText lnameET;
    @BindView(R.id.emailET)
    EditText emailET;
    @BindView(R.id.phoneET)
    EditText phoneET;
    @BindView(R.id.passET)
    EditText passET;
    @BindView(R.id.termsCBX)
    CheckBox termsCBX;

    @BindView(R.id.policyCBX)
    CheckBox policyCBX;

    @BindView(R.id.usernameET)
    EditText usernameET;
    @BindView(R.id.confirmpassET)
    EditText confirmpassET;

    private RegisterActivity registerActivity;
    private APIRequest apiRequest;

    @OnClick(R.id.loginBTN)
    void loginBTN() {
        registerActivity.startLandingActivity("");
    }

    @Override
    public void onAgree() {
        // Goes straight to preReg without checking termsAccepted or policyAccepted.
        preReg();
    }

    @OnClick(R.id.signUpBTN)
    void onClick() {
        // Both flags must be true; if either is false, a failure toast is shown and no request is
        // sent.
        if (termsAccepted && policyAccepted)
            preReg();
        else
            ToastMessage.show(getContext(), "Please accept both Terms and Conditions and Data Privacy to proceed.", ToastMessage.Status.FAILED);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_signup;
    }

    /**
     * Start false and change only in onSuccess and onSuccessPolicy; the checkboxes' own checked
     * state is never read by this class.
     */
    boolean termsAccepted = false;
    boolean policyAccepted = false;

    public void onMaskedTextChangedListener(EditText phone) {
        // With autocomplete set to true, the mask inserts literal characters such as the +63
        // prefix as the user types; one listener instance handles both text changes and focus
        // changes.
        MaskedTextChangedListener l = new MaskedTextChangedListener(
                CONTACT_FORMAT,
                true,
                phone,
                null,
                null
        );
        phone.addTextChangedListener(l);
        phone.setOnFocusChangeListener(l);
    }

    @Subscribe
    public void onResponse(Auth.RegisterResponse r) {
        BaseTransformer data = r.getData(BaseTransformer.class);
        // On success, the analytics bundle is built by reading the input fields again at this
        // moment, not from the values preReg sent, and then the user is returned to the landing
        // screen.
        if (data.status) {
            Bundle bundle = new Bundle();
            bundle.putString("FirstName", fnameET.getText().toString().trim());
            bundle.putString("LastName", lnameET.getText().toString().trim());
            bundle.putString("Email", emailET.getText().toString().trim());
            bundle.putString("Phone", phoneET.getText().toString().trim());

            //Logs an app event.
            firebaseAnalytics.logEvent("sign_up", bundle);

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);
            registerActivity.startLandingActivity("");
        } else if (data.hasRequirements()) {
            ErrorResponseManger.first(emailET, data.errors.email);
            ErrorResponseManger.first(passET, data.errors.password);
            ErrorResponseManger.first(confirmpassET, data.errors.passwordConfirmation);
            ErrorResponseManger.first(lnameET, data.errors.lname);
            ErrorResponseManger.first(fnameET, data.errors.fname);
            ErrorResponseManger.first(phoneET, data.errors.contactNumber);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerActivity.setTitle("Sign Up");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onResponse is active only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onSuccess(boolean isAccepted) {
        termsAccepted = isAccepted;
        termsCBX.setChecked(isAccepted);
    }

    @Override
    public void onSuccessPolicy(boolean isAccepted) {
        policyAccepted = isAccepted;
        policyCBX.setChecked(isAccepted);
    }

    @OnClick(R.id.termsBTN)
    void onTerms() {
        TermsDialog.newInstance("Terms and Conditions",
                getString(R.string.url_terms),this)
                .show(getChildFragmentManager(), TAG);
    }
    @Override
    public void onViewReady() {
        // Throws ClassCastException unless the host context is a RegisterActivity; the result is
        // reused later by loginBTN, onResume and preReg.
        registerActivity = (RegisterActivity) getContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(registerActivity);
        onMaskedTextChangedListener(phoneET);
    }

        @OnClick(R.id.policyBTN)
        void onpolicy() {
        PolicyDialog.newInstance("Data Privacy",
                 getString(R.string.url_policy),this)
                .show(getChildFragmentManager(), TAG);
        }


    /**
     * Reads every input trimmed, so surrounding spaces are dropped even from the passwords, and
     * sends both agreement parameters as 1 whatever the flags hold. Parameter names come from
     * string resources looked up on registerActivity.
     */
    public void preReg() {

        String fnameSTR = fnameET.getText().toString().trim();
        String lnameSTR = lnameET.getText().toString().trim();
        String phoneSTR = phoneET.getText().toString().trim();
        String usernameSTR = usernameET.getText().toString().trim();
        String emailSTR = emailET.getText().toString().trim();
        String passSTR = passET.getText().toString().trim();
        String confirmpassSTR = confirmpassET.getText().toString().trim();

        apiRequest = Auth.getDefault()
                .register(getContext())
                .addParameter(registerActivity.getString(R.string.keys_fname), fnameSTR)
                .addParameter(registerActivity.getString(R.string.key_lname), lnameSTR)
                .addParameter(registerActivity.getString(R.string.keys_contact_number), phoneSTR)
                .addParameter(registerActivity.getString(R.string.url_username), usernameSTR)
                .addParameter(registerActivity.getString(R.string.keys_email), emailSTR)
                .addParameter(registerActivity.getString(R.string.urlPassword), passSTR)
                .addParameter(registerActivity.getString(R.string.keys_pass_conf), confirmpassSTR)
                .addParameter(registerActivity.getString(R.string.keys_agree_terms), 1)
                .addParameter(registerActivity.getString(R.string.keys_agree_privacy), 1);

        apiRequest.execute();

    }
}
