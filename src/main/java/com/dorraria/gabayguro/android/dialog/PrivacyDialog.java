/*
 * Shows a consent screen that lets the user continue only after accepting both a terms page and a
 * data-privacy page. The terms and policy buttons open TermsDialog and PolicyDialog as child
 * dialogs, each with this dialog as its callback. Their results set termsAgreed and policyAgreed
 * and mirror them into checkboxes the user cannot tap directly. Proceed calls the caller's
 * Callback.onAgree and dismisses, but only when both flags are true.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

public class PrivacyDialog extends BaseDialog implements TermsDialog.Callback, PolicyDialog.Callback {

    public static final String TAG = PrivacyDialog.class.getName();

    @BindView(R.id.termsCBX)
    CheckBox termsCBX;

    @BindView(R.id.policyCBX)
    CheckBox policyCBX;

    @BindView(R.id.titleTXT)
    TextView titleTXT;

    private Callback callback;

    /**
     * Both flags start false, so proceed is refused until both child dialogs have reported
     * agreement. A later report of false clears a flag again.
     */
    boolean termsAgreed = false;
    boolean policyAgreed = false;

    String  title;

    public static PrivacyDialog newInstance(Callback callback, String title) {
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.callback = callback;
        dialog.title = title;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onSuccess(boolean agreed) {
        termsAgreed = agreed;
        termsCBX.setChecked(agreed);
    }
    @Override
    public void onSuccessPolicy(boolean agreed) {
        policyAgreed = agreed;
        policyCBX.setChecked(agreed);
    }

    @Override
    public void onViewReady() {
        // Making the checkboxes unclickable means only the child dialog results change them.
        policyCBX.setClickable(false);
        termsCBX.setClickable(false);

        titleTXT.setText(title);
    }

    @OnClick(R.id.termsBTN)
    void onTerms() {
        // Showing through the child fragment manager makes this dialog the child's parent
        // fragment. TermsDialog uses that to find its callback again after recreation.
        TermsDialog.newInstance("Terms and Conditions",getString(R.string.url_terms),this).show(getChildFragmentManager(),TAG);
    }

    @OnClick(R.id.policyBTN)
    void onpolicy() {
        PolicyDialog.newInstance("Data Privacy",getString(R.string.url_policy),this).show(getChildFragmentManager(),TAG);
    }



    @OnClick(R.id.proceedBTN)
    void onproceedBTN() {
        // If both flags are set but callback is null, the dialog stays open and no message is
        // shown.
        if(termsAgreed && policyAgreed) {
            if(callback != null) {
                callback.onAgree();
                dismiss();
            }
        }else{
            ToastMessage.show(getContext(),"Please accept both Terms and Conditions and Data Privacy to proceed.", ToastMessage.Status.FAILED);
        }
    }


    public interface Callback {
        void onAgree();
    }
}
