/*
 * Connects LessonPlanDetailsFragment to its inflated layout. The constructor looks up the seven
 * text views and the convert button by id in source and stores them in the fragment's fields. It
 * also routes button clicks to setConvertBTN. unbind clears those fields and the listener and may
 * run only once.
 */
package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class LessonPlanDetailsFragment_ViewBinding implements Unbinder {
  private LessonPlanDetailsFragment target;

  private View convertBTN;

  @UiThread
  public LessonPlanDetailsFragment_ViewBinding(final LessonPlanDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", TextView.class);
    target.subjectET = Utils.findRequiredViewAsType(source, R.id.subjectET, "field 'subjectET'", TextView.class);
    target.gradeLevelET = Utils.findRequiredViewAsType(source, R.id.gradeLevelET, "field 'gradeLevelET'", TextView.class);
    target.objectiveET = Utils.findRequiredViewAsType(source, R.id.objectiveET, "field 'objectiveET'", TextView.class);
    target.procedureET = Utils.findRequiredViewAsType(source, R.id.procedureET, "field 'procedureET'", TextView.class);
    target.learningContentET = Utils.findRequiredViewAsType(source, R.id.learningContentET, "field 'learningContentET'", TextView.class);
    target.learningResourcesET = Utils.findRequiredViewAsType(source, R.id.learningResourcesET, "field 'learningResourcesET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.convertBTN, "method 'setConvertBTN'");
    convertBTN = view;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap calls
    // setConvertBTN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setConvertBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonPlanDetailsFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.subjectET = null;
    target.gradeLevelET = null;
    target.objectiveET = null;
    target.procedureET = null;
    target.learningContentET = null;
    target.learningResourcesET = null;

    // Removing the listener drops the anonymous listener, which still holds the fragment.
    convertBTN.setOnClickListener(null);
    convertBTN = null;
  }
}
