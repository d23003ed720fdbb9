/*
 * Binds ExamEditTorFDialog to its view. The constructor assigns the question field, the radio
 * group and both radio buttons by id. It then routes the dismiss and approve buttons to the
 * dialog's handlers through debouncing listeners. unbind clears those four fields and both
 * listeners, and a second call throws because target is already null.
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

public class ExamEditTorFDialog_ViewBinding implements Unbinder {
  private ExamEditTorFDialog target;

  private View view7f0a0195;

  private View view7f0a0089;

  /**
   * Lookups throw when an id is missing from source, so every one of these views must exist in the
   * layout.
   */
  @UiThread
  public ExamEditTorFDialog_ViewBinding(ExamEditTorFDialog target, View source) {
    this.target = target;

    View view;
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.trueRB = Utils.findRequiredViewAsType(source, R.id.trueRB, "field 'trueRB'", RadioButton.class);
    target.falseRB = Utils.findRequiredViewAsType(source, R.id.falseRB, "field 'falseRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveBTN, "method 'onapproveBTN'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onapproveBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ExamEditTorFDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.radioGroup = null;
    target.trueRB = null;
    target.falseRB = null;

    // The listeners hold the constructor's target, so detaching them is what stops clicks reaching
    // the dialog after unbind.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
