/*
 * Collects the details for a new exam in a full-width dialog and hands them, together with a
 * chosen exam type, to the caller's Callback. newInstance stores the callback. onViewReady
 * installs a radio group listener that turns each checked button into a type string kept in
 * examType. The create button then reads every text field and passes them with examType to
 * onChoose before closing.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamTypeDialog extends BaseDialog {

    public static final String TAG = "com.dorraria.gabayguro.android.dialog.ExamTypeDialog";

    @BindView(R.id.nameET) EditText nameET;
    @BindView(R.id.descET) EditText descET;
    @BindView(R.id.subjectET) EditText subjectET;
    @BindView(R.id.gradeLevelET) EditText gradeLevelET;
    @BindView(R.id.instructionET) EditText instructionET;
    @BindView(R.id.timerET) EditText timerET;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.multipleRB) RadioButton multipleRB;

    /**
     * Type string written by the radio group listener; it stays null until a button is checked, so
     * onChoose can receive null if the user creates without picking a type.
     */
    String examType;

    private Callback callback;

    /**
     * Use this factory rather than the constructor, because it is the only place the callback is
     * set; a dialog built otherwise neither reports nor dismisses on create.
     */
    public static ExamTypeDialog newInstance(Callback callback) {
        ExamTypeDialog fragment = new ExamTypeDialog();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_exam_types;
    }


    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @OnClick(R.id.createBTN)
    void onEssayBTN(){
        // With no callback the click does nothing, not even dismiss. Otherwise the texts go out in
        // onChoose's parameter order, which is not the field order: timer comes before
        // description.
        if(callback != null){
            callback.onChoose(
                    nameET.getText().toString(),
                    subjectET.getText().toString(),
                    gradeLevelET.getText().toString(),
                    instructionET.getText().toString(),
                    timerET.getText().toString(),
                    descET.getText().toString(),
                    examType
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
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps button ids to the strings sent in onChoose, e.g. checking torfRB sets
                // examType to "true_false"; an id not listed leaves the previous value in place.
                switch (checkedId) {
                    case R.id.multipleRB:
                        examType = "multiple_choice";
                        break;
                    case R.id.torfRB:
                        examType = "true_false";
                        break;
                    case R.id.essayRB:
                        examType = "essay";
                        break;
                }
            }
        });
    }

    /**
     * Receives the raw texts with no validation, so fields left blank arrive as empty strings.
     */
    public interface Callback {
        void onChoose(
                String name,
                String subject,
                String gradeLevel,
                String instruction,
                String timer,
                String description,
                String examType
        );
    }
}
