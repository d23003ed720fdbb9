/*
 * Edits one true-or-false exam item. onViewReady fills the question and checks the radio button
 * that matches the stored answer. A group listener keeps selectedAnswer in step with the user's
 * choice. Approve sends the item's id, the question, a fixed true/false options JSON and
 * selectedAnswer through Callback. The options string never depends on input; only the question
 * and answer change.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class ExamEditTorFDialog extends BaseDialog {

    public static final String TAG = ExamEditTorFDialog.class.getName();

    @BindView(R.id.questionET)
    EditText questionET;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.trueRB)
    RadioButton trueRB;

    @BindView(R.id.falseRB)
    RadioButton falseRB;

    private Callback callback;
    private ExamItemModel examItemModel;

    /**
     * examItemModel must be non-null, with a non-null answer, before onViewReady reads it.
     */
    public static ExamEditTorFDialog newInstance(Callback callback, ExamItemModel examItemModel){
        ExamEditTorFDialog examEditTorFDialog = new ExamEditTorFDialog();
        examEditTorFDialog.callback = callback;
        examEditTorFDialog.examItemModel = examItemModel;
        return examEditTorFDialog;
    }

    public interface Callback {
        void onEditExamItem(int id, String question, String options, String answer);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_edit_item_torf;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogMatchParent();
    }

    /**
     * Always "true" or "false" once onViewReady has run; it is what approve sends as the answer.
     */
    String selectedAnswer;
    @Override
    public void onViewReady() {
        questionET.setText(examItemModel.question);

        // Case is ignored, so "TRUE" or "True" selects true, while any other text, for example
        // "yes", falls to false. answer must be non-null or this call throws.
        if(examItemModel.answer.equalsIgnoreCase("true")){
            trueRB.setChecked(true);
            falseRB.setChecked(false);
            selectedAnswer = "true";
        } else {
            falseRB.setChecked(true);
            trueRB.setChecked(false);
            selectedAnswer = "false";
        }

        // Registered after the initial checks, so setting the starting buttons does not pass
        // through it; that is why selectedAnswer is set directly above.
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

        optionsJson = "{ " +
                "\"true\" : " + "\"true\", " +
                "\"false\" : "+  "\"false\"}";

        // Closes only after the callback is handed the values; with no callback the dialog stays
        // open.
        if(callback != null){
            callback.onEditExamItem(examItemModel.id, questionET.getText().toString(), optionsJson, selectedAnswer);
            dismiss();
        }
    }
}
