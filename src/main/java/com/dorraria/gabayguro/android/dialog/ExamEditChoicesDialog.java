/*
 * Shows a full-width form prefilled from one multiple-choice exam item and hands the edited
 * question, choices and answer back through Callback. newInstance stores the callback and the
 * item. onViewReady copies the item's question, answer and choices a to d into the fields. The
 * approve button checks that choices a to d are filled, then builds a JSON object from them. The
 * item's id is passed back unchanged so the receiver can tell which item was edited.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import org.json.JSONObject;

public class ExamEditChoicesDialog extends BaseDialog {

    public static final String TAG = ExamEditChoicesDialog.class.getName();

    @BindView(R.id.questionET)
    EditText questionET;

    @BindView(R.id.answerET)
    EditText answerET;

    @BindView(R.id.aChoiceET)
    EditText aChoiceET;

    @BindView(R.id.bChoiceET)
    EditText bChoiceET;

    @BindView(R.id.cChoiceET)
    EditText cChoiceET;

    @BindView(R.id.dChoiceET)
    EditText dChoiceET;

    @BindView(R.id.eChoiceET)
    EditText eChoiceET;

    private Callback callback;
    private ExamItemModel examModel;

    /**
     * Stores both arguments directly on the new instance. examModel and its option must be
     * non-null by the time onViewReady runs, since it dereferences both.
     */
    public static ExamEditChoicesDialog newInstance(Callback callback, ExamItemModel examModel){
        ExamEditChoicesDialog examEditChoicesDialog = new ExamEditChoicesDialog();
        examEditChoicesDialog.callback = callback;
        examEditChoicesDialog.examModel = examModel;
        return examEditChoicesDialog;
    }

    public interface Callback {
        /**
         * options carries the choices as a JSON object string keyed a to d. answer is the raw text
         * of the answer field and is not checked against the choices.
         */
        void onEditExamItem(int id, String question, String options, String answer);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_edit_item;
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
        aChoiceET.setText(examModel.option.a);
        bChoiceET.setText(examModel.option.b);
        cChoiceET.setText(examModel.option.c);
        dChoiceET.setText(examModel.option.d);
    }

    /**
     * Holds the JSON built by the last successful approve; it is rebuilt on every one.
     */
    String choicesJson;
    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN(){
        dismiss();
    }

    @OnClick(R.id.approveBTN)
    void onapproveBTN(){
        // Only choices a to d are checked, so an empty question or answer still passes. For
        // example, a blank c shows the toast and nothing is sent.
        if(aChoiceET.getText().toString().isEmpty()
                || bChoiceET.getText().toString().isEmpty()
                || cChoiceET.getText().toString().isEmpty()
                || dChoiceET.getText().toString().isEmpty()){
            ToastMessage.show(getContext(), "Please fill up all the fields", ToastMessage.Status.FAILED);
        }else {
            // choice texts are quoted and escaped so user input cannot break the JSON
            choicesJson = "{\"a\" : " + JSONObject.quote(aChoiceET.getText().toString()) + " , " +
                    "\"b\" : " + JSONObject.quote(bChoiceET.getText().toString()) + " , " +
                    "\"c\" : " + JSONObject.quote(cChoiceET.getText().toString()) + " , " +
                    "\"d\" : " + JSONObject.quote(dChoiceET.getText().toString()) + "}";

            // With choices 1, 2, 3 and 4 the string sent is {"a" : "1" , "b" : "2" , "c" : "3" ,
            // "d" : "4"}. The dialog closes only after the callback runs; with no callback it
            // stays open.
            if(callback !=null){
                callback.onEditExamItem(examModel.id, questionET.getText().toString(), choicesJson, answerET.getText().toString());
                dismiss();
            }
        }
    }
}
