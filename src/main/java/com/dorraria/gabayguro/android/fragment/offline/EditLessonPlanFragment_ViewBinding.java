/*
 * Generated view binding for the edit form. The constructor assigns each required layout view to
 * the fragment's fields and attaches a debouncing listener to the create button that calls
 * createBTN. The button is also stored in the fragment's createBTN field. unbind nulls every
 * field, including the button, and removes the listener.
 */
package com.dorraria.gabayguro.android.fragment.offline;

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

  /**
   * The binding keeps its own reference to the button so unbind can clear the listener even after
   * target.createBTN is nulled.
   */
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
    // One lookup serves both the field and the click listener. If the view is missing, the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.createBTN, "field 'createBTN' and method 'createBTN'");
    // castView throws if the view with this ID is not a TextView.
    target.createBTN = Utils.castView(view, R.id.createBTN, "field 'createBTN'", TextView.class);
    createBTNView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createBTN();
      }
    });
    // The lookups run in order, and any missing view throws, so the binding is either complete or
    // the constructor fails.
    target.typeSPR = Utils.findRequiredViewAsType(source, R.id.typeSPR, "field 'typeSPR'", Spinner.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLessonPlanFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.objectiveET = null;
    target.procedureET = null;
    target.learningContentET = null;
    target.learningResourcesET = null;
    // The button field is nulled as well, so the fragment holds no bound views after unbind.
    target.createBTN = null;
    target.typeSPR = null;
    target.spinner = null;

    // Removing the listener stops a late click from calling createBTN on an unbound fragment.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
