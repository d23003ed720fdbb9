/*
 * Shows chat image attachments as thumbnails and reports a tapped attachment to a ClickListener.
 * The image view is both the click target and the holder of its attachment: the holder constructor
 * registers the adapter on it once, each bind refreshes its tag and picture, and onClick reads the
 * tag back.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ChatAttachmentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Images shared in a chat, as a strip of thumbnails. A tap reports the attachment.
 */
public class MediaRecyclerViewAdapter extends BaseRecylerViewAdapter<MediaRecyclerViewAdapter.ViewHolder, ChatAttachmentModel> {

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public MediaRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onMediaClick(ChatAttachmentModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.imageIV) ImageView imageIV;

        public ViewHolder(View v) {
            super(v);
            imageIV.setOnClickListener(MediaRecyclerViewAdapter.this);
        }

        @Override
        public ChatAttachmentModel getItem() {
            return (ChatAttachmentModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_media));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Reset on every bind, so a recycled thumbnail reports its current attachment when tapped.
        holder.imageIV.setTag(holder.getItem());
        // Picasso rejects an empty path, so an empty fullPath falls back to a gray fill.
        if (!holder.getItem().attachment.fullPath.isEmpty()) {
            // fit() waits until the view is measured and scales to its bounds, centerCrop() fills
            // those bounds, and gray shows until the image arrives.
            Picasso.with(getContext()).load(holder.getItem().attachment.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.imageIV);
        } else {
            // Cancelling stops a pending load for the previous attachment from overwriting the
            // gray fill later.
            Picasso.with(getContext()).cancelRequest(holder.imageIV);
            holder.imageIV.setImageResource(R.color.gray);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageIV && clickListener != null) {
            clickListener.onMediaClick((ChatAttachmentModel) v.getTag());
        }
    }
}
