/*
 * Connects ClassActivity's info icon to its field and click handler when constructed, and tears
 * both down in unbind before handing off to the base binding.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class ClassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassActivity target;

  private View activityIconBTNView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activityIconBTN, "field 'activityIconBTN' and method 'activityIconBTNClicked'");
    target.activityIconBTN = Utils.castView(view, R.id.activityIconBTN, "field 'activityIconBTN'", ImageView.class);
    activityIconBTNView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a single tap
    // reaches activityIconBTNClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityIconBTNClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    // Nulling target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityIconBTN = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    activityIconBTNView.setOnClickListener(null);
    activityIconBTNView = null;

    super.unbind();
  }
}
