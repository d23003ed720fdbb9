/*
 * Lists group members, each with a profile picture, a name and a delete control. The delete
 * listener is attached once when a holder is built, while each bind updates the control's tag to
 * the current member. The member is read from that tag in onClick and handed to the ClickListener
 * set through setClickListener.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.AddMemberModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class GroupMemberRecyclerViewAdapter extends BaseRecylerViewAdapter<GroupMemberRecyclerViewAdapter.ViewHolder, AddMemberModel> {


    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON)
        protected View adapterCON;
        @BindView(R.id.imageIV)
        protected ImageView profileCIV;
        @BindView(R.id.nameTXT)
        protected TextView nameTXT;
        @BindView(R.id.deleteBTN)
        protected TextView deleteBTN;

        public ViewHolder(View itemView) {
            super(itemView);
            // deleteBTN must already be bound by the super constructor for this call to work. It
            // is attached once per holder, and recycled holders keep it.
            deleteBTN.setOnClickListener(GroupMemberRecyclerViewAdapter.this);
        }


        @Override
        public AddMemberModel getItem() {
            return (AddMemberModel) super.getItem();
        }
    }

    //region CONSTRUCTOR

    public GroupMemberRecyclerViewAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_members));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Retagged on every bind, so a recycled holder reports the member it now shows rather than
        // an earlier one.
        holder.deleteBTN.setTag(holder.getItem());

        RequestCreator profileImage;

        // A non-empty imageUrl is loaded from the network, and an empty one loads the local
        // placeholder drawable.
        if (!holder.getItem().imageUrl.isEmpty()) {
            profileImage = Picasso.with(getContext()).load(holder.getItem().imageUrl);
        } else {

            profileImage = Picasso.with(getContext()).load(R.drawable.placeholder_user);
        }

        // The same placeholder is used while loading and after a failed load, so the picture never
        // stays blank.
        profileImage.fit().centerCrop().placeholder(R.drawable.placeholder_user).error(R.drawable.placeholder_user).into(holder.profileCIV);

        holder.nameTXT.setText(holder.getItem().name);
    }

    @Override
    public void onClick(View v) {

        // Only the delete control is handled here; any other id is ignored.
        switch (v.getId()) {

            case R.id.deleteBTN:
                if (clickListener != null)
                    clickListener.onDeleteClick((AddMemberModel) v.getTag());
                break;

        }
    }

    //endregion

    //region CLICK LISTENER

    public interface ClickListener {

        /**
         * Receives the member taken from the delete control's tag, despite the parameter's name.
         */
        void onDeleteClick(AddMemberModel selectedImage);
    }

    /**
     * Stays null until setClickListener is called, in which case delete taps are ignored.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }




}
