/*
 * Shows badge tiers as tiles with an image, two lines of text and a progress bar. There are no
 * click handlers here, so each bind only copies the item's fields into the holder's views.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.BadgeDetailsModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Horizontal strip of the badge tiers still in progress: tier image, name, requirement and progress.
 */
public class NextBadgeRecyclerViewAdapter extends BaseRecylerViewAdapter<NextBadgeRecyclerViewAdapter.ViewHolder, BadgeDetailsModel> {

    public NextBadgeRecyclerViewAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.reqTXT) TextView reqTXT;
        @BindView(R.id.progressBar) ProgressBar progressBar;

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public BadgeDetailsModel getItem() {
            return (BadgeDetailsModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_next_badge));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The title line shows the item's badge field, and the requirement line below it shows its
        // name field.
        holder.nameTXT.setText(holder.getItem().badge);
        holder.reqTXT.setText(holder.getItem().name);
        // The item's progress value is passed to the bar unchanged, so it is read against whatever
        // maximum the layout gives the bar.
        holder.progressBar.setProgress(holder.getItem().progress);
        // Picasso rejects an empty path, so the image is left blank then.
        if (!holder.getItem().image.isEmpty()) {
            // The image is loaded with no placeholder, fit or crop, so it keeps Picasso's default
            // handling.
            Picasso.with(getContext()).load(holder.getItem().image).into(holder.imageIV);
        } else {
            // Cancelling stops a pending load for a recycled tile's previous badge, and clearing
            // the drawable removes the old picture.
            Picasso.with(getContext()).cancelRequest(holder.imageIV);
            holder.imageIV.setImageDrawable(null);
        }
    }
}
