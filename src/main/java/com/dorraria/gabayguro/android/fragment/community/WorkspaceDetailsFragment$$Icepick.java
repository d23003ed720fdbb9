/*
 * Copies the fragment's courseId into the saved-state Bundle under "courseID" and reads it back on
 * restore, so the course being shown survives recreation. A null Bundle on restore leaves the
 * field as it was. Superclass state is handled after restoring and before saving.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WorkspaceDetailsFragment$$Icepick<T extends WorkspaceDetailsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.community.WorkspaceDetailsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.courseId = H.getInt(state, "courseID");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "courseID", target.courseId);
  }
}
