/*
 * Saves and restores TermsDialog's four @State fields in a Bundle under fixed string keys. save
 * writes after the superclass, and restore reads before it. A null bundle leaves the fields as
 * newInstance set them. The keys "newURL" and "isAgree" differ from the field names, so save and
 * restore must keep using the same keys.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TermsDialog$$Icepick<T extends TermsDialog> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper gets this class's name as its base key and an empty bundler map, since every field
   * here is a String or boolean.
   */
  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.dialog.TermsDialog$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = H.getString(state, "url");
    target.title = H.getString(state, "title");
    target.currentUrl = H.getString(state, "newURL");
    target.agreed = H.getBoolean(state, "isAgree");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "title", target.title);
    H.putString(state, "newURL", target.currentUrl);
    H.putBoolean(state, "isAgree", target.agreed);
  }
}
