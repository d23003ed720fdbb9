/*
 * Lets the user name a new student record for a class and submit it. newInstance stores the name
 * and class id both in fields and in the arguments bundle, and onViewReady restores them and fills
 * the text field. The create button sends the request. The reply arrives through EventBus in
 * onResponse, which only reaches this fragment between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateAssessmentFragment extends BaseFragment {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.assessment.CreateAssessmentFragment";

    @BindView(R.id.nameET)
    EditText nameET;

    String name;
    int classId;

    private ClassActivity classActivity;

    /**
     * The values go into the arguments bundle as well as the fields because a recreated fragment
     * keeps its arguments but loses plain fields.
     */
    public static CreateAssessmentFragment newInstance(String name, int classId) {
        CreateAssessmentFragment fragment = new CreateAssessmentFragment();
        fragment.name = name;
        fragment.classId = classId;
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        // Sends the text exactly as typed, without trimming, and the result comes back later as an
        // AssessmentDetailsResponse.
        Assessment.getDefault().createStudentRecord(getContext(), classId, nameET.getText().toString());
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_create_record;
    }

    @Subscribe
    public void onResponse(Assessment.AssessmentDetailsResponse response) {
        BaseTransformer data = response.getData(SingleTransformer.class);
        Context context;
        String msg;
        ToastMessage.Status status;
        // On success the activity switches to the class record screen before the toast; both
        // branches show data.msg and only the toast status differs.
        if (data.status){
            classActivity.openClassRecordFragment();

            context = getContext();
            msg = data.msg;
            status = ToastMessage.Status.SUCCESS;
        }else{
            context = getContext();
            msg = data.msg;
            status = ToastMessage.Status.FAILED;
        }
        ToastMessage.show(context, msg, status);

    }


    @Override
    public void onResume() {
        super.onResume();
        classActivity.setTitle("Class Information");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // Values in the arguments take priority, and the field values serve only as defaults for
        // keys missing from the bundle.
        if (getArguments() != null) {
            name = getArguments().getString("name", name);
            classId = getArguments().getInt("classId", classId);
        }
        // Assumes the host activity is a ClassActivity; any other host makes this cast throw
        // ClassCastException.
        classActivity = (ClassActivity) getContext();
        nameET.setText(name);
    }
}
