/*
 * Wires CreateActsFragment's view fields to views in an inflated layout and routes clicks on the
 * deadline text, the create button and the upload button to the fragment's handlers. The
 * constructor looks up each view as required, so a missing id or a wrong view type fails at bind
 * time instead of later as a null field. unbind reverses the wiring by clearing the fragment's
 * view fields and the three listeners. It works only once, because the target is nulled first and
 * a second call throws.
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

public class CreateActsFragment_ViewBinding implements Unbinder {
  private CreateActsFragment target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View dobTXTView;

  private View createBTNView;

  private View uploadBTNView;

  @UiThread
  public CreateActsFragment_ViewBinding(final CreateActsFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    // dobTXT is both a field and a click target, so it is found once as a plain View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.dobTXT, "field 'dobTXT' and method 'dobTXTClicked'");
    target.dobTXT = Utils.castView(view, R.id.dobTXT, "field 'dobTXT'", TextView.class);
    dobTXTView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dobTXTClicked();
      }
    });
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.fileTXT = Utils.findRequiredViewAsType(source, R.id.fileTXT, "field 'fileTXT'", TextView.class);
    // The create button has no field on the fragment, only a click handler, so it is kept here and
    // nowhere else.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadBTN, "method 'uploadBTNClicked'");
    uploadBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActsFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference listeners already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descET = null;
    target.dobTXT = null;
    target.fileNameTXT = null;
    target.fileTXT = null;

    dobTXTView.setOnClickListener(null);
    dobTXTView = null;
    createBTNView.setOnClickListener(null);
    createBTNView = null;
    uploadBTNView.setOnClickListener(null);
    uploadBTNView = null;
  }
}
