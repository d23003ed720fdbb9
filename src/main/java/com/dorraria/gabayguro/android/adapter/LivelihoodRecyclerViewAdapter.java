/*
 * Shows portals as tiles with a thumbnail and a name, and reports a tapped tile's portal to a
 * ClickListener. The holder constructor registers the adapter as click handler once per holder,
 * and each bind only refreshes the container's tag and the shown content. onClick then reads the
 * portal from that tag.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Portal tiles for a two-column grid: thumbnail and name. A tap reports the portal.
 */
public class LivelihoodRecyclerViewAdapter extends BaseRecylerViewAdapter<LivelihoodRecyclerViewAdapter.ViewHolder, PortalModel> {

    /**
     * Null until setClickListener is called; a tap with no listener set is ignored.
     */
    private ClickListener clickListener;

    public LivelihoodRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(PortalModel item);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.qlIMG) ImageView qlIMG;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            // The handler is set once when the holder is created, not on every bind, because the
            // adapter is the same object for every row.
            adapterCON.setOnClickListener(LivelihoodRecyclerViewAdapter.this);
        }

        @Override
        public PortalModel getItem() {
            return (PortalModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_livelihood));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Reset on every bind, so a recycled tile reports its current portal rather than the one
        // it showed before.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().name);
        // Picasso rejects an empty path, so an empty fullPath takes the gray fallback instead.
        if (!holder.getItem().thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.qlIMG);
        } else {
            // Cancelling first stops a pending load started for this view's previous portal from
            // landing after the gray fill.
            Picasso.with(getContext()).cancelRequest(holder.qlIMG);
            holder.qlIMG.setImageResource(R.color.gray);
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the list adapters with menus, this handler does not call super.onClick.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((PortalModel) v.getTag());
        }
    }
}
