/*
 * Lists courses as rows showing a title, a follower count, a thumbnail loaded with Picasso and a
 * "Following" label. onCreateViewHolder inflates the course row, and onBindViewHolder fills it
 * from the CoursesModel at that position. No click handling is set up in this adapter.
 */
package com.dorraria.gabayguro.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class FollowingRecyclerViewAdapter extends BaseRecylerViewAdapter<FollowingRecyclerViewAdapter.ViewHolder, CoursesModel> {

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

        @Override
        public CoursesModel getItem() {
            // The cast holds because each holder is given an item from this adapter's CoursesModel
            // list.
            return (CoursesModel) super.getItem();
        }
    }

    //region CONSTRUCTOR

    public FollowingRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_course));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.setItem(getItem(position));

        holder.textViewName.setText(holder.getItem().title);
        // The count is joined to a fixed suffix, so an engagementCount of 12 shows "12 Followers".
        holder.textViewFollowers.setText(holder.getItem().engagementCount + " Followers");

        // fit and centerCrop scale the thumbnail to fill the image view, and the app icon shows
        // while the load is pending.
        Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.drawable.app_icon).into(holder.imageView);

        // Every row gets the same blue background and "Following" text, whatever the item holds.
        holder.textViewFollow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_circular_blue));
        holder.textViewFollow.setText("Following");
    }
    //endregion
}
