/*
 * Edits one multiple-choice exam item. The question, four choices and answer are prefilled from
 * the item and, on approve, sent back to a Callback with the choices re-encoded as JSON.
 * newInstance stores the callback and the item. onViewReady parses the item's options JSON into an
 * OptionsModel to fill choices a to d. onapproveBTN checks those four are non-empty, rebuilds a
 * JSON object with keys a to d and passes it along with the item's id. Reading and writing use the
 * same keys, so an edited item reopens with its new choices.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.data.model.api.OptionsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;

public class OfflineExamEditChoicesDialog extends BaseDialog {

    public static final String TAG = "com.dorraria.gabayguro.android.dialog.OfflineExamEditChoicesDialog";

    @BindView(R.id.questionET) EditText questionET;
    @BindView(R.id.answerET) EditText answerET;
    @BindView(R.id.aChoiceET) EditText aChoiceET;
    @BindView(R.id.bChoiceET) EditText bChoiceET;
    @BindView(R.id.cChoiceET) EditText cChoiceET;
    @BindView(R.id.dChoiceET) EditText dChoiceET;
    @BindView(R.id.eChoiceET) EditText eChoiceET;

    private OfflineExamItemModel examModel;
    private Callback callback;
    /**
     * Holds the JSON string built by the latest approve.
     */
    String optionsJson;

    public static OfflineExamEditChoicesDialog newInstance(Callback callback, OfflineExamItemModel examModel) {
        OfflineExamEditChoicesDialog fragment = new OfflineExamEditChoicesDialog();
        fragment.callback = callback;
        fragment.examModel = examModel;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_edit_item;
    }


    @OnClick(R.id.dissmissBTN)
    void onDissmissBTN() {
        dismiss();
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
        // Same parsing as the details dialog; the keys a to d read here match those written in
        // onapproveBTN.
        OptionsModel data = new Gson().fromJson(examModel.options, OptionsModel.class);
        aChoiceET.setText(data.a);
        bChoiceET.setText(data.b);
        cChoiceET.setText(data.c);
        dChoiceET.setText(data.d);
    }

    @OnClick(R.id.approveBTN)
    void onapproveBTN(){
        // Only the four choices are required; question and answer may be empty. On failure a toast
        // is shown and the dialog stays open for correction.
        if(aChoiceET.getText().toString().isEmpty() || bChoiceET.getText().toString().isEmpty() ||
                cChoiceET.getText().toString().isEmpty() || dChoiceET.getText().toString().isEmpty()){
            ToastMessage.show(getContext(), "Please fill up all the fields", ToastMessage.Status.FAILED);
            return;
        }

        // Built with Gson so quotes or backslashes in the choices stay valid JSON
        JsonObject options = new JsonObject();
        // Example: choices Red, Blue, Green and Black give
        // {"a":"Red","b":"Blue","c":"Green","d":"Black"}, in insertion order.
        options.addProperty("a", aChoiceET.getText().toString());
        options.addProperty("b", bChoiceET.getText().toString());
        options.addProperty("c", cChoiceET.getText().toString());
        options.addProperty("d", dChoiceET.getText().toString());
        optionsJson = options.toString();

        // Without a callback the validated input is discarded and the dialog stays open.
        if(callback != null){
            callback.onEditExamItem(
                    examModel.id,
                    questionET.getText().toString(),
                    optionsJson,
                    answerET.getText().toString()
            );
            dismiss();
        }
    }


    /**
     * Receives the item's id unchanged, the choices as one JSON string and the answer text as
     * typed.
     */
    public interface Callback {
        void onEditExamItem(
                int id,
                String question,
                String options,
                String answer
        );
    }
}
