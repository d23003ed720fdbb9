/*
 * Finds the dialog's list, refresh layout, empty message, search field and progress bar by id and
 * assigns them, and wires the back button to onDissmiss. The back view is kept so that unbind can
 * detach its click listener as well as clearing the fields. After unbind, a late click can no
 * longer reach a dialog whose views are gone.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class CityDialog_ViewBinding implements Unbinder {
  private CityDialog target;

  private View activityBackView;

  @UiThread
  public CityDialog_ViewBinding(CityDialog target, View source) {
    this.target = target;

    View view;
    target.chatRV = Utils.findRequiredViewAsType(source, R.id.chatRV, "field 'chatRV'", RecyclerView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activityBackBTN, "method 'onDissmiss'");
    activityBackView = view;
    // The debouncing listener ignores a click that follows another one too quickly, so a fast
    // double tap calls onDissmiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDialog target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRV = null;
    target.chatSRL = null;
    target.noMessageTXT = null;
    target.searchBTN = null;
    target.progressBar2 = null;

    // The stored back view is needed here because the field it came from is not kept on the
    // dialog.
    activityBackView.setOnClickListener(null);
    activityBackView = null;
  }
}
