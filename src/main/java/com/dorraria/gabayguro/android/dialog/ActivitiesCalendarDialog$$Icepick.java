/*
 * Saves and restores ActivitiesCalendarDialog's birthday and format strings in a Bundle through
 * Icepick, using a helper built from this class's name and the shared BUNDLERS map. save runs the
 * parent injector first and then writes both fields; restore sets both fields and then calls the
 * parent.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ActivitiesCalendarDialog$$Icepick<T extends com.dorraria.gabayguro.android.dialog.ActivitiesCalendarDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.ActivitiesCalendarDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the fields keep what newInstance or their defaults gave them.
    if (state == null) {
      return;
    }
    target.birthday = H.getString(state, "birthday");
    target.format = H.getString(state, "format");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "birthday", target.birthday);
    H.putString(state, "format", target.format);
  }
}
