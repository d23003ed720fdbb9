/*
 * Attaches AnnouncementsDetailsFragment's image view and its title and details text views to the
 * views with ids articleIV, articleTitleTXT and articleDetails under the root view. unbind sets
 * those fields back to null.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class AnnouncementsDetailsFragment_ViewBinding implements Unbinder {
  private AnnouncementsDetailsFragment target;

  @UiThread
  public AnnouncementsDetailsFragment_ViewBinding(AnnouncementsDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.articleIV = Utils.findRequiredViewAsType(source, R.id.articleIV, "field 'articleIV'", ImageView.class);
    target.articleTitleTXT = Utils.findRequiredViewAsType(source, R.id.articleTitleTXT, "field 'articleTitleTXT'", TextView.class);
    target.articleDetails = Utils.findRequiredViewAsType(source, R.id.articleDetails, "field 'articleDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails with the exception
    // above.
    this.target = null;

    target.articleIV = null;
    target.articleTitleTXT = null;
    target.articleDetails = null;
  }
}
