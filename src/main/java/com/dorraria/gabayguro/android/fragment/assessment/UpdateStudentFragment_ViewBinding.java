/*
 * Connects UpdateStudentFragment's layout to its fields. The constructor finds each view by id in
 * the source view and stores it on the target. It also wires the submit view so that clicks call
 * submitBTN, and unbind clears these references and the listener.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class UpdateStudentFragment_ViewBinding implements Unbinder {
  private UpdateStudentFragment target;

  private View view7f0a0405;

  @UiThread
  public UpdateStudentFragment_ViewBinding(final UpdateStudentFragment target, View source) {
    this.target = target;

    View view;
    target.fnameET = Utils.findRequiredViewAsType(source, R.id.fnameET, "field 'fnameET'", EditText.class);
    target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
    target.mnameET = Utils.findRequiredViewAsType(source, R.id.mnameET, "field 'mnameET'", EditText.class);
    // Fetched once as a plain View so that the same object can be cast to TextView for the field
    // and kept for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.submitBTN, "field 'submitBTN' and method 'submitBTN'");
    target.submitBTN = Utils.castView(view, R.id.submitBTN, "field 'submitBTN'", TextView.class);
    view7f0a0405 = view;
    // A DebouncingOnClickListener drops a click that comes right after another, which limits
    // duplicate update requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitBTN();
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.genderRBG = Utils.findRequiredViewAsType(source, R.id.genderRBG, "field 'genderRBG'", RadioGroup.class);
    target.maleRB = Utils.findRequiredViewAsType(source, R.id.maleRB, "field 'maleRB'", RadioButton.class);
    target.femaleRB = Utils.findRequiredViewAsType(source, R.id.femaleRB, "field 'femaleRB'", RadioButton.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateStudentFragment target = this.target;
    // unbind may run only once: target is cleared first, so a repeat call throws instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on, and any
    // use of them after unbind meets null.
    target.fnameET = null;
    target.lnameET = null;
    target.mnameET = null;
    target.submitBTN = null;
    target.spinner = null;
    target.genderRBG = null;
    target.maleRB = null;
    target.femaleRB = null;
    target.checkbox = null;

    view7f0a0405.setOnClickListener(null);
    view7f0a0405 = null;
  }
}
