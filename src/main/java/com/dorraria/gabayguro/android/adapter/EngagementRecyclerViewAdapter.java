/*
 * Shows EngagementModel comments in rows of R.layout.adapter_engagement. Two views per row, the
 * container and the avatar, use the adapter as their click handler. onBindViewHolder gives both
 * the same item as their tag. onClick picks onItemClick or onAvatarClick by view id and passes the
 * tagged model.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.EngagementModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Course comments: commenter avatar, name and comment. The avatar and the row report separately.
 */
public class EngagementRecyclerViewAdapter extends BaseRecylerViewAdapter<EngagementRecyclerViewAdapter.ViewHolder, EngagementModel> {

    /**
     * Null until setClickListener is called, and onClick returns at once while it is null.
     */
    private ClickListener clickListener;

    public EngagementRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(EngagementModel model);
        void onAvatarClick(EngagementModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.profileCIV) ImageView profileCIV;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.commentTXT) TextView commentTXT;

        public ViewHolder(View v) {
            super(v);
            adapterCON.setOnClickListener(EngagementRecyclerViewAdapter.this);
            // A tap on the avatar reaches the adapter's handler, which routes it to onAvatarClick
            // instead of onItemClick.
            profileCIV.setOnClickListener(EngagementRecyclerViewAdapter.this);
        }

        @Override
        public EngagementModel getItem() {
            return (EngagementModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_engagement));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        // The avatar needs its own tag because onClick reads the model from whichever view was
        // tapped.
        holder.profileCIV.setTag(holder.getItem());
        // user.data and its avatar are read without null checks, so every engagement must include
        // its user.
        holder.nameTXT.setText(holder.getItem().user.data.name);
        // The avatar request below falls back to placeholder_user for an empty path, during
        // loading and on a load error, so a row never keeps a previous commenter's face.
        holder.commentTXT.setText(holder.getItem().comment);
        (holder.getItem().user.data.avatar.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.placeholder_user) :
                Picasso.with(getContext()).load(holder.getItem().user.data.avatar.fullPath))
                .fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);
    }

    @Override
    public void onClick(View v) {
        // A single early return covers both tap targets.
        if (clickListener == null) return;
        switch (v.getId()) {
            case R.id.adapterCON:
                clickListener.onItemClick((EngagementModel) v.getTag());
                break;
            // A tap on the avatar reports only onAvatarClick. The row's onItemClick is not also
            // called.
            case R.id.profileCIV:
                clickListener.onAvatarClick((EngagementModel) v.getTag());
                break;
        }
    }
}
