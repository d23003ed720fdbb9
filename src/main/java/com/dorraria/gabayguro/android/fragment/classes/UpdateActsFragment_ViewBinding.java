/*
 * Binds the activity-edit form. It finds six views by id, stores them on the fragment, and
 * connects the deadline text, the Update button and the upload button to the fragment's click
 * methods. unbind clears the fields and removes the three listeners, using view references kept
 * only for that removal.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class UpdateActsFragment_ViewBinding implements Unbinder {
  private UpdateActsFragment target;

  /**
   * These three views are held so that unbind can detach their click listeners.
   */
  private View dobTXTView;

  private View createBTNView;

  private View uploadBTNView;

  @UiThread
  public UpdateActsFragment_ViewBinding(final UpdateActsFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    // One lookup serves both the dobTXT field and its click handler; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.dobTXT, "field 'dobTXT' and method 'dobTXTClicked'");
    target.dobTXT = Utils.castView(view, R.id.dobTXT, "field 'dobTXT'", TextView.class);
    dobTXTView = view;
    // Taps pass through DebouncingOnClickListener, which ignores repeat taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dobTXTClicked();
      }
    });
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.fileTXT = Utils.findRequiredViewAsType(source, R.id.fileTXT, "field 'fileTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "field 'createBTN' and method 'createBTNClicked'");
    target.createBTN = Utils.castView(view, R.id.createBTN, "field 'createBTN'", TextView.class);
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
    // The upload button is bound only for its click, and the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.uploadBTN, "method 'uploadBTNClicked'");
    uploadBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActsFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descET = null;
    target.dobTXT = null;
    target.fileNameTXT = null;
    target.fileTXT = null;
    target.createBTN = null;

    dobTXTView.setOnClickListener(null);
    dobTXTView = null;
    createBTNView.setOnClickListener(null);
    createBTNView = null;
    uploadBTNView.setOnClickListener(null);
    uploadBTNView = null;
  }
}
