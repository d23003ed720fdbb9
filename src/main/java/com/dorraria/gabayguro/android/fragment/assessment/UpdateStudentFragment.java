/*
 * Edits an existing student's details within a class. newInstance hands in the student model and
 * record id, onViewReady fills the suffix spinner and calls showProfile to copy the model into the
 * form, and submitBTN sends the edited values as an update request once the consent box is ticked.
 * The reply comes back through EventBus to onResponse, which goes back on success or marks the
 * name fields with server errors. The gender field is shared by showProfile, the radio group
 * listener and the request, while suffixDisplay and getType translate between stored suffix codes
 * and spinner labels.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.data.model.api.StudentRecordModel;
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.Log;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateStudentFragment extends BaseFragment {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.assessment.UpdateStudentFragment";

    @BindView(R.id.fnameET)
    EditText fnameET;

    @BindView(R.id.lnameET)
    EditText lnameET;

    @BindView(R.id.mnameET)
    EditText mnameET;

    @BindView(R.id.submitBTN)
    TextView submitBTN;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.genderRBG)
    RadioGroup genderRBG;

    @BindView(R.id.maleRB)
    RadioButton maleRB;

    @BindView(R.id.femaleRB)
    RadioButton femaleRB;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private ClassActivity classActivity;
    StudentRecordModel student;

    int recordId;
    String gender;

    private String getType() {
        String type ="";
                switch (spinner.getSelectedItem().toString()) {
                    case "I":
                        type = "I";
                        break;
                    case "II":
                        type = "II";
                        break;
                    case "III":
                        type = "III";
                        break;
                    case "IV":
                        type = "IV";
                        break;
                    case "V":
                        type = "V";
                        break;
                    case "VI":
                        type ="VI";
                        break;
                    case "VII":
                        type = "VII";
                        break;
                    case "VIII":
                        type = "VIII";
                        break;
                    case "IX":
                        type = "IX";
                        break;
                    case "X":
                        type = "X";
                        break;
                    case "Jr/Junior":
                        type = "JR";
                        break;
                    case "Sr/Senior":
                        type ="SR";
                        break;
        }

        return type;
    }

    /**
     * student must be non-null with non-null gender and suffix, because showProfile dereferences
     * both when the view is ready.
     */
    public static UpdateStudentFragment newInstance(int recordId, StudentRecordModel student) {
        UpdateStudentFragment fragment = new UpdateStudentFragment();
        fragment.student = student;
        fragment.recordId = recordId;
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_add_student;
    }

    @Subscribe
    public void onResponse(Assessment.StudentDetailsResponse response) {
        BaseTransformer data = response.getData(SingleTransformer.class);
        if (data.status) {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);

            // On success the activity's back handling returns to the previous screen.
            classActivity.onBackPressed();
        } else {
            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);

            // Field errors are shown only when the response carries requirement details, and each
            // name field is passed its own error entry.
            if (data.hasRequirements()) {
                ErrorResponseManger.first(lnameET, data.errors.lname);
                ErrorResponseManger.first(fnameET, data.errors.fname);
                ErrorResponseManger.first(mnameET, data.errors.mname);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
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
        classActivity = (ClassActivity) getContext();
        classActivity.setTitle("Update Student Details");
        submitBTN.setText("Update Student");

        // The adapter is set before showProfile so that the setSelection calls in suffixDisplay
        // have entries to select.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(classActivity,
                R.array.ticket_type, R.layout.simple_spinner_item);


        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        showProfile();

        // The listener is attached after showProfile, so the setChecked calls there do not fire
        // it; in that step gender is taken straight from the model instead.
        genderRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two known buttons change gender; any other id, including -1 when the
                // selection is cleared, leaves the previous value.
                switch (i) {
                    case R.id.femaleRB:
                        gender = "female";
                        break;

                    case R.id.maleRB:
                        gender = "male";
                        break;
                }
            }
        });

    }


    public void showProfile(){
        fnameET.setText(student.fname);
        lnameET.setText(student.lname);
        mnameET.setText(student.mname);
        gender = student.gender;

        // Any value other than male, ignoring case, checks the female button, and that includes an
        // empty string.
        if(gender.equalsIgnoreCase("male")){
            maleRB.setChecked(true);
            femaleRB.setChecked(false);
        }else{
            femaleRB.setChecked(true);
            maleRB.setChecked(false);
        }

        // The suffix is uppercased here and again inside suffixDisplay.
        suffixDisplay(student.suffix.toUpperCase());

        Log.e("SUFFIX", ">>> " +  student.suffix);

    }

    @OnClick(R.id.submitBTN)
    void submitBTN() {

        // Nothing is sent unless the consent checkbox is ticked.
        if (checkbox.isChecked()) {
            APIRequest request = Assessment.getDefault().updateStudent(getContext());

            // The names are trimmed, the suffix comes from the spinner via getType and gender
            // comes from the shared field, while recordId and the model's classStudentId identify
            // the entry to update.
            request.addParameter(classActivity.getString(R.string.keys_fname), fnameET.getText().toString().trim())
                    .addParameter(classActivity.getString(R.string.key_lname), lnameET.getText().toString().trim())
                    .addParameter(classActivity.getString(R.string.keys_suffix), getType())
                    .addParameter(classActivity.getString(R.string.keys_mname), mnameET.getText().toString().trim())
                    .addParameter(classActivity.getString(R.string.keys_gender), gender)
                    .addParameter(classActivity.getString(R.string.keys_assessment_record_id), recordId)
                    .addParameter(classActivity.getString(R.string.keys_assessment_studentid), student.classStudentId)
            ;

            request.execute();
        } else {
            ToastMessage.show(getContext(), "You need to accept consent before proceeding.", ToastMessage.Status.FAILED);
        }

    }

    public void suffixDisplay(String string){
        String filtered = string.toUpperCase();
        switch(filtered){
            case "I":
                spinner.setSelection(3);
                break;

            case "II":
                spinner.setSelection(4);
                break;
            case "III":
                spinner.setSelection(5);
                break;
            case "IV":
                spinner.setSelection(6);
                break;
            case "V":
                spinner.setSelection(7);
                break;
            case "VI":
                spinner.setSelection(8);
                break;
            case "VII":
                spinner.setSelection(9);
                break;
            case "VIII":
                spinner.setSelection(10);
                break;
            case "IX":
                spinner.setSelection(11);
                break;
            case "X":
                spinner.setSelection(12);
                break;
            case"JR":
                spinner.setSelection(1);
                break;
            case "SR":
                spinner.setSelection(2);
                break;
            default:
                spinner.setSelection(0);
                break;
        }
    }
}
