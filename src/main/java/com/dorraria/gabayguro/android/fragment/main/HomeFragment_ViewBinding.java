/*
 * Wires HomeFragment's bound fields and its two click handlers to views found in the layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id, and a missing
 * view makes the lookup fail. The two button views are kept so their listeners can be removed
 * later. unbind may run only once, because a second call finds the target already cleared and
 * throws IllegalStateException.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorraria.gabayguro.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View quickLinksBTNView;
  private View viewAllBTNView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeSRL = Utils.findRequiredViewAsType(source, R.id.homeSRL, "field 'homeSRL'", SwipeRefreshLayout.class);
    target.sliderCON = Utils.findRequiredViewAsType(source, R.id.sliderCON, "field 'sliderCON'", LinearLayout.class);
    target.portalRV = Utils.findRequiredViewAsType(source, R.id.portalRV, "field 'portalRV'", RecyclerView.class);
    target.announcementRV = Utils.findRequiredViewAsType(source, R.id.announcementRV, "field 'announcementRV'", RecyclerView.class);
    target.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quickLinksBTN, "method 'onQuickLinks'");
    quickLinksBTNView = view;
    // DebouncingOnClickListener filters closely spaced repeat clicks before forwarding to the
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuickLinks();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllBTN, "method 'onViewAll'");
    viewAllBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind fails fast instead
    // of nulling the fields again.
    this.target = null;

    target.homeSRL = null;
    target.sliderCON = null;
    target.portalRV = null;
    target.announcementRV = null;
    target.placeholder1 = null;

    // Detaching the listeners removes the buttons' references back to the fragment.
    quickLinksBTNView.setOnClickListener(null);
    quickLinksBTNView = null;
    viewAllBTNView.setOnClickListener(null);
    viewAllBTNView = null;
  }
}
