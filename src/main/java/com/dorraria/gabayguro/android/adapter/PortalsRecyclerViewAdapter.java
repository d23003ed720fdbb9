/*
 * Shows portal links as rows, using the adapter_portal_links layout, each with the name and
 * thumbnail of one PortalModel. Binding tags the row container with its model and registers the
 * adapter as its click listener. onClick passes the base adapter the click first, then passes the
 * tagged model to the ClickListener. Portals marked "yes" for smartExclusiveStatus get a green
 * asterisk prefix when the UserData user model's status is "no".
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class PortalsRecyclerViewAdapter extends BaseRecylerViewAdapter<PortalsRecyclerViewAdapter.ViewHolder, PortalModel> {
    private ClickListener clickListener;

    public PortalsRecyclerViewAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.qlIMG)
        ImageView qlIMG;
        @BindView(R.id.nameTXT)
        TextView nameTXT;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public PortalModel getItem() {
            return (PortalModel) super.getItem();
        }

    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(PortalModel item);
    }

    @Override
    public void onClick(View v) {
        // The base adapter handles the click before the row container's model is passed on.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null) {
                    clickListener.onItemClick((PortalModel) v.getTag());
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_portal_links));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        // Both statuses are read without a null check, so each must be non-null when a row binds.
        // Case is ignored in the comparison.
        if (UserData.getUserModel().smartExclusiveStatus.equalsIgnoreCase("no") && holder.getItem().smartExclusiveStatus.equalsIgnoreCase("yes")) {
            String s = "* " + holder.getItem().name;
            // Every asterisk is replaced, including any in the name itself: "A*B" gives "* A*B"
            // with two green asterisks. The result is parsed as HTML.
            s = s.replace("*","<font color='#099543'>*</font>");
            holder.nameTXT.setText(Html.fromHtml(s));
        } else {
            holder.nameTXT.setText(holder.getItem().name);
        }
        String thumbnailPath = holder.getItem().thumbnail.fullPath;
        // Picasso throws on an empty path but shows the placeholder for null, so an empty path is
        // turned into null.
        if (thumbnailPath != null && thumbnailPath.isEmpty()) {
            thumbnailPath = null;
        }
        Picasso.with(getContext()).load(thumbnailPath).fit().centerCrop()
                .placeholder(R.color.gray).into(holder.qlIMG);
    }
}
