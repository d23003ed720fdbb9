/*
 * Shows the student name from an ActivityReportModel, collects a remark, and hands both to a
 * Callback. newInstance stores the callback and report directly on the fragment, and onViewReady
 * writes the name. The decline button sends the report and remark text before dismissing, while
 * the other two buttons only dismiss.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ActivityReportModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

/**
 * Declines one activity report with a remark. Counterpart of ApproveDialog.
 */
public class DeclineDialog extends BaseDialog {
    public static final String TAG = DeclineDialog.class.getName();

    @BindView(R.id.studNameTXT)
    TextView studNameTXT;
    @BindView(R.id.remarkET)
    EditText remarkET;

    private Callback callback;
    private ActivityReportModel report;

    public interface Callback {
        void onDecline(ActivityReportModel model, String remarks);
    }

    /**
     * Both values live only in instance fields, so a dialog the system rebuilds through the
     * no-argument constructor has a null report and callback.
     */
    public static DeclineDialog newInstance(Callback callback, ActivityReportModel report) {
        DeclineDialog dialog = new DeclineDialog();
        dialog.callback = callback;
        dialog.report = report;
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
        studNameTXT.setText(report.name);
    }

    @OnClick(R.id.dissmissBTN)
    void dissmissBTN() {
        dismiss();
    }

    @OnClick(R.id.cancelBTN)
    void cancelBTN() {
        dismiss();
    }

    @OnClick(R.id.declineBTN)
    void declineBTN() {
        // With no callback, a decline tap does nothing and the dialog stays open.
        if (callback != null) {
            // The remark is sent as typed and may be empty.
            callback.onDecline(report, remarkET.getText().toString());
            dismiss();
        }
    }
}
