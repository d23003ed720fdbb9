/*
 * Fills the points fragment's seven view fields from the inflated layout and clears them on
 * unbind. No click listeners are set, so this object keeps no views of its own. Each lookup is
 * required, so a missing id or a view of the wrong type throws IllegalStateException naming the
 * field.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

import ru.noties.scrollable.ScrollableLayout;

public class PointsFragment_ViewBinding implements Unbinder {
  private PointsFragment target;

  @UiThread
  public PointsFragment_ViewBinding(PointsFragment target, View source) {
    this.target = target;

    target.transactionRV = Utils.findRequiredViewAsType(source, R.id.transactionRV, "field 'transactionRV'", RecyclerView.class);
    target.pointsSRL = Utils.findRequiredViewAsType(source, R.id.pointsSRL, "field 'pointsSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeholderTXT, "field 'placeholderTXT'", TextView.class);
    target.pointsTXT = Utils.findRequiredViewAsType(source, R.id.pointsTXT, "field 'pointsTXT'", TextView.class);
    // historyCON is bound as a plain View with no type check, which is enough because the fragment
    // only calls canScrollVertically on it.
    target.historyCON = Utils.findRequiredView(source, R.id.historyCON, "field 'historyCON'");
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
  }

  /**
   * Clearing target first makes a second unbind throw, and nulling the fields drops the fragment's
   * references to the views bound here.
   */
  @Override
  @CallSuper
  public void unbind() {
    PointsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionRV = null;
    target.pointsSRL = null;
    target.shimmerFL = null;
    target.placeholderTXT = null;
    target.pointsTXT = null;
    target.historyCON = null;
    target.scrollableLayout = null;
  }
}
