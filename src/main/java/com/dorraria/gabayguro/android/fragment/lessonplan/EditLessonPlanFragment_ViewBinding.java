/*
 * Attaches the edit form's views, including the button as a field, to the fragment, routes the
 * button's clicks to createBTN, and clears every binding in unbind, which may run only once.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class EditLessonPlanFragment_ViewBinding implements Unbinder {
  private EditLessonPlanFragment target;

  private View createBTNView;

  @UiThread
  public EditLessonPlanFragment_ViewBinding(final EditLessonPlanFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.objectiveET = Utils.findRequiredViewAsType(source, R.id.objectiveET, "field 'objectiveET'", EditText.class);
    target.procedureET = Utils.findRequiredViewAsType(source, R.id.procedureET, "field 'procedureET'", EditText.class);
    target.learningContentET = Utils.findRequiredViewAsType(source, R.id.learningContentET, "field 'learningContentET'", EditText.class);
    target.learningResourcesET = Utils.findRequiredViewAsType(source, R.id.learningResourcesET, "field 'learningResourcesET'", EditText.class);
    target.typeSPR = Utils.findRequiredViewAsType(source, R.id.typeSPR, "field 'typeSPR'", Spinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // One lookup serves both uses: the view is first required to exist, then cast to TextView for
    // the createBTN field, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.createBTN, "field 'createBTN' and method 'createBTN'");
    target.createBTN = Utils.castView(view, R.id.createBTN, "field 'createBTN'", TextView.class);
    createBTNView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a fast double
    // tap sends a single update request.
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
    EditLessonPlanFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.objectiveET = null;
    target.procedureET = null;
    target.learningContentET = null;
    target.learningResourcesET = null;
    target.typeSPR = null;
    target.spinner = null;
    // The button field is cleared with the other views, and its listener is removed below, so the
    // binding keeps no reference to the fragment.
    target.createBTN = null;

    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
