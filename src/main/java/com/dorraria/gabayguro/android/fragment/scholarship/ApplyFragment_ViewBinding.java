/*
 * Connects ApplyFragment to its layout. The constructor finds each view by id, assigns it to the
 * fragment's field, and wires clicks: dobTXT goes to setDobTXT and applyBTN goes to submitBTN.
 * unbind clears the fields and both listeners, and throws if it is called twice.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ApplyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ApplyFragment target;

  /**
   * Kept so unbind can detach the date field's click listener.
   */
  private View dobTXTView;

  /**
   * applyBTN has no field in the fragment, so this is its only reference.
   */
  private View applyBTNView;

  @UiThread
  public ApplyFragment_ViewBinding(final ApplyFragment target, View source) {
    this.target = target;

    View view;
    // The layout id nameET is bound to the field fnameET.
    target.fnameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'fnameET'", EditText.class);
    target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
    target.mnameET = Utils.findRequiredViewAsType(source, R.id.mnameET, "field 'mnameET'", EditText.class);
    target.addressET = Utils.findRequiredViewAsType(source, R.id.addressET, "field 'addressET'", EditText.class);
    target.studentAddressET = Utils.findRequiredViewAsType(source, R.id.studentAddressET, "field 'studentAddressET'", EditText.class);
    target.schoolNameET = Utils.findRequiredViewAsType(source, R.id.schoolNameET, "field 'schoolNameET'", EditText.class);
    target.schoolAddressET = Utils.findRequiredViewAsType(source, R.id.schoolAddressET, "field 'schoolAddressET'", EditText.class);
    // Same view used as the dobTXT field and as the date-picker click target.
    view = Utils.findRequiredView(source, R.id.dobTXT, "field 'dobTXT' and method 'setDobTXT'");
    target.dobTXT = Utils.castView(view, R.id.dobTXT, "field 'dobTXT'", TextView.class);
    dobTXTView = view;
    // Debouncing drops rapid repeat taps, so one tap opens one calendar dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDobTXT();
      }
    });
    target.greetingsTXT = Utils.findRequiredViewAsType(source, R.id.greetingsTXT, "field 'greetingsTXT'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    // Method-only binding: the apply button is looked up just to attach the click.
    view = Utils.findRequiredView(source, R.id.applyBTN, "method 'submitBTN'");
    applyBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnameET = null;
    target.lnameET = null;
    target.mnameET = null;
    target.addressET = null;
    target.studentAddressET = null;
    target.schoolNameET = null;
    target.schoolAddressET = null;
    target.dobTXT = null;
    target.greetingsTXT = null;
    target.spinner = null;
    target.checkbox = null;
    target.spinner2 = null;

    // Listeners are cleared after the fields, so the views no longer point back to the fragment.
    dobTXTView.setOnClickListener(null);
    dobTXTView = null;
    applyBTNView.setOnClickListener(null);
    applyBTNView = null;
  }
}
