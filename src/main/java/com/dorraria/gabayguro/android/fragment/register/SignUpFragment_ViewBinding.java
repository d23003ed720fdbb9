/*
 * Binds a SignUpFragment to its layout. Nine input and checkbox views are stored in the fragment's
 * fields, and four views get debounced click listeners that call onClick, onTerms, onpolicy and
 * loginBTN. Only signUpBTN is both a field and a click target. termsBTN, policyBTN and loginBTN
 * are held only by this binding, so unbind can remove their listeners. unbind nulls every bound
 * field, detaches the four listeners and throws if called again.
 */
package com.dorraria.gabayguro.android.fragment.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class SignUpFragment_ViewBinding implements Unbinder {
    private SignUpFragment target;

    private View viewSignUpBTN;

    private View viewPolicyBTN;

    private View viewTermsBTN;

    private View viewLoginBTN;

    /**
     * Must run on the main thread. A missing id or a view of the wrong class makes the required
     * lookups throw, and the quoted description names the affected field or method.
     */
    @UiThread
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.target = target;

        View view;
        // signUpBTN is looked up once and then cast, so the stored TextView is the same view that
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.signUpBTN, "field 'signUpBTN' and method 'onClick'");
        target.signUpBTN = Utils.castView(view, R.id.signUpBTN, "field 'signUpBTN'", TextView.class);
        viewSignUpBTN = view;
        // Debounced, so a rapid double tap calls onClick once and preReg does not send two
        // registration requests from this button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.fnameET = Utils.findRequiredViewAsType(source, R.id.fnameET, "field 'fnameET'", EditText.class);
        target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", EditText.class);
        target.passET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passET'", EditText.class);
        target.termsCBX = Utils.findRequiredViewAsType(source, R.id.termsCBX, "field 'termsCBX'", CheckBox.class);
        target.policyCBX = Utils.findRequiredViewAsType(source, R.id.policyCBX, "field 'policyCBX'", CheckBox.class);
        target.usernameET = Utils.findRequiredViewAsType(source, R.id.usernameET, "field 'usernameET'", EditText.class);
        target.confirmpassET = Utils.findRequiredViewAsType(source, R.id.confirmpassET, "field 'confirmpassET'", EditText.class);
        // These three views have no fragment field; the viewXxx fields are their only reference,
        // kept so unbind can clear the listeners.
        view = Utils.findRequiredView(source, R.id.termsBTN, "method 'onTerms'");
        viewTermsBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTerms();
            }
        });
        view = Utils.findRequiredView(source, R.id.policyBTN, "method 'onpolicy'");
        viewPolicyBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onpolicy();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginBTN, "method 'loginBTN'");
        viewLoginBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignUpFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signUpBTN = null;
        target.fnameET = null;
        target.lnameET = null;
        target.emailET = null;
        target.phoneET = null;
        target.passET = null;
        target.termsCBX = null;
        target.policyCBX = null;
        target.usernameET = null;
        target.confirmpassET = null;

        viewSignUpBTN.setOnClickListener(null);
        viewSignUpBTN = null;
        viewTermsBTN.setOnClickListener(null);
        viewTermsBTN = null;
        viewPolicyBTN.setOnClickListener(null);
        viewPolicyBTN = null;
        viewLoginBTN.setOnClickListener(null);
        viewLoginBTN = null;
    }
}
