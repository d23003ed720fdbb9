/*
 * Looks up each of the dialog's views by id in the inflated source view and stores it in the
 * matching field, casting where the field has a widget type. A required lookup that finds nothing
 * throws, naming the field in its message. unbind nulls all six fields and forgets the dialog.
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

public class WebViewDialog_ViewBinding implements Unbinder {
  private WebViewDialog target;

  @UiThread
  public WebViewDialog_ViewBinding(WebViewDialog target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBarTxt = Utils.findRequiredViewAsType(source, R.id.titleBarTxt, "field 'titleBarTxt'", TextView.class);
    target.titleBarURLTxt = Utils.findRequiredViewAsType(source, R.id.titleBarURLTxt, "field 'titleBarURLTxt'", TextView.class);
    target.otherOptionBTN = Utils.findRequiredView(source, R.id.otherOptionBTN, "field 'otherOptionBTN'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.closeBTN = Utils.findRequiredView(source, R.id.closeBTN, "field 'closeBTN'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewDialog target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBarTxt = null;
    target.titleBarURLTxt = null;
    target.otherOptionBTN = null;
    target.progressBar = null;
    target.closeBTN = null;
  }
}
