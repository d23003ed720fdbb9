/*
 * Binds a screen's layout to ViewIDFragment: the name, account, school and home text views, the
 * avatar and QR images, and the two container views. The constructor looks up each required view
 * in the inflated root, stores it in the fragment's fields, and sends taps on viewBTN to
 * onViewBTN. unbind undoes this by nulling every field and removing the listener. It may run only
 * once, because a second call finds target already cleared and throws.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ViewIDFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings have
   * already been released.
   */
  private ViewIDFragment target;

  /**
   * Kept apart from fragment.viewBTN so unbind can still detach the click listener after the
   * fragment's own fields are nulled.
   */
  private View viewBTNView;

  @UiThread
  public ViewIDFragment_ViewBinding(final ViewIDFragment fragment, View source) {
    this.target = fragment;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the requested class, so a layout missing any of these ids cannot be bound.
    fragment.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    fragment.accTXT = Utils.findRequiredViewAsType(source, R.id.accTXT, "field 'accTXT'", TextView.class);
    fragment.schoolTXT = Utils.findRequiredViewAsType(source, R.id.schoolTXT, "field 'schoolTXT'", TextView.class);
    // Looked up untyped first because the same view is both the viewBTN field and the click
    // target; castView then checks that it is a TextView.
    View viewViewBTN = Utils.findRequiredView(source, R.id.viewBTN, "field 'viewBTN' and method 'onViewBTN'");
    fragment.viewBTN = Utils.castView(viewViewBTN, R.id.viewBTN, "field 'viewBTN'", TextView.class);
    viewBTNView = viewViewBTN;
    // The debouncing listener filters rapid repeated taps, so one quick double tap does not run
    // onViewBTN twice.
    viewViewBTN.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewBTN();
      }
    });
    fragment.homeTXT = Utils.findRequiredViewAsType(source, R.id.homeTXT, "field 'homeTXT'", TextView.class);
    fragment.qrNameTXT = Utils.findRequiredViewAsType(source, R.id.qrNameTXT, "field 'qrNameTXT'", TextView.class);
    fragment.qrAccTXT = Utils.findRequiredViewAsType(source, R.id.qrAccTXT, "field 'qrAccTXT'", TextView.class);
    fragment.avatarIV = Utils.findRequiredViewAsType(source, R.id.avatarIV, "field 'avatarIV'", ImageView.class);
    fragment.qrAvatarIV = Utils.findRequiredViewAsType(source, R.id.qrAvatarIV, "field 'qrAvatarIV'", ImageView.class);
    fragment.qrIV = Utils.findRequiredViewAsType(source, R.id.qrIV, "field 'qrIV'", ImageView.class);
    // idCON and qrCON are bound as plain View, so any view class is accepted for these two ids.
    fragment.idCON = Utils.findRequiredView(source, R.id.idCON, "field 'idCON'");
    fragment.qrCON = Utils.findRequiredView(source, R.id.qrCON, "field 'qrCON'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewIDFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled viewBTNView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.accTXT = null;
    target.schoolTXT = null;
    target.viewBTN = null;
    target.homeTXT = null;
    target.qrNameTXT = null;
    target.qrAccTXT = null;
    target.avatarIV = null;
    target.qrAvatarIV = null;
    target.qrIV = null;
    target.idCON = null;
    target.qrCON = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    viewBTNView.setOnClickListener(null);
    viewBTNView = null;
  }
}
