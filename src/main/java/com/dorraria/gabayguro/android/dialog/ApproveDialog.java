/*
 * Dialog for marking one student's activity report as passed or failed, with a remark and a score.
 * onViewReady shows the student's name, checks the passed button and follows the radio group's
 * choice in status. Approve sends the report, the raw text of both fields and status to the
 * callback and then closes the dialog; the dismiss and cancel buttons only close it.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ActivityReportModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ApproveDialog extends BaseDialog {
    public static final String TAG = ApproveDialog.class.getName();

    Callback callback;
    @BindView(R.id.studNameTXT)
    TextView studNameTXT;
    @BindView(R.id.remarkET)
    EditText remarkET;
    @BindView(R.id.scoreET)
    EditText scoreET;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    ActivityReportModel report;

    public interface Callback {
        void onApprove(ActivityReportModel model, String remark, String score, String status);
    }

    /**
     * callback and report are set on fields here. report must not be null, or onViewReady
     * closes the dialog. Neither field survives recreation, so a recreated dialog is closed.
     */
    public static ApproveDialog newInstance(Callback callback, ActivityReportModel report) {
        ApproveDialog approveDialog = new ApproveDialog();
        approveDialog.callback = callback;
        approveDialog.report = report;
        return approveDialog;
    }

    @OnClick(R.id.dissmissBTN)
    void dissmissBTN() {
        dismiss();
    }

    @OnClick(R.id.cancelBTN)
    void cancelBTN() {
        dismiss();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_activity_report;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        if (report == null) {
            dismiss();
            return;
        }
        studNameTXT.setText(report.name);

        // passed is checked before the listener is attached, so no change event fires for it;
        // status starts as "passed" so that it matches this choice.
        passedRB.setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id leaves status unchanged.
                switch (i) {
                    case R.id.passedRB:
                        status = "passed";
                        break;
                    case R.id.failedRB:
                        status = "failed";
                        break;
                }
            }
        });
    }

    /**
     * Sent unchanged to onApprove; only "passed" or "failed" is ever assigned.
     */
    String status = "passed";

    @BindView(R.id.passedRB)
    RadioButton passedRB;
    @BindView(R.id.failedRB)
    RadioButton failedRB;
    @BindView(R.id.approveBTN)
    View approveBTN;

    @OnClick(R.id.approveBTN)
    void onApprovedClick() {
        if (callback != null) {
            // Remark and score are sent as unvalidated text, so an empty score field gives an
            // empty string. Without a callback the click does nothing and the dialog stays open.
            callback.onApprove(report, remarkET.getText().toString(), scoreET.getText().toString(), status);
            dismiss();
        }
    }
}
