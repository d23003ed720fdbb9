/*
 * Binds the fragment's five views from the inflated layout and routes taps on the URL text to the
 * fragment's urlTXT method; unbind clears those references again. Each lookup is required, so a
 * layout missing any of these ids throws while binding instead of leaving a null field.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class WorkspaceDetailsFragment_ViewBinding implements Unbinder {
  private WorkspaceDetailsFragment target;

  /**
   * Holds the urlTXT view so that unbind can still detach its click listener after the target's
   * fields are set to null.
   */
  private View view2131362932;

  @UiThread
  public WorkspaceDetailsFragment_ViewBinding(final WorkspaceDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.urlTXT, "field 'urlTXT' and method 'urlTXT'");
    target.urlTXT = Utils.castView(view, R.id.urlTXT, "field 'urlTXT'", TextView.class);
    view2131362932 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap runs urlTXT once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.urlTXT();
      }
    });
    target.profileIMG = Utils.findRequiredViewAsType(source, R.id.profileIMG, "field 'profileIMG'", ImageView.class);
    target.coursesSRL = Utils.findRequiredViewAsType(source, R.id.coursesSRL, "field 'coursesSRL'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkspaceDetailsFragment target = this.target;
    // The first unbind sets this.target to null, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.urlTXT = null;
    target.profileIMG = null;
    target.coursesSRL = null;

    view2131362932.setOnClickListener(null);
    view2131362932 = null;
  }
}
