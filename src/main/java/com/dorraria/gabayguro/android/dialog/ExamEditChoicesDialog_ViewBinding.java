/*
 * Connects ExamEditChoicesDialog to its inflated view. The constructor looks up each EditText by
 * id, assigns it to the dialog's fields, and then wires the dismiss and approve buttons to
 * onDissmissBTN and onapproveBTN. unbind reverses this by clearing the fields and listeners, and
 * it may run only once per instance. The two button views are kept in fields only so that unbind
 * can detach their listeners.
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

public class ExamEditChoicesDialog_ViewBinding implements Unbinder {
  private ExamEditChoicesDialog target;

  private View view7f0a0195;

  private View view7f0a0089;

  /**
   * Each lookup throws when the id is absent from source, using the quoted description in the
   * message. A layout missing any of these views therefore fails here, not later with a null
   * field.
   */
  @UiThread
  public ExamEditChoicesDialog_ViewBinding(ExamEditChoicesDialog target, View source) {
    this.target = target;

    View view;
    target.questionET = Utils.findRequiredViewAsType(source, R.id.questionET, "field 'questionET'", EditText.class);
    target.answerET = Utils.findRequiredViewAsType(source, R.id.answerET, "field 'answerET'", EditText.class);
    target.aChoiceET = Utils.findRequiredViewAsType(source, R.id.aChoiceET, "field 'aChoiceET'", EditText.class);
    target.bChoiceET = Utils.findRequiredViewAsType(source, R.id.bChoiceET, "field 'bChoiceET'", EditText.class);
    target.cChoiceET = Utils.findRequiredViewAsType(source, R.id.cChoiceET, "field 'cChoiceET'", EditText.class);
    target.dChoiceET = Utils.findRequiredViewAsType(source, R.id.dChoiceET, "field 'dChoiceET'", EditText.class);
    target.eChoiceET = Utils.findRequiredViewAsType(source, R.id.eChoiceET, "field 'eChoiceET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    view7f0a0195 = view;
    // Clicks go through the debouncing listener, which drops a click that arrives right after
    // another. A double tap on approve therefore normally reaches the dialog once.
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
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled. A second call finds null and throws.
    ExamEditChoicesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionET = null;
    target.answerET = null;
    target.aChoiceET = null;
    target.bChoiceET = null;
    target.cChoiceET = null;
    target.dChoiceET = null;
    target.eChoiceET = null;

    // The listeners capture the constructor's target directly, not this.target. They must be
    // removed here, or clicks would still reach the dialog.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
