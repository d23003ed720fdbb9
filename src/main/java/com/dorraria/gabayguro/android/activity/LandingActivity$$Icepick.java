/*
 * Saves and restores LandingActivity's accessToken across instance-state bundles, layered on top
 * of the base activity's saved state.
 */
package com.dorraria.gabayguro.android.activity;

import android.os.Bundle;

import com.dorraria.gabayguro.vendor.android.base.BaseActivity$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LandingActivity$$Icepick<T extends LandingActivity> extends BaseActivity$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.dorraria.gabayguro.android.activity.LandingActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the token and the base state are both left
    // untouched.
    if (state == null) return;
    target.accessToken = H.getString(state, "accessToken");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Base state is written first, then the token, the reverse of the order restore uses.
    super.save(target, state);
    H.putString(state, "accessToken", target.accessToken);
  }
}
