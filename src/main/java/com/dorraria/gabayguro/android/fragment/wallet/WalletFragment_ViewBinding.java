/*
 * Attaches WalletFragment's refresh layout and three text views to the inflated layout, and routes
 * clicks on the cash-in, pay-bill and send-funds buttons to the matching fragment methods. The
 * three buttons are held only by this object, not by the fragment, so that unbind can strip their
 * listeners. unbind nulls every bound field and may be called only once.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * Each of the three button-view fields exists only so that unbind can remove the listener set on
   * that view.
   */
  private View cashinBTNView;

  private View paybillBTNView;

  private View sendFundsBTNView;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment fragment, View source) {
    this.target = fragment;

    // A missing id or a wrong view class makes the lookup throw, so the layout must contain all
    // seven bound ids.
    fragment.walletSRL = Utils.findRequiredViewAsType(source, R.id.walletSRL, "field 'walletSRL'", SwipeRefreshLayout.class);
    fragment.balanceTXT = Utils.findRequiredViewAsType(source, R.id.balanceTXT, "field 'balanceTXT'", TextView.class);
    fragment.currentTXT = Utils.findRequiredViewAsType(source, R.id.currentTXT, "field 'currentTXT'", TextView.class);
    fragment.contactTXT = Utils.findRequiredViewAsType(source, R.id.contactTXT, "field 'contactTXT'", TextView.class);
    // One local variable is reused for all three buttons; each button is saved to its own field
    // before the variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.cashinBTN, "method 'onCashin'");
    cashinBTNView = view;
    // Debouncing filters rapid repeated taps, so one quick double tap does not open the external
    // app or send the payment request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onCashin();
      }
    });
    view = Utils.findRequiredView(source, R.id.paybillBTN, "method 'onPaybill'");
    paybillBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onPaybill();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendFundsBTN, "method 'onSendFund'");
    sendFundsBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onSendFund();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletSRL = null;
    target.balanceTXT = null;
    target.currentTXT = null;
    target.contactTXT = null;

    cashinBTNView.setOnClickListener(null);
    cashinBTNView = null;
    paybillBTNView.setOnClickListener(null);
    paybillBTNView = null;
    sendFundsBTNView.setOnClickListener(null);
    sendFundsBTNView = null;
  }
}
