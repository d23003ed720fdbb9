/*
 * Shows a decline form with a remark field and a student-name label inside a dialog sized to match
 * its parent. The cancel button, the dismiss button and a click on the root layout all simply
 * dismiss it. The decline button shows a success toast through the context stored by newInstance.
 */
package com.dorraria.gabayguro.android.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

public class ReportDeclineDialog extends BaseDialog {

    public static final String TAG = ReportDeclineDialog.class.getName();

    @BindView(R.id.remarkET)
    EditText remarkET;

    @BindView(R.id.studNameTXT)
    TextView studNameTXT;

    private Callback callback;
    private Context context;

    /**
     * context and callback are plain fields that are set only here, so they hold whatever the
     * caller passed in.
     */
    public static ReportDeclineDialog newInstance(Context context, Callback callback) {
        ReportDeclineDialog dialog = new ReportDeclineDialog();
        dialog.context = context;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_report_decline;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
    }

    @OnClick(R.id.cancelBTN)
    void cancelBTN() {
        dismiss();
    }

    /**
     * A click on the root layout also dismisses. Any tap that no child view handles therefore
     * closes the dialog.
     */
    @OnClick(R.id.parentLayout)
    void parentLayout() {
        dismiss();
    }

    @OnClick(R.id.dissmissBTN)
    void dissmissBTN() {
        dismiss();
    }

    @OnClick(R.id.declineBTN)
    void declineBTN() {
        // Uses the context stored at creation rather than getContext().
        ToastMessage.show(context,"DECLINE BTN", ToastMessage.Status.SUCCESS);
    }


    public interface Callback {
        void onDeclineClick(ReportDeclineDialog assignKD);
    }
}
