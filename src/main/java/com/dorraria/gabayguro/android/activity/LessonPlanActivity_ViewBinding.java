/*
 * Connects LessonPlanActivity to its layout. The constructor finds the upload button, stores it in
 * the activity's lessonPlanBTN field and sends its clicks to onLessonPlan. unbind undoes each of
 * these steps.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class LessonPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LessonPlanActivity target;

  /**
   * Held apart from target.lessonPlanBTN so unbind can still detach the listener after it has
   * nulled the activity's field.
   */
  private View lessonPlanView;

  @UiThread
  public LessonPlanActivity_ViewBinding(LessonPlanActivity target) {
    // With no root given, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonPlanActivity_ViewBinding(final LessonPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the layout lacks lessonPlanBTN, this throws an exception naming the field and the method,
    // so a missing id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.lessonPlanBTN, "field 'lessonPlanBTN' and method 'onLessonPlan'");
    target.lessonPlanBTN = Utils.castView(view, R.id.lessonPlanBTN, "field 'lessonPlanBTN'", TextView.class);
    lessonPlanView = view;
    // Debounced, so a second tap that arrives before the listener re-enables itself does not call
    // onLessonPlan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLessonPlan();
      }
    });
  }

  @Override
  public void unbind() {
    LessonPlanActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lessonPlanBTN = null;

    lessonPlanView.setOnClickListener(null);
    lessonPlanView = null;

    super.unbind();
  }
}
