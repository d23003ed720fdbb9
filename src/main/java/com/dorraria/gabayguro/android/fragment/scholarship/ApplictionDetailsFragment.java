/*
 * Shows one scholarship application and lets the user cancel it. When the view is ready it
 * requests the application by id, and the fragment gets the result as an EventBus event while it
 * is registered between onStart and onStop. A ShowResponse fills the text views and shows or hides
 * the cancel button. A BaseResponse shows its message as a toast and, on success, leaves the
 * screen. mainActivity is only assigned in onViewReady, and onResume and the BaseResponse handler
 * use it, so both depend on onViewReady having run first.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.data.model.api.ScholarModel;
import com.dorraria.gabayguro.server.request.Scholarship;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplictionDetailsFragment extends BaseFragment {
  /**
   * Host activity, cast from getContext() in onViewReady. It is null before that.
   */
  private ScholarshipActivity mainActivity;
  public static final String TAG = ApplictionDetailsFragment.class.getName();
  /**
   * Written twice: in newInstance and again from the arguments in onViewReady. The framework
   * restores the arguments Bundle when it re-creates a fragment, but not plain fields.
   */
  private int id;
  public static ApplictionDetailsFragment newInstance(int id) {
    ApplictionDetailsFragment classFragment = new ApplictionDetailsFragment();
    // The id is kept in the fragment arguments and copied into a field, and both the load request
    // and the cancel request send it.
    Bundle args = new Bundle();
    args.putInt("id", id);
    classFragment.setArguments(args);
    classFragment.id = id;
    return classFragment;
  }
  @Override public int onLayoutSet() {
    return R.layout.fragment_application_details;
  }

  @Override public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop means responses that arrive while the fragment
    // is stopped are not delivered to it.
    EventBus.getDefault().register(this);
  }


  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }
  @Override public void onResume() {
    super.onResume();
    mainActivity.setTitle("Application Details");
  }

  @Override public void onViewReady() {
    // Assumes the host is a ScholarshipActivity. Any other host throws ClassCastException here.
    mainActivity = (ScholarshipActivity) getContext();
    id = getArguments().getInt("id");
    // Starts the load; the result comes back asynchronously to onResponse(ShowResponse).
    Scholarship.getDefault().showApplication(getContext(),null,id);

  }
  /**
   * Handles any Scholarship.BaseResponse posted while registered. Success shows a green-status
   * toast and pops back; failure only shows the message.
   */
  @Subscribe() public void onResponse(Scholarship.BaseResponse scholarRes){
    BaseTransformer baseTransformer = scholarRes.getData(BaseTransformer.class);
    if(baseTransformer.status){
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.SUCCESS);
      mainActivity.onBackPressed();
    }else{
      ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
    }
  }
  @Subscribe() public void onResponse(Scholarship.ShowResponse scholarRes){
    // Raw SingleTransformer class, so data is treated as a ScholarModel without a compile-time
    // check.
    SingleTransformer<ScholarModel> scholarSiTransformer = scholarRes.getData(SingleTransformer.class);
    if(scholarSiTransformer.status){
      nameTXT.setText(scholarSiTransformer.data.ownerName);
      addressTXT.setText(scholarSiTransformer.data.completeAddress);
      schoolAddressTXT.setText(scholarSiTransformer.data.schoolAddress);
      // Only the first student in the list is shown. An empty student list throws
      // IndexOutOfBoundsException on this line and the ones below.
      studentAddressTXT.setText(scholarSiTransformer.data.student.data.get(0).completeAddress);
      gradeLevelTXT.setText(scholarSiTransformer.data.student.data.get(0).gradeLevel);
      schoolNameTXT.setText(scholarSiTransformer.data.schoolName);
      // The match is case-insensitive, so "Cancelled" or "CANCELLED" also hides the button. Any
      // other status makes it visible again.
      if(scholarSiTransformer.data.status.equalsIgnoreCase("cancelled")){
        cancelBTN.setVisibility(View.GONE);
      }else{
        cancelBTN.setVisibility(View.VISIBLE);
      }
      // The name parts are joined with single spaces. An empty or null middle name or suffix leaves
      // extra spaces, as in "Ana  Cruz ".
      studentNameTXT.setText(scholarSiTransformer.data.student.data.get(0).fname + " "
                                        + (scholarSiTransformer.data.student.data.get(0).mname != null ? scholarSiTransformer.data.student.data.get(0).mname : "")
                                        + " " + scholarSiTransformer.data.student.data.get(0).lname
                                        + " " + (scholarSiTransformer.data.student.data.get(0).suffix != null ? scholarSiTransformer.data.student.data.get(0).suffix : "")  );
      
    }else{
      // Failure uses a plain Toast here, not ToastMessage as the other handler does.
      Toast.makeText(getContext(), scholarSiTransformer.msg, Toast.LENGTH_SHORT).show();
    }
  }


  /**
   * Filled by ApplictionDetailsFragment_ViewBinding when the view is bound, and set back to null
   * by its unbind.
   */
  @BindView(R.id.nameTXT) TextView nameTXT;
  @BindView(R.id.studentNameTXT) TextView studentNameTXT;
  @BindView(R.id.studentAddressTXT) TextView studentAddressTXT;
  @BindView(R.id.gradeLevelTXT) TextView gradeLevelTXT;
  @BindView(R.id.addressTXT) TextView addressTXT;
  @BindView(R.id.schoolNameTXT) TextView schoolNameTXT;
  @BindView(R.id.schoolAddressTXT) TextView schoolAddressTXT;
  @BindView(R.id.cancelBTN) TextView cancelBTN;
  /**
   * Sends the cancel request for the stored id. The outcome arrives through
   * onResponse(BaseResponse).
   */
  @OnClick(R.id.cancelBTN) void setcancelBTN(){
    Scholarship.getDefault().cancelScholarship(getContext(), id);
  }
}
