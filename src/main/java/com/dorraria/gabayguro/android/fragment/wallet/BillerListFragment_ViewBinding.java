/*
 * Binds the biller list fragment's five views from its layout. The constructor finds each required
 * view by id, casts it to the declared type and stores it on the fragment, and unbind nulls those
 * fields again.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class BillerListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later unbind sees null and throws rather than clearing the fragment twice.
   */
  private BillerListFragment target;

  @UiThread
  public BillerListFragment_ViewBinding(BillerListFragment target, View source) {
    this.target = target;

    target.livelihoodSRL = Utils.findRequiredViewAsType(source, R.id.livelihoodSRL, "field 'livelihoodSRL'", SwipeRefreshLayout.class);
    target.livelihoodRV = Utils.findRequiredViewAsType(source, R.id.livelihoodRV, "field 'livelihoodRV'", RecyclerView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    // The layout ids placeHolderTXT and shimmerFLs do not match the field names, so any rename has
    // to keep the id-to-field pairing intact.
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeholderTXT'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livelihoodSRL = null;
    target.livelihoodRV = null;
    target.searchBTN = null;
    target.placeholderTXT = null;
    target.shimmerFL = null;
  }
}
