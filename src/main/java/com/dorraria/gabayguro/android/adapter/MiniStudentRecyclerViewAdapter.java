/*
 * Shows students as compact rows that hold only an avatar image. Each bind stores the StudentModel
 * on the row container as its tag. A tap on the container goes to the adapter's onClick, which
 * passes that model to onItemClick when a listener is set. The avatar loads from the student's
 * avatar path. It falls back to the placeholder drawable when the path is empty, and also shows
 * the placeholder while loading or on error.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.StudentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class MiniStudentRecyclerViewAdapter extends BaseRecylerViewAdapter<MiniStudentRecyclerViewAdapter.ViewHolder, StudentModel> {

    public interface ClickListener{
        void onItemClick(StudentModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView profileCIV;


        public ViewHolder(View v) {
            super(v);

            // The listener is registered once per holder. The item it reports comes from the tag
            // set on each bind, so a recycled row needs no new listener.
            adapterCON.setOnClickListener(MiniStudentRecyclerViewAdapter.this);

        }


        @Override
        public StudentModel getItem() {
            return (StudentModel) super.getItem();
        }
    }

    private ClickListener clickListener;

    public MiniStudentRecyclerViewAdapter(Context context) {
        super(context);
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());

        // profile
        (holder.getItem().info.data.avatar.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.placeholder_user) :
                Picasso.with(getContext()).load(holder.getItem().info.data.avatar.fullPath))
                .fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_student_mini));
    }

    @Override
    public void onClick(View v) {
        // Only the row container is routed here, so the id check just guards the cast of its tag.
        if (v.getId() == R.id.adapterCON) {

            if (clickListener != null)
                clickListener.onItemClick((StudentModel) v.getTag());
        }


    }

}
