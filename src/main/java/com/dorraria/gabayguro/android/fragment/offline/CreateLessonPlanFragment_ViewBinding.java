/*
 * Generated view binding that connects the create form's layout views to its fields. The
 * constructor looks up each required view by ID and assigns it to the fragment, then attaches a
 * debouncing click listener to the create button that calls createBTN. unbind reverses this by
 * nulling every bound field and removing the listener.
 */
package com.dorraria.gabayguro.android.fragment.offline;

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

  /**
   * The button is kept here because the fragment has no field for it, and unbind needs it to
   * remove the listener.
   */
  private View createBTNView;

  @UiThread
  public CreateLessonPlanFragment_ViewBinding(final CreateLessonPlanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type. The string names the field in that error.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.objectiveET = Utils.findRequiredViewAsType(source, R.id.objectiveET, "field 'objectiveET'", EditText.class);
    target.procedureET = Utils.findRequiredViewAsType(source, R.id.procedureET, "field 'procedureET'", EditText.class);
    target.learningContentET = Utils.findRequiredViewAsType(source, R.id.learningContentET, "field 'learningContentET'", EditText.class);
    target.learningResourcesET = Utils.findRequiredViewAsType(source, R.id.learningResourcesET, "field 'learningResourcesET'", EditText.class);
    target.typeSPR = Utils.findRequiredViewAsType(source, R.id.typeSPR, "field 'typeSPR'", Spinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTN'");
    createBTNView = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so one tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLessonPlanFragment target = this.target;
    // target is nulled first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.objectiveET = null;
    target.procedureET = null;
    target.learningContentET = null;
    target.learningResourcesET = null;
    target.typeSPR = null;
    target.spinner = null;

    // Removing the listener stops a later click from calling into the unbound fragment.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
