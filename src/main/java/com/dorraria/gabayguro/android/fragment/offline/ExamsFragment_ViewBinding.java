/*
 * Connects ExamsFragment to its layout. The constructor looks up each view by id in the given
 * root, stores four of them in the fragment's fields, and sends clicks on the create button to
 * onCreateBTN. unbind reverses this: it clears the fields and the listener and marks the binding
 * as used up, so it can run only once.
 */
package com.dorraria.gabayguro.android.fragment.offline;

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

public class ExamsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already cleared.
     */
    private ExamsFragment target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View createBTNView;

    @UiThread
    public ExamsFragment_ViewBinding(final ExamsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view has another type. The string
        // names the field in that error.
        target.examRV = Utils.findRequiredViewAsType(source, R.id.examRV, "field 'examRV'", RecyclerView.class);
        target.examSRL = Utils.findRequiredViewAsType(source, R.id.examSRL, "field 'examSRL'", SwipeRefreshLayout.class);
        target.placeholder2 = Utils.findRequiredViewAsType(source, R.id.placeholder2, "field 'placeholder2'", TextView.class);
        target.shimmerFL = Utils.findRequiredViewAsType(source, R.id.shimmerFLs, "field 'shimmerFL'", ShimmerFrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.createBTN, "method 'onCreateBTN'");
        createBTNView = view;
        // ButterKnife's debouncing listener drops a repeat click that comes before the previous
        // one has been handled, so one tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamsFragment target = this.target;
        // A second call to unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.examRV = null;
        target.examSRL = null;
        target.placeholder2 = null;
        target.shimmerFL = null;

        createBTNView.setOnClickListener(null);
        createBTNView = null;
    }
}
