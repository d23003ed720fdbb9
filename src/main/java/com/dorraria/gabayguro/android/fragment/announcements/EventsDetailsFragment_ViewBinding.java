/*
 * Binds EventsDetailsFragment's ten view fields to their views in the root layout and routes
 * clicks on the portal, interested and going buttons to the fragment's click methods. It keeps
 * those three button views so unbind can detach their listeners after nulling the fragment's
 * fields. unbind must run only once per binding.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class EventsDetailsFragment_ViewBinding implements Unbinder {
  private EventsDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the fragment.
   */
  private View portalBTNView;

  private View interestedBTNView;

  private View goingBTNView;

  @UiThread
  public EventsDetailsFragment_ViewBinding(final EventsDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: findRequiredView fetches it,
    // castView checks its type, then the listener is attached.
    View view;
    // Field names differ from the ids here: articleIV comes from imageIV, articleTitleTXT from
    // titleTXT and articleDetails from detailsTXT.
    target.articleIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'articleIV'", ImageView.class);
    target.articleTitleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'articleTitleTXT'", TextView.class);
    target.articleDetails = Utils.findRequiredViewAsType(source, R.id.detailsTXT, "field 'articleDetails'", TextView.class);
    target.durationTXT = Utils.findRequiredViewAsType(source, R.id.durationTXT, "field 'durationTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.portalBTN, "field 'portalBTN' and method 'portalBTNNClicked'");
    target.portalBTN = Utils.castView(view, R.id.portalBTN, "field 'portalBTN'", TextView.class);
    portalBTNView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap calls the
    // fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portalBTNNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.interestedBTN, "field 'interestedBTN' and method 'interestedBTNClicked'");
    target.interestedBTN = Utils.castView(view, R.id.interestedBTN, "field 'interestedBTN'", TextView.class);
    interestedBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interestedBTNClicked();
      }
    });
    target.interestedNumTXT = Utils.findRequiredViewAsType(source, R.id.interestedNumTXT, "field 'interestedNumTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goingBTN, "field 'goingBTN' and method 'goingBTNClicked'");
    target.goingBTN = Utils.castView(view, R.id.goingBTN, "field 'goingBTN'", TextView.class);
    goingBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goingBTNClicked();
      }
    });
    target.goingNumTXT = Utils.findRequiredViewAsType(source, R.id.goingNumTXT, "field 'goingNumTXT'", TextView.class);
    // line needs no cast because the field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsDetailsFragment target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleIV = null;
    target.articleTitleTXT = null;
    target.articleDetails = null;
    target.durationTXT = null;
    target.portalBTN = null;
    target.interestedBTN = null;
    target.interestedNumTXT = null;
    target.goingBTN = null;
    target.goingNumTXT = null;
    target.line = null;

    // Removing the listeners drops the target they captured, so these views no longer keep the
    // fragment reachable.
    portalBTNView.setOnClickListener(null);
    portalBTNView = null;
    interestedBTNView.setOnClickListener(null);
    interestedBTNView = null;
    goingBTNView.setOnClickListener(null);
    goingBTNView = null;
  }
}
