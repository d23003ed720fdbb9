/*
 * Binds MessageActivity's avatar icon and info button to the layout after the base binding has
 * run, and routes info taps to onClicked(). unbind() undoes this and may be called only once.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  /**
   * Only infoBTN gets a listener, so it is the one view unbind() must detach.
   */
  private View infoBtnClick;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.activityIconBTN = Utils.findRequiredViewAsType(source, R.id.activityIconBTN, "field 'activityIconBTN'", ImageView.class);
    // The view is found untyped, cast to ImageView for the field, and given the listener; a
    // missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.infoBTN, "field 'infoBTN' and method 'onClicked'");
    target.infoBTN = Utils.castView(view, R.id.infoBTN, "field 'infoBTN'", ImageView.class);
    infoBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind() fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityIconBTN = null;
    target.infoBTN = null;

    infoBtnClick.setOnClickListener(null);
    infoBtnClick = null;

    super.unbind();
  }
}
