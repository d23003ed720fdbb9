/*
 * Lists TransactionModel entries in rows from the adapter_transaction layout and reports a tapped
 * entry to a listener. The holder routes container clicks to this adapter, and onBindViewHolder
 * fills the texts and tags the container with the bound model. onClick passes that tag to whatever
 * listener setClickListener last stored.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.TransactionModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Points history: what the points were for, the points and when. A tap reports the entry.
 */
public class TransactionRecyclerViewAdapter extends BaseRecylerViewAdapter<TransactionRecyclerViewAdapter.ViewHolder, TransactionModel> {

    /**
     * May stay null; onClick then does nothing.
     */
    private ClickListener clickListener;

    public TransactionRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(TransactionModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.titleTXT) TextView titleTXT;
        @BindView(R.id.pointsTXT) TextView pointsTXT;
        @BindView(R.id.dateTXT) TextView dateTXT;

        public ViewHolder(View v) {
            super(v);
            // One adapter instance handles clicks for all rows, which is why the model travels in
            // the view tag.
            adapterCON.setOnClickListener(TransactionRecyclerViewAdapter.this);
        }

        @Override
        public TransactionModel getItem() {
            return (TransactionModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_transaction));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Rebinding overwrites the tag, keeping a recycled row's click in step with its current
        // entry.
        holder.adapterCON.setTag(holder.getItem());
        holder.titleTXT.setText(holder.getItem().title);
        holder.pointsTXT.setText(holder.getItem().points);
        // dateCreated must be non-null, or binding throws.
        holder.dateTXT.setText(holder.getItem().dateCreated.timePassed);
    }

    @Override
    public void onClick(View v) {
        // The id check keeps clicks from any other view routed here from reaching the listener.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((TransactionModel) v.getTag());
        }
    }
}
