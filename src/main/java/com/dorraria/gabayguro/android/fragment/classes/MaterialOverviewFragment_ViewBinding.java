/*
 * Connects MaterialOverviewFragment's bound view fields and its two click handlers to views found
 * in the given root view, and undoes the wiring in unbind. The constructor looks up each required
 * view by id and assigns it to the matching field. The download and send buttons get debouncing
 * listeners that call adapterCONClicked and sendBTNClicked. Both button views are kept in fields
 * so unbind can detach their listeners.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.EditText;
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

import ru.noties.scrollable.ScrollableLayout;

public class MaterialOverviewFragment_ViewBinding implements Unbinder {
  private MaterialOverviewFragment target;

  private View downloadBTNView;

  private View sendBTNView;

  @UiThread
  public MaterialOverviewFragment_ViewBinding(final MaterialOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
    target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
    target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
    target.fileNameTXT = Utils.findRequiredViewAsType(source, R.id.fileNameTXT, "field 'fileNameTXT'", TextView.class);
    target.nameFileTXT = Utils.findRequiredViewAsType(source, R.id.nameFileTXT, "field 'nameFileTXT'", TextView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.messageET, "field 'messageET'", EditText.class);
    target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", ImageView.class);
    target.discussionRV = Utils.findRequiredViewAsType(source, R.id.discussionRV, "field 'discussionRV'", RecyclerView.class);
    target.matsSRL = Utils.findRequiredViewAsType(source, R.id.matsSRL, "field 'matsSRL'", SwipeRefreshLayout.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.discussionCON = Utils.findRequiredView(source, R.id.discussionCON, "field 'discussionCON'");
    view = Utils.findRequiredView(source, R.id.downloadBTN, "method 'adapterCONClicked'");
    downloadBTNView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adapterCONClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBTN, "method 'sendBTNClicked'");
    sendBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBTNClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTXT = null;
    target.descTXT = null;
    target.placeholder2 = null;
    target.fileNameTXT = null;
    target.nameFileTXT = null;
    target.messageET = null;
    target.profileIV = null;
    target.discussionRV = null;
    target.matsSRL = null;
    target.scrollableLayout = null;
    target.discussionCON = null;

    downloadBTNView.setOnClickListener(null);
    downloadBTNView = null;
    sendBTNView.setOnClickListener(null);
    sendBTNView = null;
  }
}
