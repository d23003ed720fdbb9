/*
 * Lists course materials by the name of their file, and reports a tapped row's material to a
 * ClickListener. The holder constructor makes the adapter the click handler once. Each bind stores
 * the current material in the container's tag, and onClick reads it back from there.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.MaterialModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Course materials by file name. A tap reports the material.
 */
public class MaterialsRecyclerViewAdapter extends BaseRecylerViewAdapter<MaterialsRecyclerViewAdapter.ViewHolder, MaterialModel> {

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public MaterialsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(MaterialModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            // The adapter serves as the single click handler for every row, so this registration
            // is done once per holder.
            adapterCON.setOnClickListener(MaterialsRecyclerViewAdapter.this);
        }

        @Override
        public MaterialModel getItem() {
            return (MaterialModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_materials));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Refreshed on every bind, so a recycled row reports the material it now shows.
        holder.adapterCON.setTag(holder.getItem());
        // The text comes from the material's file record, not from the material itself.
        holder.nameTXT.setText(holder.getItem().file.filename);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((MaterialModel) v.getTag());
        }
    }
}
