/*
 * Copies the birthday and format strings of a CalendarDialog3 into and out of a Bundle, under keys
 * built from this class's qualified-name prefix. restore returns at once for a null Bundle.
 * Otherwise it overwrites both fields, including format's default, and then calls the superclass
 * restore. save writes the superclass state first.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarDialog3$$Icepick<T extends CalendarDialog3> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.CalendarDialog3$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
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
