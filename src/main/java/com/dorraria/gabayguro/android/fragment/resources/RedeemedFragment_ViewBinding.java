/*
 * Looks up RedeemedFragment's five view fields by id in the inflated layout: the list, swipe
 * layout, shimmer, empty message and footer spinner. unbind nulls them all again. The constructor
 * fails if any required view is missing or has the wrong type. unbind succeeds once; a second call
 * throws IllegalStateException because the target is already gone.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class RedeemedFragment_ViewBinding implements Unbinder {
  private RedeemedFragment target;

  @UiThread
  public RedeemedFragment_ViewBinding(RedeemedFragment target, View source) {
    this.target = target;

    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemedFragment target = this.target;
    // The target is cleared just after this check, so a repeated unbind reaches the throw instead
    // of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
    target.progressBar2 = null;
  }
}
