/*
 * Binds the class-edit form of UpdateClassFragment: two text fields, an icon image, two radio
 * groups with their buttons, and three click targets. The icon image, the create button and the
 * remove-pass button call iconIMGClicked, createBTNClicked and removePassBTNClicked. unbind nulls
 * every bound field and detaches those three listeners.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class UpdateClassFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private UpdateClassFragment target;

  private View iconIMGView;

  private View createBTNView;

  private View removePassBTNView;

  @UiThread
  public UpdateClassFragment_ViewBinding(final UpdateClassFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    // The descTXT field is filled from the view with id descET; the field name and the id differ,
    // but the view must still be an EditText.
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descTXT'", EditText.class);
    // The icon view is both stored on the fragment and given a click handler, so it is looked up
    // once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.iconIMG, "field 'iconIMG' and method 'iconIMGClicked'");
    target.iconIMG = Utils.castView(view, R.id.iconIMG, "field 'iconIMG'", ImageView.class);
    iconIMGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconIMGClicked();
      }
    });
    // Each of the six radio lookups throws if its id is missing from the layout or has another
    // type.
    target.classRBG = Utils.findRequiredViewAsType(source, R.id.classRBG, "field 'classRBG'", RadioGroup.class);
    target.yesRB = Utils.findRequiredViewAsType(source, R.id.yesRB, "field 'yesRB'", RadioButton.class);
    target.noRB = Utils.findRequiredViewAsType(source, R.id.noRB, "field 'noRB'", RadioButton.class);
    target.groupRBG = Utils.findRequiredViewAsType(source, R.id.groupRBG, "field 'groupRBG'", RadioGroup.class);
    target.adviseRB = Utils.findRequiredViewAsType(source, R.id.adviseRB, "field 'adviseRB'", RadioButton.class);
    target.subjectRB = Utils.findRequiredViewAsType(source, R.id.subjectRB, "field 'subjectRB'", RadioButton.class);
    // The create and remove-pass buttons get click handlers only; the fragment holds no field for
    // them, so they are kept in createBTNView and removePassBTNView.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.removePassBTN, "method 'removePassBTNClicked'");
    removePassBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removePassBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameET = null;
    target.descTXT = null;
    target.iconIMG = null;
    target.classRBG = null;
    target.yesRB = null;
    target.noRB = null;
    target.groupRBG = null;
    target.adviseRB = null;
    target.subjectRB = null;

    // Listeners are removed so the old views no longer call into the fragment after unbind.
    iconIMGView.setOnClickListener(null);
    iconIMGView = null;
    createBTNView.setOnClickListener(null);
    createBTNView = null;
    removePassBTNView.setOnClickListener(null);
    removePassBTNView = null;
  }
}
