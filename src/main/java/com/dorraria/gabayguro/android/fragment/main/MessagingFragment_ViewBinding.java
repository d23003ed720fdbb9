/*
 * Connects MessagingFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and wires the search button to onSearchBTN. unbind clears
 * those fields and the click listener, and may be called only once.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class MessagingFragment_ViewBinding implements Unbinder {
  private MessagingFragment target;

  private View searchBTNView;

  @UiThread
  public MessagingFragment_ViewBinding(final MessagingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.searchBTN, "method 'onSearchBTN'");
    // Kept so unbind can remove the click listener.
    searchBTNView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagingFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its layout is gone.
    target.chatRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
    target.nestedSV = null;
    target.progressBar2 = null;

    searchBTNView.setOnClickListener(null);
    searchBTNView = null;
  }
}
