/*
 * Displays the question and answer of a true/false ExamItemModel in two text views and closes on
 * the dismiss button. newInstance stores the model, and onViewReady copies it into the views.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

/**
 * Read-only view of a true/false item: question and answer. Online twin of
 * OfflineExamDetailsTorFDialog.
 */
public class ExamDetailsTorFDialog extends BaseDialog {

    public static final String TAG = ExamDetailsTorFDialog.class.getName();

    @BindView(R.id.questionET) TextView questionET;
    @BindView(R.id.answerET) TextView answerET;

    /**
     * Held only as an instance field, so it must be set through newInstance, or onViewReady
     * throws.
     */
    private ExamItemModel examItemModel;

    public static ExamDetailsTorFDialog newInstance(ExamItemModel examItemModel) {
        ExamDetailsTorFDialog dialog = new ExamDetailsTorFDialog();
        dialog.examItemModel = examItemModel;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_details_item_torf;
    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The same full-size call as the multiple-choice detail dialog.
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        questionET.setText(examItemModel.question);
        answerET.setText(examItemModel.answer);
    }
}
