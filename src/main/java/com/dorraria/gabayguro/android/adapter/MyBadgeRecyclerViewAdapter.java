/*
 * Shows the user's badges, one row per MyBadgeModel, with the badge name and the image for its
 * current tier. Unlike the other row adapters, this one sets the row's click listener and model
 * tag on every bind. onClick runs the base adapter's handling before passing the tagged model to
 * onItemClick. The switch on currentBadge chooses the tier image, which is loaded with no resizing
 * or placeholder.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.MyBadgeModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class MyBadgeRecyclerViewAdapter extends BaseRecylerViewAdapter<MyBadgeRecyclerViewAdapter.ViewHolder, MyBadgeModel> {


    public interface ClickListener{
        void onItemClick(MyBadgeModel model);
    }

    private ClickListener clickListener;



    public MyBadgeRecyclerViewAdapter(Context context) {
        super(context);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

       @BindView(R.id.badgeLabelTXT) TextView nameTXT;
       @BindView(R.id.adapterCON) View adapterCON;
       @BindView(R.id.imageIV) ImageView imageIV;

       public ViewHolder(View v) {
            super(v);

        }

        @Override
        public MyBadgeModel getItem() {
            return (MyBadgeModel) super.getItem();
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.setItem(getItem(position));
        holder.adapterCON.setTag(getItem(position));
        // Setting the listener here repeats on every bind and always points to this adapter, so
        // rebinding changes nothing but the tag.
        holder.adapterCON.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().badge.data.name);

        // currentBadge must not be null. The match ignores case, so only "bronze", "silver",
        // "gold" and "platinum" load an image. Any other value, or an empty path for that tier,
        // leaves the image empty.
        Picasso.with(getContext()).cancelRequest(holder.imageIV);
        // Cancelling any pending load and clearing the drawable first keeps a recycled row from
        // showing the last item's badge, or from receiving an older request later. For example,
        // currentBadge "Gold" becomes "gold" and loads from goldThumbnail's path.
        holder.imageIV.setImageDrawable(null);
        switch (holder.getItem().currentBadge.toLowerCase()) {

            case "bronze":
                if (!holder.getItem().badge.data.bronzeThumbnail.fullPath.isEmpty()) {
                    Picasso.with(getContext()).load(holder.getItem().badge.data.bronzeThumbnail.fullPath).into(holder.imageIV);
                }
                break;

            case "silver":
                if (!holder.getItem().badge.data.silverThumbnail.fullPath.isEmpty()) {
                    Picasso.with(getContext()).load(holder.getItem().badge.data.silverThumbnail.fullPath).into(holder.imageIV);
                }
                break;

            case "gold":
                if (!holder.getItem().badge.data.goldThumbnail.fullPath.isEmpty()) {
                    Picasso.with(getContext()).load(holder.getItem().badge.data.goldThumbnail.fullPath).into(holder.imageIV);
                }
                break;

            case "platinum":
                if (!holder.getItem().badge.data.platinumThumbnail.fullPath.isEmpty()) {
                    Picasso.with(getContext()).load(holder.getItem().badge.data.platinumThumbnail.fullPath).into(holder.imageIV);
                }
                break;
        }





    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_my_badge));
    }


    @Override
    public void onClick(View v) {
        // The base class's own click handling runs first; the listener is called afterwards, and
        // only for the row container.
        super.onClick(v);

        switch (v.getId()) {

            case R.id.adapterCON:

                if (clickListener != null) {
                    clickListener.onItemClick((MyBadgeModel) v.getTag());
                }

                break;
        }

    }



}
