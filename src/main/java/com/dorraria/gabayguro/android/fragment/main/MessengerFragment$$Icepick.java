/*
 * Writes MessengerFragment.currentItem into a Bundle under "item" when state is saved and reads it
 * back on restore, so the pager's starting index survives recreation. No custom bundlers are
 * registered.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MessengerFragment$$Icepick<T extends com.dorraria.gabayguro.android.fragment.main.MessengerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.fragment.main.MessengerFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the field keeps its current value, such as the one set by newInstance.
    if (state == null) {
      return;
    }
    target.currentItem = H.getInt(state, "item");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "item", target.currentItem);
  }
}
