/*
 * Connects an AddMemberDialog to its inflated layout. The constructor finds each view by id,
 * stores it in the dialog's package-private fields, and sends taps on the add and back buttons to
 * onAddBTN and onactivityBackBTN. unbind undoes this by clearing the fields and removing the click
 * listeners. It can run once per binding, because a second call finds the target already cleared
 * and throws IllegalStateException.
 */
package com.dorraria.gabayguro.android.dialog;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class AddMemberDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the binding has already been released.
   */
  private AddMemberDialog target;

  /**
   * Kept so unbind can remove the add button's listener; the dialog has no field for this button.
   */
  private View addBTNView;

  private View activityBackBTNView;

  @UiThread
  public AddMemberDialog_ViewBinding(AddMemberDialog target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, when binding,
    // and the string names the field in that error.
    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.membersRV = Utils.findRequiredViewAsType(source, R.id.membersRV, "field 'membersRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.nestedSV = Utils.findRequiredViewAsType(source, R.id.nestedSV, "field 'nestedSV'", NestedScrollView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    addBTNView = Utils.findRequiredView(source, R.id.addBTN, "method 'onAddBTN'");
    // DebouncingOnClickListener drops taps that follow in quick succession, so a fast double tap
    // does not call onAddBTN twice.
    addBTNView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBTN();
      }
    });
    activityBackBTNView = Utils.findRequiredView(source, R.id.activityBackBTN, "method 'onactivityBackBTN'");
    activityBackBTNView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onactivityBackBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind fails the check above.
    this.target = null;

    target.chatRV = null;
    target.membersRV = null;
    target.chatSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
    target.searchBTN = null;
    target.nestedSV = null;
    target.progressBar2 = null;

    // Each listener is removed before the view reference is dropped, so the buttons no longer call
    // back into the dialog.
    addBTNView.setOnClickListener(null);
    addBTNView = null;
    activityBackBTNView.setOnClickListener(null);
    activityBackBTNView = null;
  }
}
