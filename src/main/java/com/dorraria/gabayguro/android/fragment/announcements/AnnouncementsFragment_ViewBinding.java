/*
 * Binds four AnnouncementsFragment fields to their views in the root layout: a RecyclerView, a
 * SwipeRefreshLayout, a ShimmerFrameLayout and a no-message TextView. unbind releases them again.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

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

public class AnnouncementsFragment_ViewBinding implements Unbinder {
  private AnnouncementsFragment target;

  @UiThread
  public AnnouncementsFragment_ViewBinding(AnnouncementsFragment target, View source) {
    this.target = target;

    // Binding fails with an exception at the first id that is missing or has another view type, so
    // all four ids must exist in the inflated layout.
    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws instead of doing nothing.
    this.target = null;

    // After this the fragment must not use these fields until a new binding is made.
    target.chatRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
  }
}
