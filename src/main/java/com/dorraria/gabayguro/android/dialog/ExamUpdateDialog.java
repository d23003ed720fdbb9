/*
 * Lets the user edit an existing exam's details in a full-width dialog and reports them to a
 * Callback keyed by the exam's id. newInstance stores both the callback and the ExamModel.
 * onViewReady prefills the name from that model. The save button reads all six text fields and
 * sends them with examModel.id to onUpdateExam. The model has to be set before the view is ready,
 * since both steps dereference it.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ExamModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamUpdateDialog extends BaseDialog {

    public static final String TAG = "com.dorraria.gabayguro.android.dialog.ExamUpdateDialog";

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.descET) EditText descET;
    @BindView(R.id.subjectET) EditText subjectET;
    @BindView(R.id.gradeLevelET) EditText gradeLevelET;
    @BindView(R.id.instructionET) EditText instructionET;
    @BindView(R.id.timerET) EditText timerET;
    /**
     * Source of the id and the prefilled name; it is set only through newInstance.
     */
    private ExamModel examModel;

    private Callback callback;

    public static ExamUpdateDialog newInstance(Callback callback, ExamModel examModel) {
        ExamUpdateDialog fragment = new ExamUpdateDialog();
        fragment.callback = callback;
        fragment.examModel = examModel;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_exam_edit;
    }


    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @OnClick(R.id.saveBTN)
    void onEssayBTN(){
        // Without a callback the save click is ignored and the dialog stays open. The arguments
        // follow onUpdateExam's order, so description comes right after name.
        if(callback != null){
            callback.onUpdateExam(
                    examModel.id,
                    nameET.getText().toString(),
                    descET.getText().toString(),
                    subjectET.getText().toString(),
                    gradeLevelET.getText().toString(),
                    instructionET.getText().toString(),
                    timerET.getText().toString()
            );
            dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady() {
        // Only the name is prefilled from the model; the other fields are not set here.
        nameET.setText(examModel.name);
    }


    /**
     * Receives the exam id unchanged plus the current texts, with no validation, so empty fields
     * arrive as empty strings.
     */
    public interface Callback {
        void onUpdateExam(
                int id,
                String name,
                String description,
                String subject,
                String gradeLevel,
                String instruction,
                String timer
        );
    }
}
