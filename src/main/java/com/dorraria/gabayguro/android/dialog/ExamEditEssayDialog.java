/*
 * Shows the essay edit layout at full width without filling or reading any field. The dismiss and
 * approve buttons both only close the dialog.
 */
package com.dorraria.gabayguro.android.dialog;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamEditEssayDialog extends BaseDialog {

    public static final String TAG = ExamEditEssayDialog.class.getName();

    /**
     * Takes no item or callback, so nothing is passed back when the dialog closes.
     */
    public static ExamEditEssayDialog newInstance(){
        return new ExamEditEssayDialog();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_edit_item_essay;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {

    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @OnClick(R.id.approveBTN)
    void onapproveBTN(){
        dismiss();
    }
}
