/*
 * Binds GroupInfoFragment's title, banner, swipe-refresh layout, lists, placeholder texts, add
 * button and shimmer layouts. It also wires five clickable views to the fragment's handlers
 * through debouncing listeners that ignore rapid repeat clicks. The constructor needs every id to
 * be present in source. unbind reverses this by nulling the fragment's fields and detaching each
 * listener. Views that are only clicked are tracked in this class's private fields, while titleET
 * and addBTN are both fragment fields and click sources, so each is stored in two places.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.view.View;
import android.widget.ImageView;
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

public class GroupInfoFragment_ViewBinding implements Unbinder {
  private GroupInfoFragment target;

  private View titleETView;

  private View addBTNView;

  private View bannerCONView;

  private View viewModeratorsBTNView;

  private View viewMembersBTNView;

  @UiThread
  public GroupInfoFragment_ViewBinding(final GroupInfoFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast to TextView for the fragment's field, and also kept in
    // titleETView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.titleET, "field 'titleET' and method 'titleETClicked'");
    target.titleET = Utils.castView(view, R.id.titleET, "field 'titleET'", TextView.class);
    titleETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleETClicked();
      }
    });
    target.bannerIV = Utils.findRequiredViewAsType(source, R.id.bannerIV, "field 'bannerIV'", ImageView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.adminRV = Utils.findRequiredViewAsType(source, R.id.adminRV, "field 'adminRV'", RecyclerView.class);
    target.memberRV = Utils.findRequiredViewAsType(source, R.id.memberRV, "field 'memberRV'", RecyclerView.class);
    target.mediaRV = Utils.findRequiredViewAsType(source, R.id.mediaRV, "field 'mediaRV'", RecyclerView.class);
    target.docuRV = Utils.findRequiredViewAsType(source, R.id.docuRV, "field 'docuRV'", RecyclerView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.placeholder3 = Utils.findRequiredViewAsType(source, R.id.placeholder3, "field 'placeholder3'", TextView.class);
    target.placeholder4 = Utils.findRequiredViewAsType(source, R.id.placeholder4, "field 'placeholder4'", TextView.class);
    target.placeholder5 = Utils.findRequiredViewAsType(source, R.id.placeholder5, "field 'placeholder5'", TextView.class);
    // addBTN is stored as a plain View, and its taps call membersAddedTXTClicked, the same handler
    // name GroupCreateFragment_ViewBinding uses for its members-added text.
    view = Utils.findRequiredView(source, R.id.addBTN, "field 'addBTN' and method 'membersAddedTXTClicked'");
    target.addBTN = view;
    addBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membersAddedTXTClicked();
      }
    });
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.shimmerFLs = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFLs'", ShimmerFrameLayout.class);
    // bannerCON, viewModeratorsBTN and viewMembersBTN are only clicked, so they are looked up
    // without a cast and referenced only by this binding.
    view = Utils.findRequiredView(source, R.id.bannerCON, "method 'bannerClicked'");
    bannerCONView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewModeratorsBTN, "method 'viewModeratorsBTNClicked'");
    viewModeratorsBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewModeratorsBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewMembersBTN, "method 'viewMembersBTNClicked'");
    viewMembersBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMembersBTNClicked();
      }
    });
  }

  /**
   * The guard depends on target being nulled first, so a repeated call throws
   * IllegalStateException. Every listener is then set to null, so the views no longer reach the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleET = null;
    target.bannerIV = null;
    target.chatSRL = null;
    target.adminRV = null;
    target.memberRV = null;
    target.mediaRV = null;
    target.docuRV = null;
    target.placeholder2 = null;
    target.placeholder3 = null;
    target.placeholder4 = null;
    target.placeholder5 = null;
    target.addBTN = null;
    target.shimmerFL = null;
    target.shimmerFLs = null;

    titleETView.setOnClickListener(null);
    titleETView = null;
    addBTNView.setOnClickListener(null);
    addBTNView = null;
    bannerCONView.setOnClickListener(null);
    bannerCONView = null;
    viewModeratorsBTNView.setOnClickListener(null);
    viewModeratorsBTNView = null;
    viewMembersBTNView.setOnClickListener(null);
    viewMembersBTNView = null;
  }
}
