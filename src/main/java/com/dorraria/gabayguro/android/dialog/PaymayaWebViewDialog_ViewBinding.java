/*
 * Binds the web dialog's six views by id into its fields and clears them again on unbind. No click
 * listeners are attached here; the dialog sets its own in onViewReady.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class PaymayaWebViewDialog_ViewBinding implements Unbinder {
  private PaymayaWebViewDialog target;

  @UiThread
  public PaymayaWebViewDialog_ViewBinding(PaymayaWebViewDialog target, View source) {
    this.target = target;

    // Every lookup is required and throws if the id is missing from the layout or the view has
    // another type. otherOptionBTN and closeBTN are taken as plain views, so any view type fits
    // them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBarTxt = Utils.findRequiredViewAsType(source, R.id.titleBarTxt, "field 'titleBarTxt'", TextView.class);
    target.otherOptionBTN = Utils.findRequiredView(source, R.id.otherOptionBTN, "field 'otherOptionBTN'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleBarURLTxt = Utils.findRequiredViewAsType(source, R.id.titleBarURLTxt, "field 'titleBarURLTxt'", TextView.class);
    target.closeBTN = Utils.findRequiredView(source, R.id.closeBTN, "field 'closeBTN'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymayaWebViewDialog target = this.target;
    // Unbinding twice throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBarTxt = null;
    target.otherOptionBTN = null;
    target.progressBar = null;
    target.titleBarURLTxt = null;
    target.closeBTN = null;
  }
}
