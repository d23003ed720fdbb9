/*
 * Shows the quick links as tiles with a local drawable icon and a name, and reports a tapped link
 * to a ClickListener. The holder constructor registers the adapter on the container once. Each
 * bind stores the link in the container's tag, and onClick reads it back.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.QuickLinkModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * The fixed quick links: a drawable icon and a name, in the same tile as the portal links below
 * them. A tap reports the link.
 */
public class QuickLinksVerticalAdapter extends BaseRecylerViewAdapter<QuickLinksVerticalAdapter.ViewHolder, QuickLinkModel> {

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    private ClickListener clickListener;

    public QuickLinksVerticalAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(QuickLinkModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.qlIMG) ImageView qlIMG;
        @BindView(R.id.nameTXT) TextView nameTXT;

        public ViewHolder(View v) {
            super(v);
            // The adapter is the one handler for every tile, so this registration is done once per
            // holder rather than on each bind.
            adapterCON.setOnClickListener(QuickLinksVerticalAdapter.this);
        }

        @Override
        public QuickLinkModel getItem() {
            return (QuickLinkModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same tile layout as the portal links is used, so both kinds of link look alike.
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_portal_links));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Refreshed on every bind, so a recycled tile reports the link it now shows.
        holder.adapterCON.setTag(holder.getItem());
        holder.nameTXT.setText(holder.getItem().name);
        // img is a drawable resource id, so the icon is set directly without any network load or
        // cancel step.
        holder.qlIMG.setImageResource(holder.getItem().img);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapterCON && clickListener != null) {
            clickListener.onItemClick((QuickLinkModel) v.getTag());
        }
    }
}
