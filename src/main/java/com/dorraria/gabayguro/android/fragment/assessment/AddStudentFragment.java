/*
 * Form for adding a student to an assessment record, with first, last and middle names, gender, a
 * suffix chosen from a spinner and a consent checkbox. onViewReady reads the record id, fills the
 * spinner and defaults gender to male. Submitting sends every field as one API request, but only
 * when the consent box is ticked. The reply arrives over the EventBus, registered between onStart
 * and onStop. On success it shows a toast and goes back; on failure it shows a toast and puts the
 * first server error for each name field on that input.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.os.Bundle;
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
import com.dorraria.gabayguro.server.request.Assessment;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.dorraria.gabayguro.vendor.server.util.ErrorResponseManger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddStudentFragment extends BaseFragment {

  public static final String TAG = "com.dorraria.gabayguro.android.fragment.assessment.AddStudentFragment";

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

  /**
   * Set only by the radio group listener; it stays null until maleRB.setChecked in onViewReady
   * fires that listener.
   */
  String gender;

  private ClassActivity classActivity;

  /**
   * Held both in this field and in the arguments; onViewReady reads the argument back so a
   * recreated fragment keeps the id, and it falls back to the field value.
   */
  int assessmentRecordId;

  public static AddStudentFragment newInstance(int assessmentRecordId) {
    AddStudentFragment fragment = new AddStudentFragment();
    fragment.assessmentRecordId = assessmentRecordId;
    Bundle args = new Bundle();
    args.putInt("assessmentRecordId", assessmentRecordId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_add_student;
  }

  @Subscribe
  public void onResponse(Assessment.StudentDetailsResponse response){
    SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
    if(singleTransformer.status){
      ToastMessage.show(getContext(),singleTransformer.msg, ToastMessage.Status.SUCCESS);
      // A successful save leaves the form through the activity's back handling.
      classActivity.onBackPressed();
    } else{
      ToastMessage.show(getContext(),singleTransformer.msg, ToastMessage.Status.FAILED);
      // Field errors are applied only when the response reports requirements; otherwise the
      // failure toast is all the user sees.
      if(singleTransformer.hasRequirements()){
        ErrorResponseManger.first(lnameET,singleTransformer.errors.lname);
        ErrorResponseManger.first(fnameET,singleTransformer.errors.fname);
        ErrorResponseManger.first(mnameET,singleTransformer.errors.mname);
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
    if (getArguments() != null) {
      assessmentRecordId = getArguments().getInt("assessmentRecordId", assessmentRecordId);
    }
    classActivity = (ClassActivity) getContext();
    classActivity.setTitle("Student Details");
    submitBTN.setText("Add Student");

    // The spinner's entries come from the ticket_type array, and getType recognises only the texts
    // that appear in its cases.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(classActivity,
            R.array.ticket_type, R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);

    // The listener is attached before maleRB is checked, so the default selection also sets
    // gender.
    genderRBG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
          case R.id.maleRB:
            gender = "male";
            break;
          case R.id.femaleRB:
            gender = "female";
            break;
        }
      }
    });

    // Fires the listener above, so gender becomes "male" even if the user never touches the radio
    // group.
    maleRB.setChecked(true);
  }

  private String getType(){
    String type = "";
    switch (spinner.getSelectedItem().toString()){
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
        type = "VI";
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
        type = "SR";
        break;
    }

    return type;
  }

  @OnClick(R.id.submitBTN)
  void submitBTN(){
    // Without consent nothing is sent and only a failure toast appears.
    if(checkbox.isChecked()){
      APIRequest request = Assessment.getDefault().addStudent(getContext());
      // The name fields are trimmed before sending, parameter keys come from string resources, and
      // the record id is sent as an int.
      request.addParameter(classActivity.getString(R.string.keys_fname), fnameET.getText().toString().trim())
              .addParameter(classActivity.getString(R.string.key_lname), lnameET.getText().toString().trim())
              .addParameter(classActivity.getString(R.string.keys_suffix), getType())
              .addParameter(classActivity.getString(R.string.keys_mname), mnameET.getText().toString().trim())
              .addParameter(classActivity.getString(R.string.keys_gender), gender)
              .addParameter(classActivity.getString(R.string.keys_assessment_record_id),assessmentRecordId);

      request.execute();
    } else{
      ToastMessage.show(getContext(),"Please accept our parent consent before submitting.", ToastMessage.Status.FAILED);
    }
  }
}
