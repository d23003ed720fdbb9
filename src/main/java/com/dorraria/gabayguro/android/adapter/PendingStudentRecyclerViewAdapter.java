/*
 * Lists students awaiting approval in a RecyclerView, one row per StudentModel, with a name, an
 * avatar, and approve and decline buttons. onBindViewHolder stores the row's model as the tag of
 * the row container and of both buttons, and makes the adapter their click listener. onClick reads
 * the model back from the tapped view's tag and routes it by view id to the ClickListener given
 * through setClickListener. The tag, not the adapter position, identifies the student when a tap
 * arrives.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.StudentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class PendingStudentRecyclerViewAdapter extends BaseRecylerViewAdapter<PendingStudentRecyclerViewAdapter.ViewHolder, StudentModel> {
    /**
     * Receiver of row, approve and decline taps; while it is null, onClick drops every tap.
     */
    private ClickListener clickListener;
    public PendingStudentRecyclerViewAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.declineBTN)
        TextView declineBTN;
        @BindView(R.id.approveBTN)
        TextView approveBTN;
        @BindView(R.id.profileCIV)
        ImageView profileCIV;

        public ViewHolder(View itemView) {
            super(itemView);
            // Registers the adapter for row taps as soon as the holder exists; onBindViewHolder
            // registers it again, together with both buttons.
            adapterCON.setOnClickListener(PendingStudentRecyclerViewAdapter.this);
        }

        @Override
        public StudentModel getItem() {
            return (StudentModel) super.getItem();
        }

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(StudentModel item);
        void onApproveClick(StudentModel item);
        void onDeclineClick(StudentModel item);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart only by id, so only these three ids reach the listener; a tap on
        // any other view does nothing.
        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null) {
                    clickListener.onItemClick((StudentModel) v.getTag());
                }
                break;
            case R.id.approveBTN:
                if (clickListener != null) {
                    clickListener.onApproveClick((StudentModel) v.getTag());
                }
                break;
            case R.id.declineBTN:
                if (clickListener != null) {
                    clickListener.onDeclineClick((StudentModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_pending_student));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused for other positions, so each bind must replace the item and every
        // tag. Otherwise a tap on a recycled row would report the student it showed before.
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        holder.approveBTN.setTag(holder.getItem());
        holder.approveBTN.setOnClickListener(this);
        holder.declineBTN.setTag(holder.getItem());
        holder.declineBTN.setOnClickListener(this);
        holder.nameTXT.setText(holder.getItem().info.data.name);
        // A non-empty avatar path is loaded from that path, with the placeholder shown while
        // loading and on failure. An empty path loads the placeholder drawable itself, because
        // Picasso rejects an empty path string. fit().centerCrop() scales the image to fill the
        // ImageView's measured size.
        if (!holder.getItem().info.data.avatar.fullPath.isEmpty()) {
            Picasso.with(getContext())
                    .load(holder.getItem().info.data.avatar.fullPath)
                    .fit().centerCrop()
                    .placeholder(R.drawable.placeholder_user)
                    .error(R.drawable.placeholder_user)
                    .into(holder.profileCIV);
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.placeholder_user)
                    .fit().centerCrop()
                    .placeholder(R.drawable.placeholder_user)
                    .error(R.drawable.placeholder_user)
                    .into(holder.profileCIV);
        }
    }
}
