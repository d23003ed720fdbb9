/*
 * Connects ClassOverviewFragment's eight annotated view fields to views in the inflated layout,
 * and its four button handlers (share, view, video and refresh passcode) to click listeners. The
 * constructor finds each view by id and throws if a required one is missing. unbind nulls the
 * fields, detaches every listener it set, and works only once.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ClassOverviewFragment_ViewBinding implements Unbinder {
  private ClassOverviewFragment target;

  /**
   * Each of the four View fields keeps one button so unbind can detach its listener.
   */
  private View view7f0a047e;

  private View view7f0a0373;

  private View view7f0a0483;

  private View view7f0a03bf;

  @UiThread
  public ClassOverviewFragment_ViewBinding(final ClassOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.classIDTXT = Utils.findRequiredViewAsType(source, R.id.classIDTXT, "field 'classIDTXT'", TextView.class);
    target.classCodeTXT = Utils.findRequiredViewAsType(source, R.id.classCodeTXT, "field 'classCodeTXT'", TextView.class);
    target.placeHolderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeHolderTXT'", TextView.class);
    // studentNumCON is looked up as a plain View with no type check, because the fragment declares
    // it only as View.
    target.studentNumCON = Utils.findRequiredView(source, R.id.studentNumCON, "field 'studentNumCON'");
    target.studentNumTXT = Utils.findRequiredViewAsType(source, R.id.studentNumTXT, "field 'studentNumTXT'", TextView.class);
    target.studentRV = Utils.findRequiredViewAsType(source, R.id.studentRV, "field 'studentRV'", RecyclerView.class);
    // Each button gets a debouncing listener that drops clicks arriving too quickly and otherwise
    // calls the matching fragment method.
    view = Utils.findRequiredView(source, R.id.shareBTN, "method 'shareBTN'");
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBTN, "method 'viewBTN'");
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBTN, "method 'videoBTN'");
    view7f0a047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoBTN();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshBTN, "method 'refreshBTNClicked'");
    view7f0a0373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassOverviewFragment target = this.target;
    // Fails on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.classIDTXT = null;
    target.classCodeTXT = null;
    target.placeHolderTXT = null;
    target.studentNumCON = null;
    target.studentNumTXT = null;
    target.studentRV = null;

    // Removes each listener before dropping the reference, so the buttons stop calling the
    // fragment once it is unbound.
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
  }
}
