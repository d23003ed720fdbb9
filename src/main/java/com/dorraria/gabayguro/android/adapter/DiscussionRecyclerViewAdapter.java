/*
 * Shows DiscussionModel comments in rows of R.layout.adapter_discussion. Each row has two tap
 * targets, the container and the more button, which both use the adapter's onClick and both carry
 * the bound item as their tag. A container tap goes straight to the listener. A more-button tap
 * builds a popup menu and forwards the chosen entry as onDeleteClick or onDeleteAllClick. All
 * listener calls stay inside the adapter's click handling.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.DiscussionModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Comments on a class material: sender avatar, name and text. The more button offers
 * delete-for-me (onDeleteClick) and delete-for-everyone (onDeleteAllClick).
 */
public class DiscussionRecyclerViewAdapter extends BaseRecylerViewAdapter<DiscussionRecyclerViewAdapter.ViewHolder, DiscussionModel> {

    /**
     * These are menu item ids for the popup. onMenuItemClick tests only for DELETE and treats any
     * other id as delete-for-everyone.
     */
    private static final int DELETE = 1;
    private static final int DELETE_ALL = 2;

    /**
     * Null until set. Both the direct tap and the menu choice check it before calling it.
     */
    private ClickListener clickListener;

    public DiscussionRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(DiscussionModel model);
        void onDeleteClick(DiscussionModel model);
        void onDeleteAllClick(DiscussionModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.profileCIV) ImageView profileCIV;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.messageTXT) TextView messageTXT;
        @BindView(R.id.moreBTN) ImageView moreBTN;

        public ViewHolder(View v) {
            super(v);
            adapterCON.setOnClickListener(DiscussionRecyclerViewAdapter.this);
            // The more button shares the adapter's handler, and onClick tells the two views apart
            // by id.
            moreBTN.setOnClickListener(DiscussionRecyclerViewAdapter.this);
        }

        @Override
        public DiscussionModel getItem() {
            return (DiscussionModel) super.getItem();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_discussion));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        // The more button carries the same item as the container, so the menu acts on the comment
        // now shown in the row.
        holder.moreBTN.setTag(holder.getItem());
        // sender.data, and avatar below it, are read without null checks, so every comment must
        // include its sender with an avatar path.
        holder.nameTXT.setText(holder.getItem().sender.data.name);
        holder.messageTXT.setText(holder.getItem().content);
        (holder.getItem().sender.data.avatar.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.placeholder_user) :
                Picasso.with(getContext()).load(holder.getItem().sender.data.avatar.fullPath))
                .fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);
    }

    /**
     * Builds a new menu on each tap. The model is captured as final, so the chosen action reports
     * the comment that was tapped even if the row is rebound before the user picks.
     */
    private void otherOptionClick(View v, final DiscussionModel model) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.getMenu().add(0, DELETE, 0, "Delete for me");
        popupMenu.getMenu().add(0, DELETE_ALL, 1, "Delete for everyone");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (clickListener != null) {
                    // Any id other than DELETE goes to onDeleteAllClick. With the two entries
                    // added above, that id can only be DELETE_ALL.
                    if (item.getItemId() == DELETE) clickListener.onDeleteClick(model);
                    else clickListener.onDeleteAllClick(model);
                }
                // Returning false reports the click as unhandled. The listener call above has
                // already run either way.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adapterCON:
                // The listener is checked here and not at the top of the method, so the more
                // button still opens its menu without a listener; the picked entry is then
                // dropped.
                if (clickListener != null)
                    clickListener.onItemClick((DiscussionModel) v.getTag());
                break;
            case R.id.moreBTN:
                otherOptionClick(v, (DiscussionModel) v.getTag());
                break;
        }
    }
}
