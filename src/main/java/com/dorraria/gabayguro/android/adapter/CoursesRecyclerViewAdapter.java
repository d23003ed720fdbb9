/*
 * Shows CoursesModel items in rows of R.layout.adapter_courses. The adapter itself handles clicks
 * for every row container: binding tags the container with its item, and onClick casts that tag
 * back and hands it to the listener. Thumbnails load through Picasso when a path exists. Otherwise
 * any pending request is cancelled and the app icon is set directly, so a recycled row cannot show
 * a previous course's picture.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Courses: thumbnail, title and follower count. A tap reports the course.
 */
public class CoursesRecyclerViewAdapter extends BaseRecylerViewAdapter<CoursesRecyclerViewAdapter.ViewHolder, CoursesModel> {

    /**
     * Stays null until setClickListener is called, and taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public CoursesRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(CoursesModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.followersTXT) TextView followersTXT;

        public ViewHolder(View v) {
            super(v);
            // The adapter's onClick receives these taps. The field is usable here only because the
            // base constructor has already bound the views.
            adapterCON.setOnClickListener(CoursesRecyclerViewAdapter.this);
        }

        @Override
        public CoursesModel getItem() {
            return (CoursesModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_courses));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is how onClick finds the model without needing the adapter position.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().title);
        // An engagementCount of 12 renders as "12 Followers".
        holder.followersTXT.setText(holder.getItem().engagementCount + " Followers");
        // A non-empty path is loaded, fitted and centre-cropped, with the app icon shown while
        // loading.
        if (!holder.getItem().thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.drawable.app_icon).into(holder.imageIV);
        } else {
            // A recycled holder may still have a request pending for an earlier course's URL.
            // Cancelling it stops that image from replacing the icon set on the next line.
            Picasso.with(getContext()).cancelRequest(holder.imageIV);
            holder.imageIV.setImageResource(R.drawable.app_icon);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the container's id is handled. The tag cast assumes onBindViewHolder has run for
        // this row.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((CoursesModel) v.getTag());
        }
    }
}
