/*
 * Carries AllCommentsFragment's courseId through a saved-state Bundle under the key "courseID", so
 * a recreated fragment keeps loading the same course.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AllCommentsFragment$$Icepick<T extends AllCommentsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.community.AllCommentsFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, and courseId keeps the value newInstance gave
    // it.
    if (state == null) {
      return;
    }
    // Restores this class's field before delegating to the superclass, while save calls the
    // superclass first and then writes courseId.
    target.courseId = H.getInt(state, "courseID");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "courseID", target.courseId);
  }
}
