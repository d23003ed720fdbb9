/*
 * Saves the fragment's seven @State fields into a Bundle and restores them from it, each under a
 * fixed string key such as "examID". The shared helper H is built from the class-name string and
 * the BUNDLERS map, which nothing here fills. save calls the parent injector first and then
 * writes; restore reads first and then calls the parent.
 */
package com.dorraria.gabayguro.android.fragment.offline;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ExamDetailsFragment$$Icepick<T extends ExamDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.offline.ExamDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep whatever newInstance
    // assigned.
    if (state == null) {
      return;
    }
    target.examId = H.getInt(state, "examID");
    target.type = H.getString(state, "type");
    target.name = H.getString(state, "name");
    target.subject = H.getString(state, "subject");
    target.gradeLevel = H.getString(state, "gradeLevel");
    target.instruction = H.getString(state, "instruction");
    target.timer = H.getString(state, "timer");
    super.restore(target, state);
  }

  /**
   * Every key written here must match the key read in restore, or that field comes back as the
   * helper's default.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "examID", target.examId);
    H.putString(state, "type", target.type);
    H.putString(state, "name", target.name);
    H.putString(state, "subject", target.subject);
    H.putString(state, "gradeLevel", target.gradeLevel);
    H.putString(state, "instruction", target.instruction);
    H.putString(state, "timer", target.timer);
  }
}
