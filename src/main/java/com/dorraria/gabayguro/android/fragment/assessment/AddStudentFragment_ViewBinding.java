/*
 * Connects AddStudentFragment's nine view fields to its layout and routes taps on the submit
 * button to submitBTN. unbind clears the fields and detaches that click listener.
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

public class AddStudentFragment_ViewBinding implements Unbinder {
  private AddStudentFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the submit button.
   */
  private View submitBTNView;

  @UiThread
  public AddStudentFragment_ViewBinding(final AddStudentFragment target, View source) {
    this.target = target;

    View view;
    target.fnameET = Utils.findRequiredViewAsType(source, R.id.fnameET, "field 'fnameET'", EditText.class);
    target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
    target.mnameET = Utils.findRequiredViewAsType(source, R.id.mnameET, "field 'mnameET'", EditText.class);
    // The submit button is both a field and a click target, so it is looked up once as a plain
    // View and then cast, and the error message names both uses.
    view = Utils.findRequiredView(source, R.id.submitBTN, "field 'submitBTN' and method 'submitBTN'");
    target.submitBTN = Utils.castView(view, R.id.submitBTN, "field 'submitBTN'", TextView.class);
    submitBTNView = view;
    // The debouncing listener lets a quick double tap reach submitBTN only once instead of sending
    // two requests.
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
    AddStudentFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnameET = null;
    target.lnameET = null;
    target.mnameET = null;
    target.submitBTN = null;
    target.spinner = null;
    target.genderRBG = null;
    target.maleRB = null;
    target.femaleRB = null;
    target.checkbox = null;

    // The anonymous listener holds the fragment, so detaching it stops the button from keeping the
    // fragment reachable after unbind.
    submitBTNView.setOnClickListener(null);
    submitBTNView = null;
  }
}
