/*
 * Adapts scholarship-application models to text-only rows. The adapter listens to every row
 * container. Each bind stores the row's model in the container's tag, and onClick passes that tag
 * to the ClickListener when one is set.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ScholarModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Scholarship applications: applicant, school and status. A tap reports the application.
 */
public class ApplicationRecyclerViewAdapter extends BaseRecylerViewAdapter<ApplicationRecyclerViewAdapter.ViewHolder, ScholarModel> {

    private ClickListener clickListener;

    public ApplicationRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(ScholarModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.descTXT) TextView descTXT;
        @BindView(R.id.statusTXT) TextView statusTXT;

        public ViewHolder(View v) {
            super(v);
            // Set once per holder; the row's model is read from the tag at tap time, so a recycled
            // row needs no new listener.
            adapterCON.setOnClickListener(ApplicationRecyclerViewAdapter.this);
        }

        @Override
        public ScholarModel getItem() {
            return (ScholarModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_application));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag must be updated on each bind, or a recycled row would report the application it
        // showed before.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().ownerName);
        holder.descTXT.setText(holder.getItem().schoolName);
        // Status is shown as the model's string as it stands, with no mapping.
        holder.statusTXT.setText(holder.getItem().status);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id, or with no listener set, is ignored.
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((ScholarModel) v.getTag());
        }
    }
}
