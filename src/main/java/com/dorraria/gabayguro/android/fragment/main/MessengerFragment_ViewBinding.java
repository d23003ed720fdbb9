/*
 * Binds MessengerFragment's TabLayout and ViewPager fields to their views in the given layout;
 * unbind sets both back to null and throws if called a second time.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorraria.gabayguro.R;

public class MessengerFragment_ViewBinding implements Unbinder {
  private MessengerFragment target;

  @UiThread
  public MessengerFragment_ViewBinding(MessengerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.landingTL = Utils.findRequiredViewAsType(source, R.id.landingTL, "field 'landingTL'", TabLayout.class);
    target.landingVP = Utils.findRequiredViewAsType(source, R.id.landingVP, "field 'landingVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landingTL = null;
    target.landingVP = null;
  }
}
