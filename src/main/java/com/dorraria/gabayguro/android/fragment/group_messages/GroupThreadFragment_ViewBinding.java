/*
 * Connects a GroupThreadFragment to its layout. Five views are stored in fragment fields, and the
 * send, image and file buttons get click listeners that call the matching fragment methods. The
 * send button is both stored and wired, while the image and file buttons are only wired. The
 * binding keeps its own reference to each wired view so that unbind can detach the listeners; the
 * fragment's fields alone could not reach the image and file buttons.
 */
package com.dorraria.gabayguro.android.fragment.group_messages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class GroupThreadFragment_ViewBinding implements Unbinder {
  private GroupThreadFragment target;

  /**
   * These three references exist only so unbind can remove the click listeners, since imageBTN and
   * fileBTN have no field on the fragment.
   */
  private View sendBTNView;

  private View imageBTNView;

  private View fileBTNView;

  /**
   * target is final because the anonymous listeners below capture it and call back into it.
   */
  @UiThread
  public GroupThreadFragment_ViewBinding(final GroupThreadFragment target, View source) {
    this.target = target;

    View view;
    target.defaultRV = Utils.findRequiredViewAsType(source, R.id.defaultRV, "field 'defaultRV'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.messageET, "field 'messageET'", EditText.class);
    // One lookup serves both the field and the listener, which is why the description names both;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.sendBTN, "field 'sendBTN' and method 'sendBTNClicked'");
    target.sendBTN = Utils.castView(view, R.id.sendBTN, "field 'sendBTN'", ImageView.class);
    sendBTNView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself after the
    // previous one, so a quick double tap calls sendBTNClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBTNClicked();
      }
    });
    target.sendingFileTXT = Utils.findRequiredViewAsType(source, R.id.sendingFileTXT, "field 'sendingFileTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageBTN, "method 'imageBTNClicked'");
    imageBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fileBTN, "method 'fileBTNClicked'");
    fileBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fileBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupThreadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultRV = null;
    target.progressBar = null;
    target.messageET = null;
    target.sendBTN = null;
    target.sendingFileTXT = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and would keep the fragment reachable from the views.
    sendBTNView.setOnClickListener(null);
    sendBTNView = null;
    imageBTNView.setOnClickListener(null);
    imageBTNView = null;
    fileBTNView.setOnClickListener(null);
    fileBTNView = null;
  }
}
