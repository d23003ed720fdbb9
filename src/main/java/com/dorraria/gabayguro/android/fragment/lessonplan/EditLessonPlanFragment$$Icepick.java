package com.dorraria.gabayguro.android.fragment.lessonplan;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EditLessonPlanFragment$$Icepick<T extends EditLessonPlanFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.lessonplan.EditLessonPlanFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so subject and lessonPlanId keep their current values.
    if (state == null) return;
    target.subject = H.getString(state, "subject");
    target.lessonPlanId = H.getInt(state, "lessonPlanId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // subject and lessonPlanId are written under their names behind the class-specific key prefix.
    H.putString(state, "subject", target.subject);
    H.putInt(state, "lessonPlanId", target.lessonPlanId);
  }
}
