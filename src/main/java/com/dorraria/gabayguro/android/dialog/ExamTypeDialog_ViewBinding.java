/*
 * Wires ExamTypeDialog's annotated fields and click handlers to the views of an inflated layout,
 * and later undoes that wiring. The constructor finds each view by id in source and assigns it
 * directly into the dialog's package-visible fields. It then attaches click listeners that forward
 * to onDissmissBTN and onEssayBTN. unbind may run once after that; it clears the dialog's view
 * fields and the two listeners so neither side keeps the other's views.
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

public class ExamTypeDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private ExamTypeDialog target;

  /**
   * Kept only so unbind can remove the listener attached here.
   */
  private View viewDissmissBTN;

  private View viewCreateBTN;

  @UiThread
  public ExamTypeDialog_ViewBinding(ExamTypeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so the layout must contain every id bound here.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", EditText.class);
    target.gradeLevelET = Utils.findRequiredViewAsType(source, R.id.gradeLevelET, "field 'gradeLevelET'", EditText.class);
    target.instructionET = Utils.findRequiredViewAsType(source, R.id.instructionET, "field 'instructionET'", EditText.class);
    target.timerET = Utils.findRequiredViewAsType(source, R.id.timerET, "field 'timerET'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.multipleRB = Utils.findRequiredViewAsType(source, R.id.multipleRB, "field 'multipleRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    viewDissmissBTN = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first one is
    // handled, so a double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDissmissBTN();
      }
    });
    // The create button's clicks go to onEssayBTN, the handler that reports the form through the
    // callback.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'onEssayBTN'");
    viewCreateBTN = view;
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
    ExamTypeDialog target = this.target;
    // Throws on a second call instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descET = null;
    target.subjectET = null;
    target.gradeLevelET = null;
    target.instructionET = null;
    target.timerET = null;
    target.radioGroup = null;
    target.multipleRB = null;

    // Removing the listeners drops the anonymous classes, which still capture the dialog through
    // the constructor parameter.
    viewDissmissBTN.setOnClickListener(null);
    viewDissmissBTN = null;
    viewCreateBTN.setOnClickListener(null);
    viewCreateBTN = null;
  }
}
