/*
 * Shows notifications in a RecyclerView, one row each with title, content and the timePassed text
 * of the creation date. A tap on the row goes to the registered ClickListener with that row's
 * NotifModel. Each holder registers the adapter as its click handler once, when it is created.
 * Each bind stores the current item as the container's tag, so onClick reads the item from the tag
 * rather than from a position.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.NotifModel;
import com.dorraria.gabayguro.vendor.android.base.BaseStringRecylerViewAdapter;

public class NotifRecyclerViewAdapter
        extends BaseStringRecylerViewAdapter<NotifRecyclerViewAdapter.ViewHolder, NotifModel> {

    private ClickListener clickListener;

    public NotifRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_notification));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Holders are reused for other positions, so the tag must be refreshed on every bind;
        // otherwise a tap would report the item shown earlier.
        holder.adapterCON.setTag(holder.getItem());
        holder.titleTXT.setText(holder.getItem().title);
        // dateCreated must be non-null; its timePassed text is shown unchanged.
        holder.dateTXT.setText(holder.getItem().dateCreated.timePassed);
        holder.contentTXT.setText(holder.getItem().content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adapterCON:
                // With no listener set, taps are dropped.
                if (clickListener != null)
                    clickListener.onItemClick((NotifModel) v.getTag());
                break;
        }
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops forwarding.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(NotifModel item);
    }

    public class ViewHolder extends BaseStringRecylerViewAdapter.ViewHolder {

        @BindView(R.id.titleTXT)
        TextView titleTXT;
        @BindView(R.id.dateTXT)
        TextView dateTXT;
        @BindView(R.id.contentTXT)
        TextView contentTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;

        public ViewHolder(View itemView) {
            super(itemView);
            // adapterCON must already be bound when super(itemView) returns, because it is used
            // straight away. Setting the listener here instead of in onBindViewHolder means it is
            // set once for each holder.
            adapterCON.setOnClickListener(NotifRecyclerViewAdapter.this);
        }

        @Override
        public NotifModel getItem() {
            return (NotifModel) super.getItem();
        }
    }
}
