/*
 * Binds the four views of EventsFragment's layout to its fields by id and clears them again on
 * unbind. The lookups are required ones, so a missing id or a wrong view type fails at bind time
 * with the field name in the message.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  @UiThread
  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    target.eventRV = Utils.findRequiredViewAsType(source, R.id.eventsRV, "field 'eventRV'", RecyclerView.class);
    target.eventsSRL = Utils.findRequiredViewAsType(source, R.id.eventsSRL, "field 'eventsSRL'", SwipeRefreshLayout.class);
    target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
    target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragment target = this.target;
    // unbind may run only once; target is nulled straight after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventRV = null;
    target.eventsSRL = null;
    target.shimmerFL = null;
    target.noMessageTXT = null;
  }
}
