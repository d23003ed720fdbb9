/*
 * Saves and restores the policy dialog's url, title, currentUrl and agreed flag through a Bundle,
 * so a recreated dialog keeps its page and whether the agree button was enabled. currentUrl is
 * stored under the key "newURL" and agreed under "isAgree". A null Bundle on restore leaves every
 * field at its current value.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PolicyDialog$$Icepick<T extends PolicyDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.PolicyDialog$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = H.getString(state, "url");
    target.title = H.getString(state, "title");
    target.currentUrl = H.getString(state, "newURL");
    target.agreed = H.getBoolean(state, "isAgree");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "title", target.title);
    H.putString(state, "newURL", target.currentUrl);
    H.putBoolean(state, "isAgree", target.agreed);
  }
}
