/*
 * Binds ExamOfflineUpdateDialog to its view. The constructor assigns the name and description
 * fields by id, then routes the dismiss and save buttons to onDissmissBTN and onEssayBTN through
 * debouncing listeners. unbind clears both fields and both listeners, and a second call throws
 * because target is already null.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ExamOfflineUpdateDialog_ViewBinding implements Unbinder {
  private ExamOfflineUpdateDialog target;

  private View view7f0a0195;

  private View view7f0a0388;

  @UiThread
  public ExamOfflineUpdateDialog_ViewBinding(ExamOfflineUpdateDialog target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id, naming the field or method from its description
    // in the message.
    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dissmissBTN, "method 'onDissmissBTN'");
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDissmissBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBTN, "method 'onEssayBTN'");
    view7f0a0388 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // on save normally reaches the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEssayBTN();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ExamOfflineUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descET = null;

    // The listeners hold the constructor's target, so detaching them is what stops clicks reaching
    // the dialog after unbind.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
  }
}
