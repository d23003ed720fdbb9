/*
 * Connects ExamUpdateDialog's annotated fields and its two click handlers to an inflated layout,
 * and disconnects them again. The constructor finds each view by id in source and writes it
 * straight into the dialog's fields. It then routes the dismiss and save buttons through debounced
 * listeners to the dialog's methods. unbind reverses all of this once and throws if called again.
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

public class ExamUpdateDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; nulled by unbind to mark the binding as cleared.
   */
  private ExamUpdateDialog target;

  private View viewDissmissBTN;

  /**
   * Held so unbind can detach the save listener.
   */
  private View viewSaveBTN;

  @UiThread
  public ExamUpdateDialog_ViewBinding(ExamUpdateDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view is not an
    // EditText.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", EditText.class);
    target.gradeLevelET = Utils.findRequiredViewAsType(source, R.id.gradeLevelET, "field 'gradeLevelET'", EditText.class);
    target.instructionET = Utils.findRequiredViewAsType(source, R.id.instructionET, "field 'instructionET'", EditText.class);
    target.timerET = Utils.findRequiredViewAsType(source, R.id.timerET, "field 'timerET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmissBTN();
      }
    });
    // The save button is routed to onEssayBTN, the handler that sends onUpdateExam.
    view = Utils.findRequiredView(source, R.id.saveBTN, "method 'onEssayBTN'");
    viewSaveBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEssayBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamUpdateDialog target = this.target;
    // A second unbind fails here instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descET = null;
    target.subjectET = null;
    target.gradeLevelET = null;
    target.instructionET = null;
    target.timerET = null;

    // Clearing the listeners releases the anonymous classes that capture the dialog.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
    viewSaveBTN.setOnClickListener(null);
    viewSaveBTN = null;
  }
}
