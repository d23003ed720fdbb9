/*
 * Shows EventsModel cards in rows of R.layout.adapter_events. onBindViewHolder tags each row
 * container with its event, and the adapter's onClick reads the tag back for the listener. The
 * date text comes from the model's display strings, and the thumbnail either loads through Picasso
 * or falls back to a plain gray fill after cancelling any pending request.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.EventsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Event cards: thumbnail, title and date (a range unless the event is on one day). A tap reports
 * the event.
 */
public class EventsRecyclerViewAdapter extends BaseRecylerViewAdapter<EventsRecyclerViewAdapter.ViewHolder, EventsModel> {

    /**
     * Null until setClickListener is called, and taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public EventsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(EventsModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.titleTXT) TextView titleTXT;
        @BindView(R.id.dateTXT) TextView dateTXT;

        public ViewHolder(View v) {
            super(v);
            // This works only because the base constructor has bound the view fields before this
            // line runs.
            adapterCON.setOnClickListener(EventsRecyclerViewAdapter.this);
        }

        @Override
        public EventsModel getItem() {
            return (EventsModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_events));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The item is read once into a local so the lines below do not repeat the getter and cast.
        EventsModel item = holder.getItem();
        holder.adapterCON.setTag(item);
        holder.titleTXT.setText(item.title);
        // With startDateDisplay "A" and endDateDisplay "B", a one-day event shows "A" and a longer
        // one shows "A - B".
        holder.dateTXT.setText(item.sameDay ? item.startDateDisplay : item.startDateDisplay + " - " + item.endDateDisplay);
        // thumbnail is dereferenced without a check, so every event must carry one, even if its
        // path is empty.
        if (!item.thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(item.thumbnail.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.imageIV);
        } else {
            // Cancelling first stops a pending load for an earlier event, in this recycled view,
            // from replacing the gray fill set next.
            Picasso.with(getContext()).cancelRequest(holder.imageIV);
            holder.imageIV.setImageResource(R.color.gray);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the tag set in onBindViewHolder.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((EventsModel) v.getTag());
        }
    }
}
