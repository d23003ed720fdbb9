/*
 * Fills PayBillersFragment's list and placeholder fields from the inflated view by id, and sets
 * them back to null in unbind. No listeners are installed here; the fragment sets its own
 * row-click handler in onViewReady.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorraria.gabayguro.R;

public class PayBillersFragment_ViewBinding implements Unbinder {
  private PayBillersFragment target;

  @UiThread
  public PayBillersFragment_ViewBinding(final PayBillersFragment target, View source) {
    this.target = target;

    target.billersLV = Utils.findRequiredViewAsType(source, R.id.billersLV, "field 'billersLV'", ListView.class);
    target.placeHolderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeHolderTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBillersFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billersLV = null;
    target.placeHolderTXT = null;
  }
}
