/*
 * Adapts class-record models to single-line rows. Each row's container has the adapter as its
 * click listener and the bound model as its tag. onClick reads the tag back and reports it to the
 * ClickListener if one is set.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.AssessmentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Class records by name. A tap reports the record.
 */
public class AssessmentRecyclerViewAdapter extends BaseRecylerViewAdapter<AssessmentRecyclerViewAdapter.ViewHolder, AssessmentModel> {

    private ClickListener clickListener;

    public AssessmentRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(AssessmentModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            // One listener is shared by all rows; the model comes from the tag, not from the
            // holder.
            adapterCON.setOnClickListener(AssessmentRecyclerViewAdapter.this);
        }

        @Override
        public AssessmentModel getItem() {
            return (AssessmentModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_assessment));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Refreshed on every bind so recycled rows report their current record.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().name);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((AssessmentModel) v.getTag());
        }
    }
}
