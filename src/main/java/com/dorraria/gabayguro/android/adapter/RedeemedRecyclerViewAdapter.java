/*
 * Lists redeemed items as rows, one per RedeemedModel, each showing product name, description,
 * price, thumbnail and a colored status. Binding tags the row container with its model and makes
 * the adapter its click listener, so onClick can return the tapped model to the ClickListener. All
 * product details come from the first entry of the model's item data.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.RedeemedModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class RedeemedRecyclerViewAdapter extends BaseRecylerViewAdapter<RedeemedRecyclerViewAdapter.ViewHolder, RedeemedModel> {
    /**
     * While this is null, row taps are ignored.
     */
    private ClickListener clickListener;

    public RedeemedRecyclerViewAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.descTXT)
        TextView descTXT;
        @BindView(R.id.priceTXT)
        TextView priceTXT;
        @BindView(R.id.statusTXT)
        TextView statusTXT;
        @BindView(R.id.resourceIMG)
        ImageView resourceIMG;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public RedeemedModel getItem() {
            return (RedeemedModel) super.getItem();
        }

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(RedeemedModel item);
    }

    @Override
    public void onClick(View v) {
        // Only the row container's id is handled; a tap on any other view does nothing.
        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null) {
                    clickListener.onItemClick((RedeemedModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_redeemed));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        // Name, description, price and image all come from entry 0 of item.data. Later entries are
        // never shown, and an empty list makes get(0) throw.
        holder.nameTXT.setText(holder.getItem().item.data.get(0).productName);
        holder.descTXT.setText(holder.getItem().item.data.get(0).product.data.content);
        holder.priceTXT.setText(holder.getItem().item.data.get(0).priceDisplay);
        // The thumbnail path goes to Picasso unchanged; the gray color is shown while the image
        // loads.
        Picasso.with(getContext()).load(holder.getItem().item.data.get(0).product.data.thumbnail.fullPath).fit().centerCrop()
                .placeholder(R.color.gray).into(holder.resourceIMG);

        // Matching is exact and case sensitive, and a null statusDisplay throws. Any other value
        // is shown as given, in gray.
        switch (holder.getItem().statusDisplay) {
            // Each known status gets a capitalised label and its own color: primary for completed,
            // yellow for ongoing, and the failed color for cancelled.
            case "completed":
                holder.statusTXT.setText("Completed");
                holder.statusTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case "ongoing":
                holder.statusTXT.setText("Ongoing");
                holder.statusTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow));
                break;
            case "cancelled":
                holder.statusTXT.setText("Cancelled");
                holder.statusTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.failed));
                break;
            default:
                holder.statusTXT.setText(holder.getItem().statusDisplay);
                holder.statusTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                break;
        }

    }
}
