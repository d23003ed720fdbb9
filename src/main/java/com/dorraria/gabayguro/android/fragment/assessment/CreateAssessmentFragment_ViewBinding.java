/*
 * Connects CreateAssessmentFragment's layout to its field and click handler: the constructor looks
 * up nameET and the create button in the given root view and wires the button to createBTNClicked,
 * and unbind reverses both.
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CreateAssessmentFragment_ViewBinding implements Unbinder {
  private CreateAssessmentFragment target;

  private View view7f0a0158;

  @UiThread
  public CreateAssessmentFragment_ViewBinding(final CreateAssessmentFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent or the view has the wrong type, so the layout
    // must contain both views.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssessmentFragment target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;

    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
  }
}
