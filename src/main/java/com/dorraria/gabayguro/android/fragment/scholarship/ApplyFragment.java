/*
 * Collects a scholarship application for a student and submits it. onViewReady fills both spinners
 * from resource arrays and greets the signed-in user. The date of birth is picked in a
 * CalendarDialog, which writes back through forDisplay. On submit, the consent checkbox must be
 * ticked; the form values are trimmed and sent as a ScholarParam. The server result arrives as an
 * EventBus BaseResponse while the fragment is between onStart and onStop. Success shows a toast
 * and goes back; failure shows the message and keeps the form.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.android.dialog.CalendarDialog;
import com.dorraria.gabayguro.data.model.api.ScholarParam;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Scholarship;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyFragment extends BaseFragment implements CalendarDialog.DateTimePickerListener {
  /**
   * Assigned in onViewReady and needed by the success path of onResponse.
   */
  private ScholarshipActivity profileActivity;
  public static final String TAG = ApplyFragment.class.getName();

  public static ApplyFragment newInstance() {
    return new ApplyFragment();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public int onLayoutSet() {
    return R.layout.fragment_create_application;
  }

  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }



  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }


  @Override public void onViewReady() {
    profileActivity = ((ScholarshipActivity) getContext());
    profileActivity.setTitle("Application Form");
    // The labels in this array must match the case labels in getType, or the selection is sent as
    // an empty string.
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(profileActivity, R.array.ticket_type,
        R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    // The user's name is upper-cased with the default locale.
    greetingsTXT.setText("Hi " + UserData.getUserModel().name.toUpperCase()+", you are applying for scholarship to this student.");

    // Grade levels for spinner2, read back by getGradeLvl.
    ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(profileActivity, R.array.grade_lvl,
            R.layout.simple_spinner_item);
    adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
    spinner2.setAdapter(adapter1);
  }
  @Subscribe() public void onResponse(Scholarship.BaseResponse scholarRes){
    BaseTransformer baseTransformer = scholarRes.getData(BaseTransformer.class);
    if(baseTransformer.status){
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
      profileActivity.onBackPressed();
    }else{
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
    }
  }

  /**
   * Callback from CalendarDialog. The text set here is what submitBTN later sends as the birth
   * date, unchanged apart from trimming.
   */
  @Override public void forDisplay(String date) {
    dobTXT.setText(date);
  }

  @BindView(R.id.nameET) EditText fnameET;
  @BindView(R.id.lnameET) EditText lnameET;
  @BindView(R.id.mnameET) EditText mnameET;
  @BindView(R.id.addressET) EditText addressET;
  @BindView(R.id.studentAddressET) EditText studentAddressET;
  @BindView(R.id.schoolNameET) EditText schoolNameET;
  @BindView(R.id.schoolAddressET) EditText schoolAddressET;
  @BindView(R.id.checkbox) CheckBox checkbox;
  @BindView(R.id.spinner2) Spinner spinner2;
  @OnClick(R.id.dobTXT) void setDobTXT(){
    // Passes this fragment as the listener and the current dobTXT text to the dialog, shown with
    // the child fragment manager.
    CalendarDialog.newInstance(this, dobTXT.getText().toString()).show(getChildFragmentManager(), TAG);
  }
  @BindView(R.id.dobTXT) TextView dobTXT;
  @BindView(R.id.greetingsTXT) TextView greetingsTXT;
  @BindView(R.id.spinner) Spinner spinner;
  private String getType() {
    String status = "";
    switch (spinner.getSelectedItem().toString()){
      case "Jr/Junior" :
        status = "JR";
        break;
      case "Sr/Senior" :
        status = "SR";
        break;
      case "I" :
        status = "I";
        break;
      case "II" :
        status = "II";
        break;
      case "III" :
        status = "III";
        break;
      case "IV" :
        status = "IV";
        break;
      case "V" :
        status = "V";
        break;
      case "VI" :
        status = "VI";
        break;
      case "VII" :
        status = "VII";
        break;
      case "VIII" :
        status = "VIII";
        break;
      case "IX" :
        status = "IX";
        break;
      case "X" :
        status = "X";
        break;
      default:
        status = "";
        break;
    }
    return status;
  }
  /**
   * Each listed grade label is returned unchanged. A label missing from the switch, for example
   * one spelled differently in the resource array, gives "".
   */
  private String getGradeLvl() {
    String status = "";
    switch (spinner2.getSelectedItem().toString()){
      case "Kinder 1":
        status = "Kinder 1";
        break;
      case "Kinder 2":
        status = "Kinder 2";
        break;
      case "Grade 1":
        status = "Grade 1";
        break;
      case "Grade 2":
        status = "Grade 2";
        break;
      case "Grade 3":
        status = "Grade 3";
        break;
      case "Grade 4":
        status = "Grade 4";
        break;
      case "Grade 5":
        status = "Grade 5";
        break;
      case "Grade 6":
        status = "Grade 6";
        break;
      case "Grade 7":
        status = "Grade 7";
        break;
      case "Grade 8":
        status = "Grade 8";
        break;
      case "Grade 9":
        status = "Grade 9";
        break;
      case "Grade 10":
        status = "Grade 10";
        break;
      case "Grade 11":
        status = "Grade 11";
        break;
      case "Grade 12":
        status = "Grade 12";
        break;
      case "Nursery":
        status = "Nursery";
        break;
      default:
        status = "";
        break;
    }
    return status;
  }
  /**
   * No field other than the checkbox is checked before sending, so blank names or addresses go out
   * as empty strings.
   */
  @OnClick(R.id.applyBTN) void submitBTN(){
    if(checkbox.isChecked()){
      // Argument order is first name, last name, type code, middle name, birth date, address,
      // school name, school address, student address, grade level.
      Scholarship.getDefault().applyScholarship(getContext(), new ScholarParam(fnameET.getText().toString().trim(),
              lnameET.getText().toString().trim(), getType(),mnameET.getText().toString().trim(), dobTXT.getText().toString().trim()
              , addressET.getText().toString().trim(),
              schoolNameET.getText().toString().trim(),
              schoolAddressET.getText().toString().trim(),
              studentAddressET.getText().toString().trim(),
              getGradeLvl()));
    }else{
      ToastMessage.show(getContext(), "Please accept our parent consent before submitting.", ToastMessage.Status.FAILED);
    }

  }
}
