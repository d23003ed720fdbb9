/*
 * Binds GroupMessageActivity's header icon and info button in the ButterKnife pattern. The
 * constructor looks up both views, stores them in the activity's fields and gives the info button
 * a debouncing listener that calls onClicked. unbind clears them again. A missing view id fails at
 * bind time instead of leaving a null field.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class GroupMessageActivity_ViewBinding extends BaseActivity_ViewBinding {

    private GroupMessageActivity target;

    private View infoView;

    @UiThread
    public GroupMessageActivity_ViewBinding(GroupMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMessageActivity_ViewBinding(final GroupMessageActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The icon has no click handler, so it is only cast and stored, and no view reference is
        // kept for unbind.
        target.activityIconBTN = Utils.findRequiredViewAsType(source, R.id.activityIconBTN, "field 'activityIconBTN'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.infoBTN, "field 'infoBTN' and method 'onClicked'");
        target.infoBTN = Utils.castView(view, R.id.infoBTN, "field 'infoBTN'", ImageView.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityIconBTN = null;
        target.infoBTN = null;

        // The listener is removed from the view as well as from the field, so the view stops
        // calling into the cleared activity.
        infoView.setOnClickListener(null);
        infoView = null;

        super.unbind();
    }

}
