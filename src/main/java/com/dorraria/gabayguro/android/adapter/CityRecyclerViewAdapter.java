/*
 * Lists CityModel items, showing each one's name and province name, and passes a tapped city on to
 * a ClickListener. onBindViewHolder puts the model in the container's tag and registers the
 * adapter as its click handler. onClick then reads the city back from the tag.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.CityModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class CityRecyclerViewAdapter extends BaseRecylerViewAdapter<CityRecyclerViewAdapter.ViewHolder, CityModel> {

    /**
     * This may be null, in which case row taps do nothing beyond the base handling.
     */
    private ClickListener clickListener;

    public CityRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_city));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));

        // The tag carries the model to onClick, so the click does not depend on the position.
        holder.adapterCON.setTag(holder.getItem());
        // The listener is registered again on every bind. Re-registering the same adapter is
        // harmless, and each recycled view always has it.
        holder.adapterCON.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().name);
        holder.descTXT.setText(holder.getItem().provinceName);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, for every view that routes its clicks here.
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.adapterCON){
            if (clickListener != null){
                // This cast relies on the tag that onBindViewHolder set on adapterCON.
                clickListener.onItemClick((CityModel) v.getTag());
            }
        }
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder{

        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.descTXT)
        TextView descTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public CityModel getItem() {
            return (CityModel) super.getItem();
        }
    }

    public interface ClickListener{
        void onItemClick(CityModel city);
    }
}
