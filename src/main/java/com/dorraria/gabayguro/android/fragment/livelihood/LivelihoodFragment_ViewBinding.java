/*
 * Binds the fragment's five view fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each view by resource id. unbind drops the fragment reference
 * before nulling the fields, so a second unbind throws IllegalStateException.
 */
package com.dorraria.gabayguro.android.fragment.livelihood;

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

public class LivelihoodFragment_ViewBinding implements Unbinder {
  private LivelihoodFragment target;

  @UiThread
  public LivelihoodFragment_ViewBinding(LivelihoodFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or of another type, and the quoted field
    // name appears in that error.
    target.livelihoodSRL = Utils.findRequiredViewAsType(source, R.id.livelihoodSRL, "field 'livelihoodSRL'", SwipeRefreshLayout.class);
    target.livelihoodRV = Utils.findRequiredViewAsType(source, R.id.livelihoodRV, "field 'livelihoodRV'", RecyclerView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeholderTXT'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivelihoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is gone.
    target.livelihoodSRL = null;
    target.livelihoodRV = null;
    target.searchBTN = null;
    target.placeholderTXT = null;
    target.shimmerFL = null;
  }
}
