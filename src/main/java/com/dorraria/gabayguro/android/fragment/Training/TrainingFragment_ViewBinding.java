/*
 * Wires TrainingFragment's six view fields to their ids in the root view and attaches click
 * handlers: textViewSeeFollow calls onSeeWhatToFollow and textviewViewAll calls onClickedLinks.
 * The two clickable views are kept in fields so unbind can detach their listeners after nulling
 * the fragment's fields. unbind works once and throws on a second call.
 */
package com.dorraria.gabayguro.android.fragment.Training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  private View view7f0a0442;

  private View view7f0a0435;

  @UiThread
  public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewLinks = Utils.findRequiredViewAsType(source, R.id.recyclerViewLinks, "field 'recyclerViewLinks'", RecyclerView.class);
    target.recyclerViewFollowing = Utils.findRequiredViewAsType(source, R.id.recyclerViewFollowing, "field 'recyclerViewFollowing'", RecyclerView.class);
    target.recyclerViewCommunity = Utils.findRequiredViewAsType(source, R.id.recyclerViewCommunity, "field 'recyclerViewCommunity'", RecyclerView.class);
    target.placeholderTXT = Utils.findRequiredViewAsType(source, R.id.placeHolderTXT, "field 'placeholderTXT'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.textViewSeeFollow, "field 'textViewSeeFollow' and method 'onSeeWhatToFollow'");
    target.textViewSeeFollow = Utils.castView(view, R.id.textViewSeeFollow, "field 'textViewSeeFollow'", TextView.class);
    view7f0a0435 = view;
    // A debouncing listener ignores a click that follows another within the same frame, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeWhatToFollow();
      }
    });
    target.textViewOtherCommunity = Utils.findRequiredViewAsType(source, R.id.textViewOtherCommunity, "field 'textViewOtherCommunity'", TextView.class);
    // textviewViewAll has only a click binding, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.textviewViewAll, "method 'onClickedLinks'");
    view7f0a0442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedLinks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLinks = null;
    target.recyclerViewFollowing = null;
    target.recyclerViewCommunity = null;
    target.placeholderTXT = null;
    target.textViewSeeFollow = null;
    target.textViewOtherCommunity = null;

    // Removing the listeners stops them from calling into the unbound fragment.
    view7f0a0435.setOnClickListener(null);
    view7f0a0435 = null;
    view7f0a0442.setOnClickListener(null);
    view7f0a0442 = null;
  }
}
