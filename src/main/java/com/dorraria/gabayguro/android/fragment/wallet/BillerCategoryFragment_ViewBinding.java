/*
 * Binds the biller category fragment's five views from its layout. The constructor finds each
 * required view by id, casts it to the field's type and assigns it, and unbind sets the same
 * fields back to null.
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

public class BillerCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds null and throws instead of clearing twice.
   */
  private BillerCategoryFragment target;

  @UiThread
  public BillerCategoryFragment_ViewBinding(BillerCategoryFragment target, View source) {
    this.target = target;

    target.livelihoodSRL = Utils.findRequiredViewAsType(source, R.id.livelihoodSRL, "field 'livelihoodSRL'", SwipeRefreshLayout.class);
    target.livelihoodRV = Utils.findRequiredViewAsType(source, R.id.livelihoodRV, "field 'livelihoodRV'", RecyclerView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    // The ids placeHolderTXT and shimmerFLs differ from the field names placeholderTXT and
    // shimmerFL, so a rename on either side has to keep this mapping.
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeholderTXT'", TextView.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillerCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livelihoodSRL = null;
    target.livelihoodRV = null;
    target.searchBTN = null;
    target.placeholderTXT = null;
    target.shimmerFL = null;
  }
}
