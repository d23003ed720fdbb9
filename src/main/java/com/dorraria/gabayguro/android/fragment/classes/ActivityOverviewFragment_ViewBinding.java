/*
 * Attaches ActivityOverviewFragment's annotated view fields, and its download-button handler, to
 * its inflated layout, and detaches them again. The constructor assigns each required view and
 * puts a DebouncingOnClickListener on the download button that calls adapterCONClicked. unbind
 * nulls the fields, removes that listener, and refuses a second call.
 */
package com.dorraria.gabayguro.android.fragment.classes;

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

public class ActivityOverviewFragment_ViewBinding implements Unbinder {
  private ActivityOverviewFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View downloadBTN;

  @UiThread
  public ActivityOverviewFragment_ViewBinding(final ActivityOverviewFragment target, View source) {
    this.target = target;

    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", ImageView.class);
    target.reportRV = Utils.findRequiredViewAsType(source, R.id.reportRV, "field 'reportRV'", RecyclerView.class);
    target.reportSRL = Utils.findRequiredViewAsType(source, R.id.reportSRL, "field 'reportSRL'", SwipeRefreshLayout.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    View view;
    // Required, like the fields: a missing id throws, and the message names the handler method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.downloadBTN, "method 'adapterCONClicked'");
    downloadBTN = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens the file once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, captured by the listener, so the fragment
        // stays reachable from the button until the listener is removed.
        target.adapterCONClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOverviewFragment target = this.target;
    // After the first call target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.fileNameTXT = null;
    target.profileIV = null;
    target.reportRV = null;
    target.reportSRL = null;
    target.placeholder2 = null;

    // Removing the listener breaks the button's reference to the fragment through the captured
    // target.
    downloadBTN.setOnClickListener(null);
    downloadBTN = null;
  }
}
