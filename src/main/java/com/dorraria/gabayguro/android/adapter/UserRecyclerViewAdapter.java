/*
 * Shows users in a RecyclerView, one row per UserModel with name and avatar. Binding stores the
 * user as the row container's tag; every holder makes the adapter the container's click listener,
 * and onClick reads the tag back and hands that user to the registered ClickListener. getItem,
 * getContext and getDefaultView come from the base adapter.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class UserRecyclerViewAdapter extends BaseRecylerViewAdapter<UserRecyclerViewAdapter.ViewHolder, UserModel> {

    private ClickListener clickListener;

    public UserRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder records its user first, because the tag, name and image below all read it
        // back through getItem.
        holder.setItem(getItem(position));
        // The tag is how onClick learns which user was tapped, since the click only delivers the
        // view.
        holder.adapterCON.setTag(holder.getItem());

        // Next the avatar: an empty fullPath loads the placeholder drawable, any other value is
        // fetched, fitted and center-cropped, with the placeholder shown while loading and on
        // error. avatar and fullPath must not be null.
        holder.nameTXT.setText(holder.getItem().name);

        (!holder.getItem().avatar.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(holder.getItem().avatar.fullPath)
                : Picasso.with(getContext()).load(R.drawable.placeholder_user))
                .fit()
                .centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);


    }

    @Override
    public void onClick(View v) {
        // Only container clicks are handled, and with no listener set a tap does nothing.
        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null) {
                    clickListener.onItemClick((UserModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_user));
    }

    /**
     * onClick reads this field on each tap, so it can be set or changed at any time, and null
     * turns clicks off.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(UserModel model);
    }


    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON)
        View adapterCON;


        @BindView(R.id.profileCIV)
        ImageView profileCIV;

        @BindView(R.id.nameTXT)
        TextView nameTXT;




        public ViewHolder(View itemView) {
            super(itemView);

            adapterCON.setOnClickListener(UserRecyclerViewAdapter.this);
        }

        @Override
        public UserModel getItem() {
            return (UserModel) super.getItem();
        }


    }
}
