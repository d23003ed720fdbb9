/*
 * Connects BaseActivity's title field to the R.id.titleTXT view inside a given root view, and
 * clears it again on unbind; the one-argument constructor searches the whole window. Each binding
 * unbinds once: target is nulled first, so a second unbind throws.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

/**
 * Binds BaseActivity's title view. Subclass bindings call super(target, source) first and
 * super.unbind() last.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no titleTXT view or that
    // view is not a TextView, so BaseActivity.setTitle can rely on the field being set.
    target.activityTitleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'activityTitleTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleTXT = null;
  }
}
