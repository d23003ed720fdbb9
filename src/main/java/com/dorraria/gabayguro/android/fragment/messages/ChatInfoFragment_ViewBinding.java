/*
 * Looks up the views of a ChatInfoFragment layout, stores them in the fragment's fields, and sends
 * taps on the bannerCON container to the fragment's bannerClicked method. The constructor does all
 * the binding at once on the UI thread. unbind reverses it exactly once: it clears the fields and
 * detaches the click listener, so the fragment no longer holds views after its layout is gone.
 */
package com.dorraria.gabayguro.android.fragment.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ChatInfoFragment_ViewBinding implements Unbinder {
  private ChatInfoFragment target;

  /**
   * Kept only so unbind can detach the listener, since the fragment has no field for bannerCON.
   */
  private View bannerCONView;

  @UiThread
  public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
    this.target = target;

    View view;
    target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", TextView.class);
    target.bannerIV = Utils.findRequiredViewAsType(source, R.id.bannerIV, "field 'bannerIV'", ImageView.class);
    target.chatSRL = Utils.findRequiredViewAsType(source, R.id.chatSRL, "field 'chatSRL'", SwipeRefreshLayout.class);
    target.mediaRV = Utils.findRequiredViewAsType(source, R.id.mediaRV, "field 'mediaRV'", RecyclerView.class);
    target.docuRV = Utils.findRequiredViewAsType(source, R.id.docuRV, "field 'docuRV'", RecyclerView.class);
    target.placeholder4 = Utils.findRequiredViewAsType(source, R.id.placeholder4, "field 'placeholder4'", TextView.class);
    target.placeholder5 = Utils.findRequiredViewAsType(source, R.id.placeholder5, "field 'placeholder5'", TextView.class);
    // A required lookup fails when the id is absent, and the description string names what needed
    // the view in that error.
    view = Utils.findRequiredView(source, R.id.bannerCON, "method 'bannerClicked'");
    bannerCONView = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a fast double tap calls bannerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bannerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatInfoFragment target = this.target;
    // The target reference acts as the bound flag, so a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleET = null;
    target.bannerIV = null;
    target.chatSRL = null;
    target.mediaRV = null;
    target.docuRV = null;
    target.placeholder4 = null;
    target.placeholder5 = null;

    bannerCONView.setOnClickListener(null);
    bannerCONView = null;
  }
}
