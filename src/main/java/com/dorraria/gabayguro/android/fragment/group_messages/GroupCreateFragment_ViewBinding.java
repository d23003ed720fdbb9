/*
 * Binds GroupCreateFragment's title field, banner image and members list. It routes taps on the
 * banner container, the members-added text and the create button to the fragment's handler
 * methods. Each tap goes through a DebouncingOnClickListener, which ignores a second click that
 * arrives in quick succession. The clickable views are kept in fields so that unbind can detach
 * their listeners before dropping them.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class GroupCreateFragment_ViewBinding implements Unbinder {
  private GroupCreateFragment target;

  private View bannerCONView;

  private View membersAddedTXTView;

  private View createBTNView;

  @UiThread
  public GroupCreateFragment_ViewBinding(final GroupCreateFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; findRequiredView only checks that the view is present, with
    // no cast, because these views are used just for clicks.
    View view;
    target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", EditText.class);
    target.bannerIV = Utils.findRequiredViewAsType(source, R.id.bannerIV, "field 'bannerIV'", ImageView.class);
    target.membersRV = Utils.findRequiredViewAsType(source, R.id.membersRV, "field 'membersRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bannerCON, "method 'bannerClicked'");
    bannerCONView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.membersAddedTXT, "method 'membersAddedTXTClicked'");
    membersAddedTXTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.membersAddedTXTClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
  }

  /**
   * target is nulled first, so a repeated call throws IllegalStateException. The listeners are
   * then set to null, so the views stop reaching the fragment through their click handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleET = null;
    target.bannerIV = null;
    target.membersRV = null;

    bannerCONView.setOnClickListener(null);
    bannerCONView = null;
    membersAddedTXTView.setOnClickListener(null);
    membersAddedTXTView = null;
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
