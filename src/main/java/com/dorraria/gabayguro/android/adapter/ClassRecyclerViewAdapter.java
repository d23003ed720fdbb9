/*
 * Turns a list of ClassModel items into rows of R.layout.adapter_class and sends taps back to a
 * single listener. The row container gets the adapter as its click handler when the holder is
 * built. onBindViewHolder stores the bound item as the container's tag, and onClick reads that tag
 * back, so the model reported is the one most recently bound to the tapped row. Taps made before
 * setClickListener is called are dropped.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Classes: thumbnail, name and class ID. A tap reports the class.
 */
public class ClassRecyclerViewAdapter extends BaseRecylerViewAdapter<ClassRecyclerViewAdapter.ViewHolder, ClassModel> {

    /**
     * Null until setClickListener is called, and onClick checks it on every tap.
     */
    private ClickListener clickListener;

    public ClassRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(ClassModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.imageIV) ImageView imageIV;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.descTXT) TextView descTXT;

        public ViewHolder(View v) {
            super(v);
            // adapterCON is used right after super(v), so the annotated fields must already be
            // bound when the base constructor returns; without that this line would throw.
            adapterCON.setOnClickListener(ClassRecyclerViewAdapter.this);
        }

        @Override
        public ClassModel getItem() {
            return (ClassModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_class));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().name);
        // With classID 42 the label reads "Class ID: 42". The image request that follows loads the
        // app icon when the thumbnail path is empty, and in both cases it fits and centre-crops
        // into imageIV with a gray placeholder while loading.
        holder.descTXT.setText("Class ID: " + holder.getItem().classID);
        (holder.getItem().thumbnail.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.app_icon) :
                Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath))
                .fit().centerCrop().placeholder(R.color.gray).into(holder.imageIV);
    }

    @Override
    public void onClick(View v) {
        // The tag holds the item set in onBindViewHolder. The id check keeps any other view that
        // might share this handler away from the cast.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((ClassModel) v.getTag());
        }
    }
}
