/*
 * Saves and restores the fragment's classroomId across instance-state bundles. It reads and writes
 * one int under the key classroomID through a helper built with this class's name prefix and the
 * shared bundler map.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StudentTabFragment$$Icepick<T extends StudentTabFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.classes.StudentTabFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the id set by newInstance is left as it is.
    if (state == null) {
      return;
    }
    target.classroomId = H.getInt(state, "classroomID");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "classroomID", target.classroomId);
  }
}
