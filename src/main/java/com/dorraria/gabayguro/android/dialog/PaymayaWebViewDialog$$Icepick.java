/*
 * Saves and restores the web dialog's url, title and currentUrl through a Bundle so they survive
 * recreation. currentUrl is stored under the key "newURL", so that key must match in both methods.
 * A null Bundle on restore leaves the fields as they are.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymayaWebViewDialog$$Icepick<T extends PaymayaWebViewDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.PaymayaWebViewDialog$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = H.getString(state, "url");
    target.title = H.getString(state, "title");
    target.currentUrl = H.getString(state, "newURL");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "title", target.title);
    H.putString(state, "newURL", target.currentUrl);
  }
}
