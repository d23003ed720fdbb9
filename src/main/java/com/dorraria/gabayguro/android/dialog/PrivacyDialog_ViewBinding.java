/*
 * Looks up PrivacyDialog's three display views and sends clicks on its terms, policy and proceed
 * buttons to the matching handler methods. Each button view is kept in its own field so unbind can
 * detach its listener. Clicks go through ButterKnife's DebouncingOnClickListener, which ignores
 * rapid repeat clicks.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View view7f0a0424;

  private View view7f0a0335;

  private View view7f0a0343;

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    // One local is reused for each button lookup. The per-button fields hold the lasting
    // references.
    View view;
    target.termsCBX = Utils.findRequiredViewAsType(source, R.id.termsCBX, "field 'termsCBX'", CheckBox.class);
    target.policyCBX = Utils.findRequiredViewAsType(source, R.id.policyCBX, "field 'policyCBX'", CheckBox.class);
    target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
    // The description names the handler method, so a missing id produces an error that points at
    // onTerms.
    view = Utils.findRequiredView(source, R.id.termsBTN, "method 'onTerms'");
    view7f0a0424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.policyBTN, "method 'onpolicy'");
    view7f0a0335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onpolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceedBTN, "method 'onproceedBTN'");
    view7f0a0343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onproceedBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's checkbox and title fields are null until a new binding is made.
    target.termsCBX = null;
    target.policyCBX = null;
    target.titleTXT = null;

    // Each listener is removed before the reference is dropped, so a button that outlives the
    // binding no longer calls into the dialog.
    view7f0a0424.setOnClickListener(null);
    view7f0a0424 = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
    view7f0a0343.setOnClickListener(null);
    view7f0a0343 = null;
  }
}
