/*
 * Connects ProfileFragment to its inflated layout. The constructor looks up each annotated view by
 * id, stores it in the fragment's field, and attaches the five click handlers through debouncing
 * listeners. It keeps its own references to the clickable views so that unbind can detach their
 * listeners later. unbind clears the fragment's fields and those listeners, and it can succeed
 * only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.main;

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

import com.dorraria.gabayguro.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind also uses it to detect a second call.
   */
  private ProfileFragment target;

  /**
   * This and the other View fields below are kept only so unbind can remove their click listeners.
   */
  private View pointsTXTView;

  private View updateBTNView;

  private View viewAllBTNView;

  private View viewBTNView;

  private View walletCONView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has the wrong view type;
    // the quoted text names the field in that error.
    target.transactionRV = Utils.findRequiredViewAsType(source, R.id.transactionRV, "field 'transactionRV'", RecyclerView.class);
    target.badgeRV = Utils.findRequiredViewAsType(source, R.id.badgeRV, "field 'badgeRV'", RecyclerView.class);
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.usernameTXT = Utils.findRequiredViewAsType(source, R.id.usernameTXT, "field 'usernameTXT'", TextView.class);
    target.bioTXT = Utils.findRequiredViewAsType(source, R.id.bioTXT, "field 'bioTXT'", TextView.class);
    target.birthTXT = Utils.findRequiredViewAsType(source, R.id.birthTXT, "field 'birthTXT'", TextView.class);
    target.joinedTXT = Utils.findRequiredViewAsType(source, R.id.joinedTXT, "field 'joinedTXT'", TextView.class);
    // pointsTXT is both a bound field and a click target. It is found once as a plain View, cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.pointsTXT, "field 'pointsTXT' and method 'onPointsTXT'");
    target.pointsTXT = Utils.castView(view, R.id.pointsTXT, "field 'pointsTXT'", TextView.class);
    pointsTXTView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap opens the points screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointsTXT();
      }
    });
    target.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    // The badge container's field type is View, so no cast is needed.
    target.badgeCON = Utils.findRequiredView(source, R.id.badgeCON, "field 'badgeCON'");
    target.profileIMG = Utils.findRequiredViewAsType(source, R.id.profileIMG, "field 'profileIMG'", ImageView.class);
    target.bannerIV = Utils.findRequiredViewAsType(source, R.id.bannerIV, "field 'bannerIV'", ImageView.class);
    target.profileSRL = Utils.findRequiredViewAsType(source, R.id.profileSRL, "field 'profileSRL'", SwipeRefreshLayout.class);
    // The remaining clickable views have no fields in the fragment; only their listeners and local
    // references are kept.
    view = Utils.findRequiredView(source, R.id.updateBTN, "method 'onUpdateBTN'");
    updateBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllBTN, "method 'onViewAllBTN'");
    viewAllBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBTN, "method 'onviewBTN'");
    viewBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.walletCON, "method 'onWalletCON'");
    walletCONView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletCON();
      }
    });
  }

  /**
   * The target is cleared before anything else, so a second unbind throws IllegalStateException
   * instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionRV = null;
    target.badgeRV = null;
    target.nameTXT = null;
    target.usernameTXT = null;
    target.bioTXT = null;
    target.birthTXT = null;
    target.joinedTXT = null;
    target.pointsTXT = null;
    target.placeholder1 = null;
    target.placeholder2 = null;
    target.badgeCON = null;
    target.profileIMG = null;
    target.bannerIV = null;
    target.profileSRL = null;

    // Each anonymous listener captures the fragment, so removing the listeners stops the views
    // from keeping the fragment reachable.
    pointsTXTView.setOnClickListener(null);
    pointsTXTView = null;
    updateBTNView.setOnClickListener(null);
    updateBTNView = null;
    viewAllBTNView.setOnClickListener(null);
    viewAllBTNView = null;
    viewBTNView.setOnClickListener(null);
    viewBTNView = null;
    walletCONView.setOnClickListener(null);
    walletCONView = null;
  }
}
