/*
 * Connects UpdateMatsFragment to its layout. Six views are found by id and stored on the fragment,
 * and the Update and upload buttons get click handlers that call createBTNClicked and
 * uploadBTNClicked. unbind reverses this by nulling the fields and detaching both listeners.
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

public class UpdateMatsFragment_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind; a second unbind checks this and throws.
   */
  private UpdateMatsFragment target;

  private View createBTNView;

  private View uploadBTNView;

  @UiThread
  public UpdateMatsFragment_ViewBinding(final UpdateMatsFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.fileTXT = Utils.findRequiredViewAsType(source, R.id.fileTXT, "field 'fileTXT'", TextView.class);
    // createBTN is looked up once for both the field and the click handler, then cast to TextView.
    view = Utils.findRequiredView(source, R.id.createBTN, "field 'createBTN' and method 'createBTNClicked'");
    target.createBTN = Utils.castView(view, R.id.createBTN, "field 'createBTN'", TextView.class);
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
    target.descET = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descET'", EditText.class);
    target.lessonET = Utils.findRequiredViewAsType(source, R.id.lessonET, "field 'lessonET'", EditText.class);
    // The upload button has no fragment field; only its view is kept so its listener can be
    // removed later.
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
    UpdateMatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.fileNameTXT = null;
    target.fileTXT = null;
    target.createBTN = null;
    target.descET = null;
    target.lessonET = null;

    // Detaching the listeners stops taps on the old views from reaching the fragment after unbind.
    createBTNView.setOnClickListener(null);
    createBTNView = null;
    uploadBTNView.setOnClickListener(null);
    uploadBTNView = null;
  }
}
