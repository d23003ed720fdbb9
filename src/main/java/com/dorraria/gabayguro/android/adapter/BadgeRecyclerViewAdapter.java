/*
 * Adapts badge models to grid cells and reports taps through a ClickListener. onBindViewHolder
 * picks one of four tier thumbnails for each cell. All four thumbnails of each model must be
 * non-null, since their paths are read into an array. The adapter listens to every cell and finds
 * the tapped badge through the container's tag.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.BadgeModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * All badges in a grid: name and the image of the tier being worked on (the first tier, bronze to
 * platinum, that has a requirement and is not complete; else the last tier with a requirement).
 * A tap reports the badge.
 */
public class BadgeRecyclerViewAdapter extends BaseRecylerViewAdapter<BadgeRecyclerViewAdapter.ViewHolder, BadgeModel> {

    private ClickListener clickListener;

    public BadgeRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(BadgeModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            adapterCON.setOnClickListener(BadgeRecyclerViewAdapter.this);
        }

        @Override
        public BadgeModel getItem() {
            return (BadgeModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_badge));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        BadgeModel b = holder.getItem();
        holder.adapterCON.setTag(b);
        holder.nameTXT.setText(b.name);

        // Indexes 0 to 3 run bronze to platinum in all three arrays, and the same index must mean
        // the same tier in each.
        int[] requirement = {b.bronzeRequirement, b.silverRequirement, b.goldRequirement, b.platinumRequirement};
        int[] percentage = {b.bronzeProgressPercentage, b.silverProgressPercentage, b.goldProgressPercentage, b.platinumProgressPercentage};
        String[] image = {b.bronzeThumbnail.fullPath, b.silverThumbnail.fullPath, b.goldThumbnail.fullPath, b.platinumThumbnail.fullPath};
        String path = "";
        // Example: requirements 5, 10, 0, 0 and percentages 100, 40, 0, 0. Tier 0 sets the bronze
        // path but is complete, so the loop goes on. Tier 1 sets silver, and 40 is under 100, so
        // it stops on silver. With percentages 100, 100 it would still end on silver, the last
        // tier with a requirement.
        for (int i = 0; i < 4; i++) {
            if (requirement[i] > 0) {
                path = image[i];
                if (percentage[i] < 100) break;
            }
        }
        // Also reached when the chosen tier's path is empty or no tier has a requirement above 0.
        if (path.isEmpty()) {
            holder.imageIV.setImageDrawable(null);
        } else {
            Picasso.with(getContext()).load(path).into(holder.imageIV);
        }
    }

    @Override
    public void onClick(View v) {
        // Ignored while no listener is set.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((BadgeModel) v.getTag());
        }
    }
}
