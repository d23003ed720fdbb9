/*
 * Displays one ExamItemModel's question, answer and four choices in text views. newInstance stores
 * the model on the instance, onStart sizes the dialog through setDialogMatchParent, and
 * onViewReady copies the text fields in. The only action is dismissing.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

/**
 * Read-only view of one multiple-choice item: question, answer and choices a to d. Online twin of
 * OfflineExamDetailsChoicesDialog (the options come parsed in option, not as JSON text).
 */
public class ExamDetailsChoicesDialog extends BaseDialog {

    public static final String TAG = ExamDetailsChoicesDialog.class.getName();

    /**
     * These are bound and used only as TextView; the dialog only writes to them.
     */
    @BindView(R.id.questionET) TextView questionET;
    @BindView(R.id.answerET) TextView answerET;
    @BindView(R.id.aChoiceET) TextView aChoiceET;
    @BindView(R.id.bChoiceET) TextView bChoiceET;
    @BindView(R.id.cChoiceET) TextView cChoiceET;
    @BindView(R.id.dChoiceET) TextView dChoiceET;

    /**
     * Set only through newInstance; a dialog made any other way has no model, and onViewReady
     * throws.
     */
    private ExamItemModel examModel;

    public static ExamDetailsChoicesDialog newInstance(ExamItemModel examModel) {
        ExamDetailsChoicesDialog dialog = new ExamDetailsChoicesDialog();
        dialog.examModel = examModel;
        return dialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_detail_item;
    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        questionET.setText(examModel.question);
        answerET.setText(examModel.answer);
        // The choices are read from the option field, which must be non-null.
        aChoiceET.setText(examModel.option.a);
        bChoiceET.setText(examModel.option.b);
        cChoiceET.setText(examModel.option.c);
        dChoiceET.setText(examModel.option.d);
    }
}
