/*
 * Adapts announcement models to cards. onCreateViewHolder inflates a card, and its holder
 * registers the adapter as the click listener. onBindViewHolder copies title, content and
 * thumbnail onto the card and stores the model in its tag. onClick reads that tag back and passes
 * it to the ClickListener if one is set.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Announcement cards: thumbnail, title and content. A tap on the card reports its model.
 */
public class AnnouncementRecyclerViewAdapter extends BaseRecylerViewAdapter<AnnouncementRecyclerViewAdapter.ViewHolder, AnnouncementsModel> {

    /**
     * May stay null; taps are then ignored.
     */
    private ClickListener clickListener;

    public AnnouncementRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(AnnouncementsModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.titleTXT) TextView titleTXT;
        @BindView(R.id.contentTXT) TextView contentTXT;

        public ViewHolder(View v) {
            super(v);
            // Registered once per holder; the model reaches onClick through the tag set on each
            // bind.
            adapterCON.setOnClickListener(AnnouncementRecyclerViewAdapter.this);
        }

        @Override
        public AnnouncementsModel getItem() {
            return (AnnouncementsModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_announcement));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Set on every bind so a recycled card reports its current announcement.
        holder.adapterCON.setTag(holder.getItem());
        holder.titleTXT.setText(holder.getItem().title);
        holder.contentTXT.setText(holder.getItem().content);
        // thumbnail must be non-null. A path is loaded, scaled to the view's measured size and
        // centre-cropped, with grey shown while it loads.
        if (!holder.getItem().thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.imageIV);
        } else {
            // Cancelling keeps a pending load for the card's previous item from landing after the
            // view was cleared.
            Picasso.with(getContext()).cancelRequest(holder.imageIV);
            holder.imageIV.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((AnnouncementsModel) v.getTag());
        }
    }
}
