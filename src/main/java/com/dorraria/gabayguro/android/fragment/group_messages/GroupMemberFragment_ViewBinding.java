/*
 * Binds seven views of a GroupMemberFragment layout onto the fragment's fields and later clears
 * them. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. unbind drops the binding's own reference to the fragment first and then sets every
 * bound field to null, so the fragment no longer points at views from that layout.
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

public class GroupMemberFragment_ViewBinding implements Unbinder {
  private GroupMemberFragment target;

  @UiThread
  public GroupMemberFragment_ViewBinding(GroupMemberFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is of another type, so the
    // layout must contain all seven views with these types.
    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberFragment target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping those views reachable.
    target.chatRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
    target.searchBTN = null;
    target.nestedSV = null;
    target.progressBar2 = null;
  }
}
