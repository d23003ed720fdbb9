/*
 * Looks up nine views by id inside the given root view and writes them into the matching fields of
 * a BadgeDetailsFragment, then sets those fields back to null in unbind. The constructor must run
 * on the UI thread. Each binding can be cleared only once, and a second unbind throws.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorraria.gabayguro.R;

public class BadgeDetailsFragment_ViewBinding implements Unbinder {
    private BadgeDetailsFragment target;

    @UiThread
    public BadgeDetailsFragment_ViewBinding(BadgeDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class, and the quoted text names the field in that error.
        target.acquiredRV = Utils.findRequiredViewAsType(source, R.id.acquiredRV, "field 'acquiredRV'", RecyclerView.class);
        target.nextRV = Utils.findRequiredViewAsType(source, R.id.nextRV, "field 'nextRV'", RecyclerView.class);
        target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
        target.badgeNameTXT = Utils.findRequiredViewAsType(source, R.id.badgeNameTXT, "field 'badgeNameTXT'", TextView.class);
        target.reqTXT = Utils.findRequiredViewAsType(source, R.id.reqTXT, "field 'reqTXT'", TextView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
        // These two are kept as plain View, so a view of any type with these ids is accepted.
        target.acquiredCON = Utils.findRequiredView(source, R.id.acquiredCON, "field 'acquiredCON'");
        target.nextCON = Utils.findRequiredView(source, R.id.nextCON, "field 'nextCON'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgeDetailsFragment target = this.target;
        // Clearing this.target right after the check makes a repeated unbind fail here instead of
        // nulling the fields of an already-cleared fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acquiredRV = null;
        target.nextRV = null;
        target.descTXT = null;
        target.badgeNameTXT = null;
        target.reqTXT = null;
        target.imageIV = null;
        target.acquiredCON = null;
        target.nextCON = null;
        target.progressBar = null;
    }
}
