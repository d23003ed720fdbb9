/*
 * Backs a ListView with one row per LNSCourseModelV2 entry, using the adapter_lns_module2 layout.
 * getView inflates a row only when no recycled view is supplied, and caches the row's text views
 * and progress bars in a Holder kept as the view's tag. Recycled rows reuse that Holder, and
 * isEnabled makes every row non-selectable.
 */
package com.dorraria.gabayguro.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;

import java.util.List;

public class AdapterListview2 extends BaseAdapter {
    Context context;
    List<LNSCourseModelV2> items;

    /**
     * context is cast to Activity in getView, so an Activity must be passed in.
     */
    public AdapterListview2(Context applicationContext, List<LNSCourseModelV2> items) {
        this.context = applicationContext;
        this.items = items;
    }

    @Override public int getCount() {
        // Row count is the only use of items in this class, and a null list fails on this call.
        return items.size();
    }

    @Override public Object getItem(int i) {
        return null;
    }

    @Override public long getItemId(int i) {
        return 0;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        if (view == null) {

            view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_lns_module2, viewGroup, false);

            holder.adapterCON = (View) view.findViewById(R.id.adapterCON);
            holder.doneTXT = (TextView) view.findViewById(R.id.doneTXT);
            holder.doneTXT2 = (TextView) view.findViewById(R.id.doneTXT2);
            holder.onGoingTXT = (TextView) view.findViewById(R.id.onGoingTXT);
            holder.onGoingTXT2 = (TextView) view.findViewById(R.id.onGoingTXT2);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            holder.progressBar2 = (ProgressBar) view.findViewById(R.id.progressBar2);

            // The tag lets a recycled row reuse its looked-up views without another findViewById.
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        return view;
    }

    @Override public boolean isEnabled(int position) {
        // Rows are not selectable
        return false;
    }

    private class Holder {
        public TextView onGoingTXT;
        public TextView doneTXT;
        public TextView onGoingTXT2;
        public TextView doneTXT2;
        public View adapterCON;
        public ProgressBar progressBar;
        public ProgressBar progressBar2;
    }
}
