/*
 * Saves and restores CalendarDialog's birthday and format strings in a Bundle, each under a key of
 * the same name, so a recreated dialog gets back the values it held before.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarDialog$$Icepick<T extends com.dorraria.gabayguro.android.dialog.CalendarDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.CalendarDialog$$Icepick.",BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on first creation, leaves the field values unchanged, so format keeps its
    // default pattern.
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
