/*
 * Fills AllCommentsFragment's five view fields from the inflated layout and wires its send button
 * to onSendBTN. Each lookup throws if the id is missing or the view has the wrong type, so once
 * the constructor returns every field is non-null. unbind reverses all of this and may run only
 * once.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class AllCommentsFragment_ViewBinding implements Unbinder {
  private AllCommentsFragment target;

  private View sendBTNView;

  @UiThread
  public AllCommentsFragment_ViewBinding(final AllCommentsFragment target, View source) {
    this.target = target;

    View view;
    // Checks the view's type as well as its presence and reports the field name if either check
    // fails.
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.commentET, "field 'commentET'", EditText.class);
    target.engagementRV = Utils.findRequiredViewAsType(source, R.id.engagementRV, "field 'engagementRV'", RecyclerView.class);
    target.coursesSRL = Utils.findRequiredViewAsType(source, R.id.coursesSRL, "field 'coursesSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.sendBTN, "method 'onSendBTN'");
    sendBTNView = view;
    // Debounced, so taps arriving before the debounce resets send one comment rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared, so a second unbind
    // fails at the check below.
    AllCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout views.
    target.placeholder2 = null;
    target.commentET = null;
    target.engagementRV = null;
    target.coursesSRL = null;
    target.shimmerFL = null;

    // Removing the listener stops later taps from reaching a fragment whose bindings are cleared.
    sendBTNView.setOnClickListener(null);
    sendBTNView = null;
  }
}
