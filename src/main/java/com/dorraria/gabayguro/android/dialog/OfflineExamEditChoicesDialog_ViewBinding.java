/*
 * Binds OfflineExamEditChoicesDialog's seven edit fields and its dismiss and approve buttons to an
 * inflated layout, and releases them. The constructor writes each looked-up view into the dialog's
 * package-visible fields. It then attaches debounced listeners that call onDissmissBTN and
 * onapproveBTN. unbind nulls the fields and both listeners, and throws if it runs again.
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

public class OfflineExamEditChoicesDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; set to null by unbind so a repeat call is detected.
   */
  private OfflineExamEditChoicesDialog target;

  private View viewDissmissBTN;

  /**
   * Kept so unbind can detach the approve listener.
   */
  private View viewApproveBTN;

  @UiThread
  public OfflineExamEditChoicesDialog_ViewBinding(OfflineExamEditChoicesDialog target,
      View source) {
    this.target = target;

    View view;
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", EditText.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", EditText.class);
    // A required lookup throws, naming the field, if the id is absent or the view is not an
    // EditText.
    target.aChoiceET = Utils.findRequiredViewAsType(source, R.id.aChoiceET, "field 'aChoiceET'", EditText.class);
    target.bChoiceET = Utils.findRequiredViewAsType(source, R.id.bChoiceET, "field 'bChoiceET'", EditText.class);
    target.cChoiceET = Utils.findRequiredViewAsType(source, R.id.cChoiceET, "field 'cChoiceET'", EditText.class);
    target.dChoiceET = Utils.findRequiredViewAsType(source, R.id.dChoiceET, "field 'dChoiceET'", EditText.class);
    target.eChoiceET = Utils.findRequiredViewAsType(source, R.id.eChoiceET, "field 'eChoiceET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmissBTN();
      }
    });
    // Approve clicks reach onapproveBTN only through this debounced listener, so a fast double tap
    // cannot submit the item twice.
    view = Utils.findRequiredView(source, R.id.approveBTN, "method 'onapproveBTN'");
    viewApproveBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onapproveBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineExamEditChoicesDialog target = this.target;
    // Second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;
    target.aChoiceET = null;
    target.bChoiceET = null;
    target.cChoiceET = null;
    target.dChoiceET = null;
    target.eChoiceET = null;

    // Clearing both listeners releases the anonymous classes that capture the dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
    viewApproveBTN.setOnClickListener(null);
    viewApproveBTN = null;
  }
}
