/*
 * Connects ResourceDetailsFragment's annotated fields and its redeem click to views in its layout.
 * The constructor looks up each view by id, stores it in the fragment and attaches a debounced
 * click listener that calls onRedeem. unbind reverses all of this and may run only once.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class ResourceDetailsFragment_ViewBinding implements Unbinder {

    private ResourceDetailsFragment target;

    private View redeemBTNView;

    @UiThread
    public ResourceDetailsFragment_ViewBinding(ResourceDetailsFragment fragment, View source) {
        this.target = fragment;
        fragment.articleIV = Utils.findRequiredViewAsType(source, R.id.articleIV, "field 'articleIV'", ImageView.class);
        fragment.articleTitleTXT = Utils.findRequiredViewAsType(source, R.id.articleTitleTXT, "field 'articleTitleTXT'", TextView.class);
        fragment.articleDetails = Utils.findRequiredViewAsType(source, R.id.articleDetails, "field 'articleDetails'", TextView.class);
        // The redeem view is looked up once and kept, so it can be cast into the fragment field
        // and so unbind can later detach its listener.
        View view = Utils.findRequiredView(source, R.id.redeemBTN, "field 'redeemBTN' and method 'onRedeem'");
        fragment.redeemBTN = Utils.castView(view, R.id.redeemBTN, "field 'redeemBTN'", TextView.class);
        this.redeemBTNView = view;
        // The debouncing listener drops a click that follows too quickly after another, so a
        // double tap sends a single redeem request.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                fragment.onRedeem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourceDetailsFragment fragment = this.target;
        // A second unbind finds target already null and fails here rather than clearing the views
        // twice.
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.articleIV = null;
        fragment.articleTitleTXT = null;
        fragment.articleDetails = null;
        fragment.redeemBTN = null;
        this.redeemBTNView.setOnClickListener(null);
        this.redeemBTNView = null;
    }
}
