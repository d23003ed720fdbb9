/*
 * Wires CreateClassFragment's name and description inputs, icon image, two radio groups and four
 * radio buttons to views in an inflated layout. Only the icon image and the create button get
 * click listeners, which call iconIMGClicked and createBTNClicked on the fragment; the radio views
 * are bound as fields only. Every lookup is required, so a missing id or a mismatched view type
 * fails when binding instead of later. unbind nulls every bound field and both listeners and works
 * only once, because a second call finds the target already cleared and throws.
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

public class CreateClassFragment_ViewBinding implements Unbinder {
  private CreateClassFragment target;

  /**
   * Kept only so unbind can detach the listener from the icon image.
   */
  private View iconIMGView;

  private View createBTNView;

  @UiThread
  public CreateClassFragment_ViewBinding(final CreateClassFragment target, View source) {
    this.target = target;

    View view;
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    // The field is named descTXT but is bound to the descET id as an EditText, so code in the
    // fragment must treat it as editable input.
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descET, "field 'descTXT'", EditText.class);
    // iconIMG is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iconIMG, "field 'iconIMG' and method 'iconIMGClicked'");
    target.iconIMG = Utils.castView(view, R.id.iconIMG, "field 'iconIMG'", ImageView.class);
    iconIMGView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap triggers a single
    // iconIMGClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iconIMGClicked();
      }
    });
    target.classRBG = Utils.findRequiredViewAsType(source, R.id.classRBG, "field 'classRBG'", RadioGroup.class);
    target.yesRB = Utils.findRequiredViewAsType(source, R.id.yesRB, "field 'yesRB'", RadioButton.class);
    target.noRB = Utils.findRequiredViewAsType(source, R.id.noRB, "field 'noRB'", RadioButton.class);
    target.groupRBG = Utils.findRequiredViewAsType(source, R.id.groupRBG, "field 'groupRBG'", RadioGroup.class);
    target.adviseRB = Utils.findRequiredViewAsType(source, R.id.adviseRB, "field 'adviseRB'", RadioButton.class);
    target.subjectRB = Utils.findRequiredViewAsType(source, R.id.subjectRB, "field 'subjectRB'", RadioButton.class);
    // The create button is never stored on the fragment; this binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.createBTN, "method 'createBTNClicked'");
    createBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.createBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassFragment target = this.target;
    // A second unbind throws here instead of failing on listeners already set to null.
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

    iconIMGView.setOnClickListener(null);
    iconIMGView = null;
    createBTNView.setOnClickListener(null);
    createBTNView = null;
  }
}
