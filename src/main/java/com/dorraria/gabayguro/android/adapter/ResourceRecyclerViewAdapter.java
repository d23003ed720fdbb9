/*
 * Shows ResourcesModel items as rows built from the adapter_resource layout and turns row taps
 * into item callbacks. onCreateViewHolder inflates the row, and the holder hooks its container to
 * this adapter's onClick. onBindViewHolder stores the bound model as the container's tag, and
 * onClick reads that tag back and hands it to the listener set through setClickListener.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ResourcesModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Reward products for a two-column grid: image, name and price. A tap reports the product.
 */
public class ResourceRecyclerViewAdapter extends BaseRecylerViewAdapter<ResourceRecyclerViewAdapter.ViewHolder, ResourcesModel> {

    /**
     * Null until setClickListener is called; taps before then are ignored.
     */
    private ClickListener clickListener;

    public ResourceRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(ResourcesModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.resourceIMG) ImageView resourceIMG;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.priceTXT) TextView priceTXT;

        public ViewHolder(View v) {
            super(v);
            // Every row's container shares this one adapter as its click handler, so onClick has
            // to tell rows apart through the view's tag.
            adapterCON.setOnClickListener(ResourceRecyclerViewAdapter.this);
        }

        @Override
        public ResourcesModel getItem() {
            return (ResourcesModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_resource));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is reset on each bind, so a recycled row reports the model it now shows, not the
        // one it first held.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().productName);
        holder.priceTXT.setText(holder.getItem().priceDisplay);
        // An empty thumbnail path starts no image load.
        if (!holder.getItem().thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.resourceIMG);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((ResourcesModel) v.getTag());
        }
    }
}
