/*
 * Lets the user edit a true-or-false exam item. It shows the item's question in an editable field
 * and its answer as one of two radio buttons, and keeps the chosen answer in a string as the radio
 * group changes. On approve it hands the item id, the edited question, a fixed answer-options JSON
 * and the chosen answer to the callback. The callback and item arrive through newInstance and must
 * be set before the view is ready.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class OfflineExamEditTorFDialog extends BaseDialog {
    public static final String TAG = OfflineExamEditTorFDialog.class.getName();

    @BindView(R.id.questionET)
    EditText questionET;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.trueRB)
    RadioButton trueRB;
    @BindView(R.id.falseRB)
    RadioButton falseRB;

    private Callback callback;
    private OfflineExamItemModel examItemModel;
    /**
     * answer holds "true" or "false" once onViewReady has run; answerJson is filled only on
     * approve.
     */
    String answer,answerJson;

    public static OfflineExamEditTorFDialog newInstance(Callback callback, OfflineExamItemModel examItemModel){
        OfflineExamEditTorFDialog dialog = new OfflineExamEditTorFDialog();
        dialog.callback = callback;
        dialog.examItemModel = examItemModel;

        return  dialog;
    }

    @OnClick(R.id.dissmissBTN )
    void onDissmissBTN(){
        dismiss();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_edit_item_torf;
    }

    @Override
    public void onStart(){
        super.onStart();
        setDialogMatchParent();
    }

    @Override
    public void onViewReady(){
        questionET.setText(examItemModel.question);
        // Any answer other than "true" in some letter case, such as "TRUE" or "no", selects false.
        // A null answer throws here, because equalsIgnoreCase is called on it.
        if (examItemModel.answer.equalsIgnoreCase("true")){
            trueRB.setChecked(true);
            falseRB.setChecked(false);
            answer = "true";
        }
        else {
            falseRB.setChecked(true);
            trueRB.setChecked(false);
            answer = "false";
        }

        // The listener is attached after the initial checks, so the setup above does not fire it,
        // which is why answer is set directly in both branches.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case  R.id.trueRB:
                        answer = "true";
                        break;
                    case R.id.falseRB:
                        answer = "false";
                        break;
                }
            }
        });
    }

    @OnClick(R.id.approveBTN )
    void onapproveBTN(){
        answerJson = "{ \"true\" : \"true\", \"false\" : \"false\"}";

        // Without a callback, approve neither reports nor dismisses.
        if(callback != null){
            callback.onEditExamItem(examItemModel.id,questionET.getText().toString(),answerJson,answer);
            dismiss();
        }
    }

    public interface Callback{
        void onEditExamItem(int itemID,String question,String answerJson,String answer);
    }
}
