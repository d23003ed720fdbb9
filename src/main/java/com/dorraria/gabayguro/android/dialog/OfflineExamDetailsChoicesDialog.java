/*
 * Shows one multiple-choice exam item read-only in a full-width dialog whose only action is
 * closing it. newInstance stores the item. onViewReady writes the question and answer directly,
 * then parses the item's options JSON with Gson into an OptionsModel. Its a to d values fill the
 * four choice views.
 */
package com.dorraria.gabayguro.android.dialog;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.data.model.api.OptionsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

public class OfflineExamDetailsChoicesDialog extends BaseDialog {

    public static final String TAG = "com.dorraria.gabayguro.android.dialog.OfflineExamDetailsChoicesDialog";

    @BindView(R.id.questionET) TextView questionET;
    @BindView(R.id.answerET) TextView answerET;
    @BindView(R.id.aChoiceET) TextView aChoiceET;
    @BindView(R.id.bChoiceET) TextView bChoiceET;
    @BindView(R.id.cChoiceET) TextView cChoiceET;
    @BindView(R.id.dChoiceET) TextView dChoiceET;
    @BindView(R.id.eChoiceET) TextView eChoiceET;

    /**
     * Must be set through newInstance before the view is ready, because onViewReady reads it.
     */
    private OfflineExamItemModel examModel;

    public static OfflineExamDetailsChoicesDialog newInstance(OfflineExamItemModel examModel) {
        OfflineExamDetailsChoicesDialog fragment = new OfflineExamDetailsChoicesDialog();
        fragment.examModel = examModel;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_detail_item;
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
        // options is JSON matched to OptionsModel fields by key, e.g.
        // {"a":"Red","b":"Blue","c":"Green","d":"Black"} puts "Red" in aChoiceET. These are the
        // same keys OfflineExamEditChoicesDialog writes on approve.
        OptionsModel data = new Gson().fromJson(examModel.options, OptionsModel.class);
        aChoiceET.setText(data.a);
        bChoiceET.setText(data.b);
        cChoiceET.setText(data.c);
        dChoiceET.setText(data.d);
    }
}
