/*
 * Shows the essay add layout at full width without reading any input. The dismiss and approve
 * buttons both just close the dialog.
 */
package com.dorraria.gabayguro.android.dialog;

import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamEssayDialog extends BaseDialog {

    public static final String TAG = ExamEssayDialog.class.getName();

    /**
     * Takes no callback, so closing the dialog reports nothing back.
     */
    public static ExamEssayDialog newInstance(){
        return new ExamEssayDialog();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_add_item_essay;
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
