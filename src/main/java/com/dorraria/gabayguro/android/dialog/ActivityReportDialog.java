/*
 * Full-screen dialog showing a student name, remark and score inputs and a passed or failed
 * choice, with views bound by annotation. Cancel, dismiss and a tap on the parent layout each
 * close the dialog, while approve only shows a success toast.
 */
package com.dorraria.gabayguro.android.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

public class ActivityReportDialog extends BaseDialog {
    public static final String TAG = ActivityReportDialog.class.getName();
    @BindView(R.id.studNameTXT)
    TextView studNameTXT;
    @BindView(R.id.remarkET)
    EditText remarkET;
    @BindView(R.id.scoreET)
    EditText scoreET;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.passedRB)
    RadioButton passedRB;
    @BindView(R.id.failedRB)
    RadioButton failedRB;
    @BindView(R.id.approveBTN)
    View approveBTN;

    private Callback callback;
    private Context context;

    /**
     * callback and context are set on the instance after construction, so a dialog the system
     * recreates will not have them.
     */
    public static ActivityReportDialog newInstance(Context context, Callback callback) {
        ActivityReportDialog dialogFragment = new ActivityReportDialog();
        dialogFragment.context = context;
        dialogFragment.callback = callback;
        return dialogFragment;
    }

    /**
     * Shows a toast and leaves the dialog open; it neither reads the inputs nor calls callback.
     */
    @OnClick(R.id.approveBTN)
    void approveBTN() {
        ToastMessage.show(getActivity(), "APPROVE BTN", ToastMessage.Status.SUCCESS);

    }

    @OnClick(R.id.cancelBTN)
    void cancelBTN() {
        dismiss();
    }

    @OnClick(R.id.dissmissBTN)
    void dissmissBTN() {
        dismiss();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_activity_report;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to fill the screen in both directions.
        setDialogMatchParent();
    }

    /**
     * Nothing to prepare, so the inputs start as the layout defines them.
     */
    @Override
    public void onViewReady() {

    }

    /**
     * A tap on the outer layout closes the dialog the same way cancel does.
     */
    @OnClick(R.id.parentLayout)
    void parentLayout() {
        dismiss();
    }

    public interface Callback {
        void onApproveClick(ActivityReportDialog dialogFragment);
    }
}
