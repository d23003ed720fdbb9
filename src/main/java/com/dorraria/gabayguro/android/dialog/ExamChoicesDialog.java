/*
 * Collects a question, an answer and four choices, checks the choices, and reports them to a
 * Callback as three strings. newInstance stores the callback and onStart widens the dialog. The
 * approve button validates the input, builds the choices text and calls onCreateExamItem before
 * dismissing.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

import org.json.JSONObject;

/**
 * Dialog for adding a multiple-choice item: question, choices a to d and the answer. The choices
 * go back as a JSON object {"a":…,"b":…,"c":…,"d":…}. Create twin of ExamEditChoicesDialog.
 */
public class ExamChoicesDialog extends BaseDialog {

    public static final String TAG = ExamChoicesDialog.class.getName();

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

    /**
     * Set only by newInstance; if it is null, approving never sends anything or closes the dialog.
     */
    private Callback callback;

    public static ExamChoicesDialog newInstance(Callback callback) {
        ExamChoicesDialog dialog = new ExamChoicesDialog();
        dialog.callback = callback;
        return dialog;
    }

    public interface Callback {
        void onCreateExamItem(String question, String options, String answer);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_add_item;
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
    void onDissmissBTN() {
        dismiss();
    }

    @OnClick(R.id.approveBTN)
    void onapproveBTN() {
        // As in ExamEditChoicesDialog, only choices a to d are required.
        for (EditText field : new EditText[]{aChoiceET, bChoiceET, cChoiceET, dChoiceET}) {
            // Stops at the first empty choice with a failure toast, so nothing is sent until all
            // four are filled.
            if (field.getText().toString().isEmpty()) {
                ToastMessage.show(getContext(), "Please fill up all the fields", ToastMessage.Status.FAILED);
                return;
            }
        }
        // JSONObject.quote wraps each value in quotes and escapes quotes and backslashes, so the
        // result stays valid JSON. For choices Red, Blue, 1"2 and C:\x the text is {"a" : "Red" ,
        // "b" : "Blue" , "c" : "1\"2" , "d" : "C:\\x"}.
        String choicesJson = "{\"a\" : " + JSONObject.quote(aChoiceET.getText().toString()) + " , " +
                "\"b\" : " + JSONObject.quote(bChoiceET.getText().toString()) + " , " +
                "\"c\" : " + JSONObject.quote(cChoiceET.getText().toString()) + " , " +
                "\"d\" : " + JSONObject.quote(dChoiceET.getText().toString()) + "}";
        if (callback != null) {
            // The question and answer are passed unchecked and may be empty.
            callback.onCreateExamItem(questionET.getText().toString(), choicesJson, answerET.getText().toString());
            dismiss();
        }
    }
}
