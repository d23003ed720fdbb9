/*
 * Saves the fragment's examId under "examID" and its examType under "type" in the saved-state
 * Bundle, and reads both back on restore, so the exam and its type survive recreation. A null
 * Bundle skips restoring and leaves both fields as they were. Superclass state is handled after
 * restoring and before saving.
 */
package com.dorraria.gabayguro.android.fragment.exams;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ExamDetailsFragment$$Icepick<T extends ExamDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.exams.ExamDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.examId = H.getInt(state, "examID");
    target.examType = H.getString(state, "type");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "examID", target.examId);
    H.putString(state, "type", target.examType);
  }
}
