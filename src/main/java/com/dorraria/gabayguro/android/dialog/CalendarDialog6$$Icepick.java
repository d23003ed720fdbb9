/*
 * Saves and restores the dialog's birthday and format strings to and from a Bundle, under keys
 * built from the helper's prefix. A recreated CalendarDialog6 therefore gets back the date text
 * and pattern it was showing.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CalendarDialog6$$Icepick<T extends CalendarDialog6> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.CalendarDialog6$$Icepick.", BUNDLERS);

  /**
   * A null bundle means there is no saved state, so the fields keep whatever values they already
   * hold.
   */
  @Override public void restore(T target, Bundle state) {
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
