/*
 * Binds ThreadFragment's message list, progress bar, text input, send button and file-status text,
 * and sends taps on the send, image and file buttons to the matching fragment methods. Each
 * clickable view is also kept in a field of this object so that unbind can remove its listener. Of
 * the clickable views, only sendBTN is also a fragment field. unbind must be called once after
 * binding, and it undoes both parts.
 */
package com.dorraria.gabayguro.android.fragment.messages;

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

public class ThreadFragment_ViewBinding implements Unbinder {
  private ThreadFragment target;

  private View sendBTNView;

  private View imageBTNView;

  private View fileBTNView;

  @UiThread
  public ThreadFragment_ViewBinding(final ThreadFragment target, View source) {
    this.target = target;

    View view;
    target.defaultRV = Utils.findRequiredViewAsType(source, R.id.defaultRV, "field 'defaultRV'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.messageET, "field 'messageET'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both uses in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.sendBTN, "field 'sendBTN' and method 'sendBTNClicked'");
    // castView checks that the view found is an ImageView before it is assigned to the fragment
    // field.
    target.sendBTN = Utils.castView(view, R.id.sendBTN, "field 'sendBTN'", ImageView.class);
    sendBTNView = view;
    // Debouncing keeps a quick double tap from calling sendBTNClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendBTNClicked();
      }
    });
    target.sendingFileTXT = Utils.findRequiredViewAsType(source, R.id.sendingFileTXT, "field 'sendingFileTXT'", TextView.class);
    // imageBTN and fileBTN only get listeners, and the fragment keeps no reference to either of
    // them.
    view = Utils.findRequiredView(source, R.id.imageBTN, "method 'imageBTNClicked'");
    imageBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fileBTN, "method 'fileBTNClicked'");
    fileBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fileBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultRV = null;
    target.progressBar = null;
    target.messageET = null;
    target.sendBTN = null;
    target.sendingFileTXT = null;

    // Listeners are removed before the references are dropped. Otherwise a later tap would still
    // call into the fragment after its fields have been cleared.
    sendBTNView.setOnClickListener(null);
    sendBTNView = null;
    imageBTNView.setOnClickListener(null);
    imageBTNView = null;
    fileBTNView.setOnClickListener(null);
    fileBTNView = null;
  }
}
