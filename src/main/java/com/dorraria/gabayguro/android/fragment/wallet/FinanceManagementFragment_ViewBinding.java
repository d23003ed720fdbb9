/*
 * Binds FinanceManagementFragment's five buttons by id. Two of them are also kept on the fragment.
 * Each button gets a debouncing listener that chooses the handler by the clicked view's id.
 * clickViews holds all five views so that unbind can remove every listener the constructor set.
 * unbind also nulls the two fragment fields, and a second unbind throws.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

/**
 * Binds FinanceManagementFragment's two button fields and its five button clicks.
 */
public class FinanceManagementFragment_ViewBinding implements Unbinder {
  private FinanceManagementFragment target;

  private View[] clickViews;

  @UiThread
  public FinanceManagementFragment_ViewBinding(final FinanceManagementFragment fragment, View source) {
    this.target = fragment;

    fragment.bayadExpressBTN = Utils.findRequiredView(source, R.id.bayadExpressBTN, "field 'bayadExpressBTN' and method 'onBayadExpressBTN'");
    fragment.insuranceBTN = Utils.findRequiredView(source, R.id.insuranceBTN, "field 'insuranceBTN' and method 'onInsuranceBTN'");
    // The order of the array does not affect dispatch, because doClick picks the handler by view
    // id, not by index.
    clickViews = new View[]{fragment.bayadExpressBTN, fragment.insuranceBTN,
        Utils.findRequiredView(source, R.id.bankingBTN, "method 'onBankingBTN'"),
        Utils.findRequiredView(source, R.id.paybillsBTN, "method 'onPaybillsBTN'"),
        Utils.findRequiredView(source, R.id.walletBTN, "method 'onWalletBTN'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Each view has its own listener instance but the same id switch. For example, a click
          // on the view with id walletBTN ends in onWalletBTN. An id that matches none of the five
          // does nothing.
          int id = v.getId();
          if (id == R.id.bayadExpressBTN) fragment.onBayadExpressBTN();
          else if (id == R.id.insuranceBTN) fragment.onInsuranceBTN();
          else if (id == R.id.bankingBTN) fragment.onBankingBTN();
          else if (id == R.id.paybillsBTN) fragment.onPaybillsBTN();
          else if (id == R.id.walletBTN) fragment.onWalletBTN();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bayadExpressBTN = null;
    target.insuranceBTN = null;
    // All five views lose their listener here, including the three that are not kept on the
    // fragment.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
