/*
 * Edits the name and description of an offline exam. onViewReady fills only the name field from
 * the model. The save button passes the model's db_id, together with the current name and
 * description text, to Callback.onUpdateExam. Neither field is checked before saving, so blank
 * text is sent as is.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.OfflineExamModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamOfflineUpdateDialog extends BaseDialog {

    public static final String TAG = ExamOfflineUpdateDialog.class.getName();

    @BindView(R.id.nameET)
    EditText nameET;

    @BindView(R.id.descET)
    EditText descET;

    private Callback callback;
    private OfflineExamModel examModel;

    /**
     * examModel must be non-null before onViewReady and the save click, since both read it.
     */
    public static ExamOfflineUpdateDialog newInstance(Callback callback, OfflineExamModel examModel){
        ExamOfflineUpdateDialog examOfflineUpdateDialog = new ExamOfflineUpdateDialog();
        examOfflineUpdateDialog.callback = callback;
        examOfflineUpdateDialog.examModel = examModel;
        return examOfflineUpdateDialog;
    }

    public interface Callback {
        void onUpdateExam(int db_id, String examName, String examDescription);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_exam_edit;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        // Only the name is copied in, so the description field shows whatever the layout gives it.
        nameET.setText(examModel.name);
    }

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    /**
     * Runs on the save button. The dialog closes only after the callback has been called; without
     * a callback it stays open.
     */
    @OnClick(R.id.saveBTN)
    void onEssayBTN(){
        if(callback != null) {
            callback.onUpdateExam(examModel.db_id, nameET.getText().toString(), descET.getText().toString());
            dismiss();
        }
    }
}
