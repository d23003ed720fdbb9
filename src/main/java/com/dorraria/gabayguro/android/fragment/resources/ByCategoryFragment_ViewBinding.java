/*
 * Looks up ByCategoryFragment's four view fields by id in the inflated layout and assigns them,
 * then nulls them on unbind. The constructor fails if a required view is missing or has the wrong
 * type. unbind works once: the first call drops the target, and a second call throws
 * IllegalStateException.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ByCategoryFragment_ViewBinding implements Unbinder {
  private ByCategoryFragment target;

  @UiThread
  public ByCategoryFragment_ViewBinding(ByCategoryFragment target, View source) {
    this.target = target;

    target.resourcesRV = Utils.findRequiredViewAsType(source, R.id.resourcesRV, "field 'resourcesRV'", RecyclerView.class);
    target.placeHolderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeHolderTXT'", TextView.class);
    target.searchBTN = Utils.findRequiredViewAsType(source, R.id.searchBTN, "field 'searchBTN'", EditText.class);
    target.resourcesSRL = Utils.findRequiredViewAsType(source, R.id.resourcesSRL, "field 'resourcesSRL'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByCategoryFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind reaches the throw
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourcesRV = null;
    target.placeHolderTXT = null;
    target.searchBTN = null;
    target.resourcesSRL = null;
  }
}
