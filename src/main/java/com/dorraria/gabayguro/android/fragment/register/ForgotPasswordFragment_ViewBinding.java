/*
 * Binds a ForgotPasswordFragment to its layout. The email field is stored, and the submit TextView
 * is both stored and given a debounced click listener that calls submitBTNClicked. unbind clears
 * both fragment fields and detaches that listener, and it throws if called a second time.
 */
package com.dorraria.gabayguro.android.fragment.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
    private ForgotPasswordFragment target;

    private View viewSubmitBTN;

    @UiThread
    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
        this.target = target;

        View view;
        // submitBTN is found once, cast to TextView, and that same view gets the listener, so the
        // field and the click target are always the same view.
        view = Utils.findRequiredView(source, R.id.submitBTN, "field 'submitBTN' and method 'submitBTNClicked'");
        target.submitBTN = Utils.castView(view, R.id.submitBTN, "field 'submitBTN'", TextView.class);
        viewSubmitBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitBTNClicked();
            }
        });
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitBTN = null;
        target.emailET = null;

        // Detaching the listener releases its captured reference to the fragment.
        viewSubmitBTN.setOnClickListener(null);
        viewSubmitBTN = null;
    }
}
