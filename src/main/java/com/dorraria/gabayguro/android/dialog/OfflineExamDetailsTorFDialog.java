/*
 * Shows a true-or-false exam item read-only in a full-width dialog: onViewReady copies the stored
 * item's question and answer into two text views, and the close button dismisses it.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class OfflineExamDetailsTorFDialog extends BaseDialog {

    public static final String TAG = "com.dorraria.gabayguro.android.dialog.OfflineExamDetailsTorFDialog";

    @BindView(R.id.questionET) TextView questionET;
    @BindView(R.id.answerET) TextView answerET;

    /**
     * Set only by newInstance; onViewReady dereferences it, so it must be present before the view
     * is ready.
     */
    private OfflineExamItemModel examItemModel;

    public static OfflineExamDetailsTorFDialog newInstance(OfflineExamItemModel examItemModel) {
        OfflineExamDetailsTorFDialog fragment = new OfflineExamDetailsTorFDialog();
        fragment.examItemModel = examItemModel;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_details_item_torf;
    }


    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        // Question and answer are shown as stored, with no parsing, unlike the multiple-choice
        // dialogs.
        questionET.setText(examItemModel.question);
        answerET.setText(examItemModel.answer);
    }
}
