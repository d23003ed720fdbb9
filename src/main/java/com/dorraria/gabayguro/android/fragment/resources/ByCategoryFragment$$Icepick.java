/*
 * Keeps ByCategoryFragment's category string in a Bundle across recreation. A null Bundle makes
 * restore return early, leaving the field untouched. save writes the key after the superclass
 * saves, and restore reads it before the superclass restores.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ByCategoryFragment$$Icepick<T extends ByCategoryFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.resources.ByCategoryFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.category = H.getString(state, "category");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "category", target.category);
  }
}
