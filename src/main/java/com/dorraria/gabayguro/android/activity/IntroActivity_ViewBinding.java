/*
 * Looks up the intro screen's pager and next button by id, stores them in the activity's fields,
 * and wires both buttons to the activity's handlers. The button views are kept here so unbind can
 * detach their listeners. unbind then drops the activity reference, so it may run only once.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorraria.gabayguro.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View nextBTNView;
  private View skipBTNView;

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the member in that error.
    target.introVP = Utils.findRequiredViewAsType(source, R.id.introVP, "field 'introVP'", ViewPager.class);
    target.nextBTN = Utils.findRequiredViewAsType(source, R.id.nextBTN, "field 'nextBTN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextBTN, "method 'onNext'");
    nextBTNView = view;
    // DebouncingOnClickListener drops any tap that arrives before the main thread runs its posted
    // re-enable, and that state is shared by all such listeners. A fast double tap on Next is
    // therefore handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipBTN, "method 'onSkip'");
    skipBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introVP = null;
    target.nextBTN = null;

    nextBTNView.setOnClickListener(null);
    nextBTNView = null;
    skipBTNView.setOnClickListener(null);
    skipBTNView = null;
  }
}
