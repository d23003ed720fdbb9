/*
 * Binds ExamChoicesDialog's six text inputs and its two buttons to views in the dialog layout by
 * id. The dismiss button calls onDissmissBTN and the approve button calls onapproveBTN. unbind
 * removes both listeners, nulls every field, and may run once per binding.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ExamChoicesDialog_ViewBinding implements Unbinder {
  private ExamChoicesDialog target;

  /**
   * Held so unbind can clear the listener; the input fields need no such handle.
   */
  private View viewDissmissBTN;

  private View viewApproveBTN;

  @UiThread
  public ExamChoicesDialog_ViewBinding(ExamChoicesDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is not an EditText, so a layout without
    // all six inputs fails at bind time.
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", EditText.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", EditText.class);
    target.aChoiceET = Utils.findRequiredViewAsType(source, R.id.aChoiceET, "field 'aChoiceET'", EditText.class);
    target.bChoiceET = Utils.findRequiredViewAsType(source, R.id.bChoiceET, "field 'bChoiceET'", EditText.class);
    target.cChoiceET = Utils.findRequiredViewAsType(source, R.id.cChoiceET, "field 'cChoiceET'", EditText.class);
    target.dChoiceET = Utils.findRequiredViewAsType(source, R.id.dChoiceET, "field 'dChoiceET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.approveBTN, "method 'onapproveBTN'");
    viewApproveBTN = view;
    // Taps that arrive before the previous one has been handled are dropped, so a quick double tap
    // on approve gives one onapproveBTN call.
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
    ExamChoicesDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;
    target.aChoiceET = null;
    target.bChoiceET = null;
    target.cChoiceET = null;
    target.dChoiceET = null;

    // Listeners are removed before the references are dropped, so a late tap cannot reach the
    // dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;

    viewApproveBTN.setOnClickListener(null);
    viewApproveBTN = null;
  }
}
