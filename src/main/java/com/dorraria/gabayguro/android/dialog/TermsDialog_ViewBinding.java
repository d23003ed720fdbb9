/*
 * Binds eight TermsDialog views and sends agree-button clicks to onAgree through a debounced
 * listener. The dialog wires its close and overflow buttons itself in onViewReady. unbind nulls
 * every field and detaches the agree listener, and it throws if called twice.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class TermsDialog_ViewBinding implements Unbinder {
  private TermsDialog target;

  private View view7f0a0072;

  @UiThread
  public TermsDialog_ViewBinding(final TermsDialog target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBarTxt = Utils.findRequiredViewAsType(source, R.id.titleBarTxt, "field 'titleBarTxt'", TextView.class);
    target.otherOptionBTN = Utils.findRequiredView(source, R.id.otherOptionBTN, "field 'otherOptionBTN'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleBarURLTxt = Utils.findRequiredViewAsType(source, R.id.titleBarURLTxt, "field 'titleBarURLTxt'", TextView.class);
    target.closeBTN = Utils.findRequiredView(source, R.id.closeBTN, "field 'closeBTN'");
    // One lookup serves both the field and the handler, and the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.agreeBTN, "field 'agreeBTN' and method 'onAgree'");
    target.agreeBTN = view;
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    // agreeCBX is bound last, so a missing agree button fails before the checkbox field is
    // assigned.
    target.agreeCBX = Utils.findRequiredViewAsType(source, R.id.agreeCBX, "field 'agreeCBX'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The progressBar set to null here is the one the dialog's progress callback checks before
    // touching views.
    target.webView = null;
    target.titleBarTxt = null;
    target.otherOptionBTN = null;
    target.progressBar = null;
    target.titleBarURLTxt = null;
    target.closeBTN = null;
    target.agreeBTN = null;
    target.agreeCBX = null;

    // The kept reference lets the listener be removed, so the agree button no longer calls onAgree
    // on an unbound dialog.
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
  }
}
