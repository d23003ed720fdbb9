/*
 * Attaches debounced click listeners from the offline layout's lesson-maker and exam-maker buttons
 * to the matching WorkspaceOfflineFragment methods, keeps both buttons, and removes the listeners
 * on unbind.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class WorkspaceOfflineFragment_ViewBinding implements Unbinder {
  private WorkspaceOfflineFragment target;

  private View lessonMakerBTN;

  private View examMakerBTN;

  @UiThread
  public WorkspaceOfflineFragment_ViewBinding(final WorkspaceOfflineFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if either button id is missing from the layout, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.lessonMakerBTN, "method 'onlessonMakerBTN'");
    lessonMakerBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlessonMakerBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.examMakerBTN, "method 'onexamMakerBTN'");
    examMakerBTN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onexamMakerBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws here; removing the listeners afterwards means the buttons no longer
    // reach the fragment through the captured target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    lessonMakerBTN.setOnClickListener(null);
    lessonMakerBTN = null;
    examMakerBTN.setOnClickListener(null);
    examMakerBTN = null;
  }
}
