/*
 * Wires BindAccountFragment to its views: it finds the swipe layout and the three provider buttons
 * in the given root view and stores them in the fragment's fields. Each button gets a click
 * listener that calls the matching sign-in method. The button views are also kept here so unbind
 * can detach those listeners. unbind clears everything and throws if it is called a second time.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class BindAccountFragment_ViewBinding implements Unbinder {
    private BindAccountFragment target;

    private View fbBTNView;
    private View gmailBTNView;
    private View office365BTNView;

    @UiThread
    public BindAccountFragment_ViewBinding(final BindAccountFragment target, View source) {
        this.target = target;

        target.bindSRL = Utils.findRequiredViewAsType(source, R.id.bindSRL, "field 'bindSRL'", SwipeRefreshLayout.class);
        View view;
        // One lookup serves both the field and the listener: the view is found, held in view, then
        // cast to TextView. The quoted text names both the field and the method for the error
        // thrown when the id is missing.
        target.fbBTN = Utils.castView(view = Utils.findRequiredView(source, R.id.fbBTN, "field 'fbBTN' and method 'signInFBBTNClicked'"), R.id.fbBTN, "field 'fbBTN'", TextView.class);
        fbBTNView = view;
        // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
        // double tap starts only one sign-in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signInFBBTNClicked();
            }
        });
        target.gmailBTN = Utils.castView(view = Utils.findRequiredView(source, R.id.gmailBTN, "field 'gmailBTN' and method 'signInGoogleBTNClicked'"), R.id.gmailBTN, "field 'gmailBTN'", TextView.class);
        gmailBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signInGoogleBTNClicked();
            }
        });
        target.office365BTN = Utils.castView(view = Utils.findRequiredView(source, R.id.office365BTN, "field 'office365BTN' and method 'signInoffice365BTNClicked'"), R.id.office365BTN, "field 'office365BTN'", TextView.class);
        office365BTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signInoffice365BTNClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindSRL = null;
        target.fbBTN = null;
        target.gmailBTN = null;
        target.office365BTN = null;

        // Removing the listeners drops each button's reference, through its anonymous listener, to
        // the fragment.
        fbBTNView.setOnClickListener(null);
        fbBTNView = null;
        gmailBTNView.setOnClickListener(null);
        gmailBTNView = null;
        office365BTNView.setOnClickListener(null);
        office365BTNView = null;
    }
}
