/*
 * Looks up the tab layout and the pager in the inflated view and assigns them to the fragment,
 * then clears them again on unbind.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorraria.gabayguro.R;

public class StudentTabFragment_ViewBinding implements Unbinder {
  private StudentTabFragment target;

  @UiThread
  public StudentTabFragment_ViewBinding(StudentTabFragment target, View source) {
    this.target = target;

    // A missing view, or a view of another type, makes this lookup throw, so the layout must
    // contain both ids.
    target.landingTL = Utils.findRequiredViewAsType(source, R.id.landingTL, "field 'landingTL'", TabLayout.class);
    target.landingVP = Utils.findRequiredViewAsType(source, R.id.landingVP, "field 'landingVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentTabFragment target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landingTL = null;
    target.landingVP = null;
  }
}
