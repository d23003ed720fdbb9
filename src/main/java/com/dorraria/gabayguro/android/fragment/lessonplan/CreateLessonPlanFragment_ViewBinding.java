/*
 * Binds the form's views to the fragment's fields and wires the create button to createBTN, then
 * undoes all of it in unbind. The constructor needs the inflated source view, and unbind may run
 * only once.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CreateLessonPlanFragment_ViewBinding implements Unbinder {
  private CreateLessonPlanFragment target;

  private View createBTNView;

  @UiThread
  public CreateLessonPlanFragment_ViewBinding(final CreateLessonPlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes Butter Knife throw,
    // naming the field in the message.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.objectiveET = Utils.findRequiredViewAsType(source, R.id.objectiveET, "field 'objectiveET'", EditText.class);
    target.procedureET = Utils.findRequiredViewAsType(source, R.id.procedureET, "field 'procedureET'", EditText.class);
    target.learningContentET = Utils.findRequiredViewAsType(source, R.id.learningContentET, "field 'learningContentET'", EditText.class);
    target.learningResourcesET = Utils.findRequiredViewAsType(source, R.id.learningResourcesET, "field 'learningResourcesET'", EditText.class);
    target.typeSPR = Utils.findRequiredViewAsType(source, R.id.typeSPR, "field 'typeSPR'", Spinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTN'");
    createBTNView = view;
    // Butter Knife's debouncing listener ignores clicks that follow one another too quickly, so a
    // fast double tap calls createBTN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLessonPlanFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.objectiveET = null;
    target.procedureET = null;
    target.learningContentET = null;
    target.learningResourcesET = null;
    target.typeSPR = null;
    target.spinner = null;

    // The listener holds the target, so it is removed from the button to drop that reference along
    // with the cleared fields.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
