/*
 * Shows CoursesModel items as community rows with a title, follower count, thumbnail and a follow
 * toggle, and hands taps on that toggle to a ClickListener the caller sets. onCreateViewHolder
 * inflates adapter_course, onBindViewHolder fills a holder from the item at its position, and
 * onClick reads the tapped item back from the toggle's tag. The adapter itself is the click
 * handler for every row.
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
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class OtherCommunityAdapter extends BaseRecylerViewAdapter<OtherCommunityAdapter.ViewHolder, CoursesModel> {
    /**
     * Null until setClickListener is called; while null, taps on the toggle reach no listener.
     */
    private ClickListener clickListener;

    public OtherCommunityAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag carries the course to onClick, so the click handler needs no position lookup
        // even after holders are recycled for other items.
        holder.textViewFollow.setTag(holder.getItem());

        holder.textViewName.setText(holder.getItem().title);
        // For example, an engagementCount of 12 shows as "12 Followers".
        holder.textViewFollowers.setText(holder.getItem().engagementCount+" Followers");
        // The app icon shows until the thumbnail arrives; fit and centerCrop scale the picture to
        // imageView's measured size.
        Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.drawable.app_icon).into(holder.imageView);

        // Only "no", in any letter case, gives the gray Follow style; any other value, such as
        // "yes", gives the blue Following style. Both branches set the background and the text, so
        // a recycled row never keeps the previous course's look.
        if(holder.getItem().is_following.equalsIgnoreCase("no")){
            holder.textViewFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_circular_gray));
            holder.textViewFollow.setText("Follow");
        }else{
            holder.textViewFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_circular_blue));
            holder.textViewFollow.setText("Following");
        }

        holder.textViewFollow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.textViewFollow:
                if (clickListener != null) {
                    clickListener.onItemClick((CoursesModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the adapter_course layout, whatever viewType is.
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_course));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.textViewName)
        TextView textViewName;
        @BindView(R.id.textViewFollowers)
        TextView textViewFollowers;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewFollow)
        TextView textViewFollow;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Returns the item stored by setItem in onBindViewHolder, cast to CoursesModel.
         */
        @Override
        public CoursesModel getItem() {
            return (CoursesModel) super.getItem();
        }
    }

    /**
     * Receives the CoursesModel whose follow toggle was tapped, as read from that toggle's tag.
     */
    public interface ClickListener {

        void onItemClick(CoursesModel item_model);

    }
}
