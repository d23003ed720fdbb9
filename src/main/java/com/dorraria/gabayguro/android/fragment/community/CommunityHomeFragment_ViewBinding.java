/*
 * Binds the views of a CommunityHomeFragment layout to the fragment's fields and routes six click
 * targets to its handler methods, then undoes both in unbind. The constructor looks up each id in
 * the given root view and fails if the id is missing. It assigns the results to the target and
 * keeps its own reference to every view that gets a listener, so unbind can detach those listeners
 * later. unbind works once; a second call throws because target is cleared first.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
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

public class CommunityHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private CommunityHomeFragment target;

    /**
     * Every view that receives a listener is kept here, because four of them (viewBTN,
     * viewEventsBTN, viewAllBTN, adapterCON) are never stored on the target, and unbind needs them
     * to remove the listeners.
     */
    private View prevBTNView;
    private View nextBTNView;
    private View viewBTNView;
    private View viewEventsBTNView;
    private View viewAllBTNView;
    private View adapterCONView;

    @UiThread
    public CommunityHomeFragment_ViewBinding(final CommunityHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes this description when the id is absent
        // from source, so a layout without prevBTN stops binding here.
        view = Utils.findRequiredView(source, R.id.prevBTN, "field 'prevBTN' and method 'prevBTN'");
        target.prevBTN = view;
        prevBTNView = view;
        // The debouncing listener suppresses rapid repeated taps, so a quick double tap on prevBTN
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.prevBTN();
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBTN, "field 'nextBTN' and method 'nextBTN'");
        target.nextBTN = view;
        nextBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextBTN();
            }
        });
        // eventCON is kept as a plain View with no class check, unlike the typed lookups below,
        // which also verify the view's class.
        target.eventCON = Utils.findRequiredView(source, R.id.eventCON, "field 'eventCON'");
        target.titleTXT = Utils.findRequiredViewAsType(source, R.id.titleTXT, "field 'titleTXT'", TextView.class);
        target.nameTXT = Utils.findRequiredViewAsType(source, R.id.nameTXT, "field 'nameTXT'", TextView.class);
        target.descTXT = Utils.findRequiredViewAsType(source, R.id.descTXT, "field 'descTXT'", TextView.class);
        target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.announcementRV = Utils.findRequiredViewAsType(source, R.id.announcementRV, "field 'announcementRV'", RecyclerView.class);
        target.eventsRV = Utils.findRequiredViewAsType(source, R.id.eventsRV, "field 'eventsRV'", RecyclerView.class);
        target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFL, "field 'shimmerFL'", ShimmerFrameLayout.class);
        target.shimmerFLs = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFLs'", ShimmerFrameLayout.class);
        target.noMessageTXT = Utils.findRequiredViewAsType(source, R.id.noMessageTXT, "field 'noMessageTXT'", TextView.class);
        target.noMessage2TXT = Utils.findRequiredViewAsType(source, R.id.noMessage2TXT, "field 'noMessage2TXT'", TextView.class);
        target.communitySRL = Utils.findRequiredViewAsType(source, R.id.communitySRL, "field 'communitySRL'", SwipeRefreshLayout.class);
        // The next four views only get click handlers; the target has no fields for them, so only
        // this class holds them.
        view = Utils.findRequiredView(source, R.id.viewBTN, "method 'onClicked'");
        viewBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewEventsBTN, "method 'viewEventsBTNClicked'");
        viewEventsBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewEventsBTNClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewAllBTN, "method 'viewAllBTNClicked'");
        viewAllBTNView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewAllBTNClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.adapterCON, "method 'adapterCONClicked'");
        adapterCONView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.adapterCONClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field before any other work makes a repeat
        // call hit the exception above instead of clearing the fields twice.
        CommunityHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view tree; code that
        // reads these fields after unbind sees null.
        target.prevBTN = null;
        target.nextBTN = null;
        target.eventCON = null;
        target.titleTXT = null;
        target.nameTXT = null;
        target.descTXT = null;
        target.imageIV = null;
        target.gridView = null;
        target.announcementRV = null;
        target.eventsRV = null;
        target.shimmerFL = null;
        target.shimmerFLs = null;
        target.noMessageTXT = null;
        target.noMessage2TXT = null;
        target.communitySRL = null;

        // Removing the listeners stops these views from holding the anonymous listeners, each of
        // which captures the fragment.
        prevBTNView.setOnClickListener(null);
        prevBTNView = null;
        nextBTNView.setOnClickListener(null);
        nextBTNView = null;
        viewBTNView.setOnClickListener(null);
        viewBTNView = null;
        viewEventsBTNView.setOnClickListener(null);
        viewEventsBTNView = null;
        viewAllBTNView.setOnClickListener(null);
        viewAllBTNView = null;
        adapterCONView.setOnClickListener(null);
        adapterCONView = null;
    }
}
