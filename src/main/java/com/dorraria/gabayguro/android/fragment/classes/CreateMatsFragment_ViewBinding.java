/*
 * Wires CreateMatsFragment's name, lesson, description and file label views to views in an
 * inflated layout. It also routes clicks on the create and upload buttons to createBTNClicked and
 * uploadBTNClicked. Each view is looked up as required, so a missing id or a wrong view type fails
 * while binding. unbind clears the fragment's view fields and both listeners, and it works once
 * only, because the target is nulled first and a repeated call throws.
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

public class CreateMatsFragment_ViewBinding implements Unbinder {
  private CreateMatsFragment target;

  /**
   * The buttons are not fields on the fragment, so these references exist only to detach their
   * listeners in unbind.
   */
  private View createBTNView;

  private View uploadBTNView;

  @UiThread
  public CreateMatsFragment_ViewBinding(final CreateMatsFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.lessonET = Utils.findRequiredViewAsType(source, R.id.lessonET, "field 'lessonET'", EditText.class);
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.fileTXT = Utils.findRequiredViewAsType(source, R.id.fileTXT, "field 'fileTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap submits once.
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
    CreateMatsFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit listeners already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.lessonET = null;
    target.descET = null;
    target.fileNameTXT = null;
    target.fileTXT = null;

    createBTNView.setOnClickListener(null);
    createBTNView = null;
    uploadBTNView.setOnClickListener(null);
    uploadBTNView = null;
  }
}
