/*
 * Connects ResourcesFragment's annotated fields and button handlers to views in its layout. The
 * constructor fills the eight view fields by id and gives each of the four buttons a debounced
 * listener that calls the matching fragment method. It keeps the button views so unbind can detach
 * them later. unbind nulls the fragment's fields and the listeners and can run only once per
 * binding.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;

public class ResourcesFragment_ViewBinding implements Unbinder {

    private ResourcesFragment target;

    /**
     * The button views are kept only so unbind can remove their listeners, because the fragment
     * has no fields for them.
     */
    private View viewCategoriesBTNView;

    private View viewBTNView;

    private View searchBTNView;

    private View viewFeaturedBTNView;

    @UiThread
    public ResourcesFragment_ViewBinding(ResourcesFragment fragment, View source) {
        this.target = fragment;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the message names the field.
        fragment.categoryRV = Utils.findRequiredViewAsType(source, R.id.categoryRV, "field 'categoryRV'", RecyclerView.class);
        fragment.transactionRV = Utils.findRequiredViewAsType(source, R.id.transactionRV, "field 'transactionRV'", RecyclerView.class);
        fragment.featuredRV = Utils.findRequiredViewAsType(source, R.id.featuredRV, "field 'featuredRV'", RecyclerView.class);
        fragment.placeholder1 = Utils.findRequiredViewAsType(source, R.id.placeholder1, "field 'placeholder1'", TextView.class);
        fragment.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
        fragment.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
        fragment.shimmerFLs = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFLs'", ShimmerFrameLayout.class);
        fragment.resourcesSRL = Utils.findRequiredViewAsType(source, R.id.resourcesSRL, "field 'resourcesSRL'", SwipeRefreshLayout.class);
        // One local is reused for each button: the view is looked up, stored in its field and then
        // given its listener.
        View view = Utils.findRequiredView(source, R.id.viewCategoriesBTN, "method 'onViewCategories'");
        this.viewCategoriesBTNView = view;
        // Debouncing drops a click that arrives too soon after another, so a double tap starts one
        // activity rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                fragment.onViewCategories();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewBTN, "method 'onviewBTN'");
        this.viewBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                fragment.onviewBTN();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchBTN, "method 'onsearchBTN'");
        this.searchBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                fragment.onsearchBTN();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewFeaturedBTN, "method 'onviewFeaturedBTN'");
        this.viewFeaturedBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                fragment.onviewFeaturedBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResourcesFragment fragment = this.target;
        // target doubles as a bound flag: null means unbind has already run, and a repeat call
        // fails here.
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.categoryRV = null;
        fragment.transactionRV = null;
        fragment.featuredRV = null;
        fragment.placeholder1 = null;
        fragment.placeholder2 = null;
        fragment.shimmerFL = null;
        fragment.shimmerFLs = null;
        fragment.resourcesSRL = null;
        // Clearing the listeners stops the button views from holding the fragment, which each
        // anonymous listener captures.
        this.viewCategoriesBTNView.setOnClickListener(null);
        this.viewCategoriesBTNView = null;
        this.viewBTNView.setOnClickListener(null);
        this.viewBTNView = null;
        this.searchBTNView.setOnClickListener(null);
        this.searchBTNView = null;
        this.viewFeaturedBTNView.setOnClickListener(null);
        this.viewFeaturedBTNView = null;
    }
}
