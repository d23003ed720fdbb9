/*
 * Binds the swipe-refresh layout and recycler view of a QuickLinksFragment layout into the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class QuickLinksFragment_ViewBinding implements Unbinder {
  private QuickLinksFragment target;

  @UiThread
  public QuickLinksFragment_ViewBinding(QuickLinksFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.sliderSRL = Utils.findRequiredViewAsType(source, R.id.sliderSRL, "field 'sliderSRL'", SwipeRefreshLayout.class);
    target.sliderRV = Utils.findRequiredViewAsType(source, R.id.sliderRV, "field 'sliderRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickLinksFragment target = this.target;
    // A second unbind fails here instead of nulling the fields again; target is cleared first so
    // the binding keeps no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderSRL = null;
    target.sliderRV = null;
  }
}
