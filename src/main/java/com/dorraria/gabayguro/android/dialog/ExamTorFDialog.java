/*
 * Collects a new true-or-false exam item. The true button starts checked, and a group listener
 * tracks which answer is chosen. Approve sends the question text, a fixed true/false options JSON
 * and the chosen answer to Callback.onCreateExamItem. No item or id is involved, unlike in the
 * edit dialogs.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamTorFDialog extends BaseDialog {

    public static final String TAG = ExamTorFDialog.class.getName();

    @BindView(R.id.questionET)
    EditText questionET;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.trueRB)
    RadioButton trueRB;

    private Callback callback;

    public static ExamTorFDialog newInstance(Callback callback){
        ExamTorFDialog examTorFDialog = new ExamTorFDialog();
        examTorFDialog.callback = callback;
        return examTorFDialog;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_add_item_torf;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    /**
     * Starts as "true" to match the button checked in onViewReady; only a later selection changes
     * it.
     */
    String selectedAnswer = "true";
    @Override
    public void onViewReady() {
        trueRB.setChecked(true);

        // Registered after the initial check, so only user changes reach it. Ids other than the
        // two buttons leave selectedAnswer as it is.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.trueRB:
                        selectedAnswer = "true";
                        break;
                    case R.id.falseRB:
                        selectedAnswer = "false";
                        break;
                }
            }
        });
    }
    String optionsJson;

    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @OnClick(R.id.approveBTN)
    void onapproveBTN(){
        // The options are the same constant on every click, and only the question and answer vary.
        // The question is not checked, so an empty one is sent.
        optionsJson = "{ " +
                "\"true\" : " + "\"true\", " +
                "\"false\" : "+  "\"false\"}";

        // Closes only after the callback is handed the values; with no callback the dialog stays
        // open.
        if(callback != null){
            callback.onCreateExamItem(questionET.getText().toString(), optionsJson, selectedAnswer);
            dismiss();
        }
    }

    public interface Callback{
        void onCreateExamItem(String question, String options, String answer);
    }
}
