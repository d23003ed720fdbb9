/*
 * Binds eight views found under a root view onto a PolicyDialog's fields, then clears them again
 * in unbind. The constructor does every lookup at once, so a layout missing any of these ids fails
 * when binding starts rather than on first use. unbind may run only once and must follow the
 * constructor.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class PolicyDialog_ViewBinding implements Unbinder {
  private PolicyDialog target;

  @UiThread
  public PolicyDialog_ViewBinding(PolicyDialog target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws, quoting the given description, when the
    // id is missing or the view has the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBarTxt = Utils.findRequiredViewAsType(source, R.id.titleBarTxt, "field 'titleBarTxt'", TextView.class);
    target.otherOptionBTN = Utils.findRequiredView(source, R.id.otherOptionBTN, "field 'otherOptionBTN'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleBarURLTxt = Utils.findRequiredViewAsType(source, R.id.titleBarURLTxt, "field 'titleBarURLTxt'", TextView.class);
    target.closeBTN = Utils.findRequiredView(source, R.id.closeBTN, "field 'closeBTN'");
    target.agreeBTN = Utils.findRequiredView(source, R.id.agreeBTN, "field 'agreeBTN'");
    target.agreeCBX = Utils.findRequiredViewAsType(source, R.id.agreeCBX, "field 'agreeCBX'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDialog target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed layout's views be collected while the dialog
    // object lives on.
    target.webView = null;
    target.titleBarTxt = null;
    target.otherOptionBTN = null;
    target.progressBar = null;
    target.titleBarURLTxt = null;
    target.closeBTN = null;
    target.agreeBTN = null;
    target.agreeCBX = null;
  }
}
