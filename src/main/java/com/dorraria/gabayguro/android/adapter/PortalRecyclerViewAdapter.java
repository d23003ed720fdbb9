/*
 * Shows portal links as rows, each with the name and thumbnail of one PortalModel. Binding tags
 * the row container with its model and sets the adapter as its click listener, so onClick can pass
 * the tapped model to the ClickListener. When the user model from UserData has
 * smartExclusiveStatus "no" and the portal has "yes", the name gets a green asterisk prefix.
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

public class PortalRecyclerViewAdapter extends BaseRecylerViewAdapter<PortalRecyclerViewAdapter.ViewHolder, PortalModel> {
    private ClickListener clickListener;

    public PortalRecyclerViewAdapter(Context context) {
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
        // The base adapter sees each click first; after that, the listener is called only for the
        // row container.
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
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_com_links));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        String smartExclusiveStatus = UserData.getUserModel().smartExclusiveStatus;
        String itemSmartExclusiveStatus = holder.getItem().smartExclusiveStatus;
        // Both statuses are null-checked before comparison, so a missing value on either side
        // shows the plain name. Case is ignored, so "No" and "YES" also match.
        if (smartExclusiveStatus != null && itemSmartExclusiveStatus != null &&  smartExclusiveStatus.equalsIgnoreCase("no") && holder.getItem().smartExclusiveStatus.equalsIgnoreCase("yes")) {
            String s = "* " + holder.getItem().name;
            // replace changes every asterisk, not just the prefix: a name "A*B" becomes "* A*B"
            // and both asterisks turn green. fromHtml then parses the whole name as HTML, so any
            // markup inside the name is interpreted as well.
            s = s.replace("*","<font color='#099543'>*</font>");
            holder.nameTXT.setText(Html.fromHtml(s));
        } else {
            holder.nameTXT.setText(holder.getItem().name);
        }
        String thumbnailPath = holder.getItem().thumbnail.fullPath;
        // An empty path becomes null because Picasso throws on an empty path string, while a null
        // path just leaves the gray placeholder.
        if (thumbnailPath != null && thumbnailPath.isEmpty()) {
            thumbnailPath = null;
        }
        Picasso.with(getContext()).load(thumbnailPath).fit().centerCrop().placeholder(R.color.gray).into(holder.qlIMG);
    }
}
