/*
 * Binds eleven views of a CourseDetailsFragment layout to the fragment's fields and routes three
 * click targets to onFollowingBTN, onComment and onViewComment. Each lookup fails if its id is
 * missing, and the typed lookups also fail if the view has the wrong class. The views that get
 * listeners are kept here so that unbind can detach them, and unbind throws if it is called a
 * second time.
 */
package com.dorraria.gabayguro.android.fragment.community;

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

public class CourseDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private CourseDetailsFragment target;

    private View followingBTNView;
    private View commentETView;
    private View viewAllBTNView;

    @UiThread
    public CourseDetailsFragment_ViewBinding(final CourseDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
        target.contributorTXT = Utils.findRequiredViewAsType(source, R.id.contributorTXT, "field 'contributorTXT'", TextView.class);
        target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
        target.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
        target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
        // followingBTN is both a field and a click target, so it is looked up once as a View and
        // then cast with a class check; the untyped reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.followingBTN, "field 'followingBTN' and method 'onFollowingBTN'");
        target.followingBTN = Utils.castView(view, R.id.followingBTN, "field 'followingBTN'", TextView.class);
        followingBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFollowingBTN();
            }
        });
        target.profileIMG = Utils.findRequiredViewAsType(source, R.id.profileIMG, "field 'profileIMG'", ImageView.class);
        target.profileIV = Utils.findRequiredViewAsType(source, R.id.profileIV, "field 'profileIV'", ImageView.class);
        target.materialRV = Utils.findRequiredViewAsType(source, R.id.materialRV, "field 'materialRV'", RecyclerView.class);
        target.engagementRV = Utils.findRequiredViewAsType(source, R.id.engagementRV, "field 'engagementRV'", RecyclerView.class);
        target.coursesSRL = Utils.findRequiredViewAsType(source, R.id.coursesSRL, "field 'coursesSRL'", SwipeRefreshLayout.class);
        // commentET and viewAllBTN are only click targets, so the fragment has no fields for them;
        // both handlers open the same comments screen.
        view = Utils.findRequiredView(source, R.id.commentET, "method 'onComment'");
        commentETView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewAllBTN, "method 'onViewComment'");
        viewAllBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewComment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.nameTXT = null;
        target.contributorTXT = null;
        target.descTXT = null;
        target.placeholder1 = null;
        target.placeholder2 = null;
        target.followingBTN = null;
        target.profileIMG = null;
        target.profileIV = null;
        target.materialRV = null;
        target.engagementRV = null;
        target.coursesSRL = null;

        // Detaching the listeners stops these views from holding the anonymous listeners, each of
        // which captures the fragment.
        followingBTNView.setOnClickListener(null);
        followingBTNView = null;
        commentETView.setOnClickListener(null);
        commentETView = null;
        viewAllBTNView.setOnClickListener(null);
        viewAllBTNView = null;
    }
}
