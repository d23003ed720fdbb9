/*
 * Connects the edit dialog to its layout. It looks up the question field, the radio group and both
 * radio buttons into the dialog's fields, and wires the dismiss and approve buttons to the
 * dialog's handler methods. unbind reverses all of it, and it can be called once.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class OfflineExamEditTorFDialog_ViewBinding implements Unbinder {
  private OfflineExamEditTorFDialog target;

  /**
   * Kept only so unbind can detach the dismiss button's click listener; the next field does the
   * same for the approve button.
   */
  private View view7f0a0195;

  private View view7f0a0089;

  @UiThread
  public OfflineExamEditTorFDialog_ViewBinding(OfflineExamEditTorFDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up when the views are bound.
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.trueRB = Utils.findRequiredViewAsType(source, R.id.trueRB, "field 'trueRB'", RadioButton.class);
    target.falseRB = Utils.findRequiredViewAsType(source, R.id.falseRB, "field 'falseRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    view7f0a0195 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveBTN, "method 'onapproveBTN'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onapproveBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineExamEditTorFDialog target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.radioGroup = null;
    target.trueRB = null;
    target.falseRB = null;

    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
