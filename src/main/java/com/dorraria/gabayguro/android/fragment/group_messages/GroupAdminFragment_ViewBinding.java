/*
 * Connects GroupAdminFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type,
 * failing if a view is absent or of another type. unbind nulls the same seven fields, so the
 * fragment no longer holds the views.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class GroupAdminFragment_ViewBinding implements Unbinder {
  private GroupAdminFragment target;

  /**
   * Must run on the UI thread with a view tree that contains all seven ids.
   */
  @UiThread
  public GroupAdminFragment_ViewBinding(GroupAdminFragment target, View source) {
    this.target = target;

    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
  }

  /**
   * Works once: target is cleared first, so a second call throws IllegalStateException instead of
   * touching a released fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupAdminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
    target.searchBTN = null;
    target.nestedSV = null;
    target.progressBar2 = null;
  }
}
