/*
 * Adapts chat-member models to rows and routes their taps to a ClickListener the caller supplies.
 * Each row's container and more button share one click handler, the adapter itself, and carry
 * their model as a view tag, so onClick learns the row from the tapped view. A row tap reports the
 * member directly. A more-button tap opens a popup whose choice goes to onDemoteClick or
 * onDeleteClick. The viewer's role, fixed at construction, decides whether the more button shows.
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
import com.dorraria.gabayguro.data.model.api.ChatMemberModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

/**
 * Lists the admins of a group chat. The more button offers demote and remove; it is hidden for the
 * "member" role. Mirror of MemberRecyclerViewAdapter.
 */
public class AdminRecyclerViewAdapter extends BaseRecylerViewAdapter<AdminRecyclerViewAdapter.ViewHolder, ChatMemberModel> {

    /**
     * Menu item ids for the popup. onMenuItemClick tests only for DEMOTE, so any other id is
     * handled as a removal.
     */
    private static final int DEMOTE = 1;
    private static final int REMOVE = 2;

    public interface ClickListener {
        void onItemClick(ChatMemberModel model);
        void onDeleteClick(ChatMemberModel model);
        void onDemoteClick(ChatMemberModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.profileCIV) ImageView profileCIV;
        @BindView(R.id.moreBTN) ImageView moreBTN;

        public ViewHolder(View v) {
            super(v);
            // The adapter is the listener for every row; the tapped model is read from the view
            // tag set in onBindViewHolder.
            adapterCON.setOnClickListener(AdminRecyclerViewAdapter.this);
            moreBTN.setOnClickListener(AdminRecyclerViewAdapter.this);
        }

        @Override
        public ChatMemberModel getItem() {
            return (ChatMemberModel) super.getItem();
        }
    }

    private ClickListener clickListener;
    /**
     * Role of the current user, compared case-insensitively. A null role doesn't equal member, so
     * the more button stays visible.
     */
    private String myRole;

    public AdminRecyclerViewAdapter(Context context, String role) {
        super(context);
        myRole = role;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Built fresh on each tap and anchored to the tapped button. The model is captured as final,
     * so the menu callback reports the row that was tapped even if the holder is recycled
     * meanwhile.
     */
    private void otherOptionClick(View v, final ChatMemberModel model) {
        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.getMenu().add(0, DEMOTE, 0, "Remove as admin");
        popupMenu.getMenu().add(0, REMOVE, 1, "Remove from group");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // With no listener the menu still opens, but the choice is dropped.
                if (clickListener != null) {
                    if (item.getItemId() == DEMOTE) clickListener.onDemoteClick(model);
                    else clickListener.onDeleteClick(model);
                }
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the member row layout, so the ids bound above must exist in it.
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_member));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // Tags are reset on every bind so a recycled row reports its new model, not the one it
        // showed before.
        holder.adapterCON.setTag(holder.getItem());
        holder.moreBTN.setTag(holder.getItem());

        // info, info.data and avatar must be non-null. An empty fullPath loads the placeholder
        // drawable instead of a URL; fit waits for the view's measured size before scaling.
        holder.nameTXT.setText(holder.getItem().info.data.name);
        // Example: a role of Member or MEMBER hides the button; admin or any other value shows it.
        holder.moreBTN.setVisibility("member".equalsIgnoreCase(myRole) ? View.GONE : View.VISIBLE);

        (holder.getItem().info.data.avatar.fullPath.isEmpty() ?
                Picasso.with(getContext()).load(R.drawable.placeholder_user) :
                Picasso.with(getContext()).load(holder.getItem().info.data.avatar.fullPath))
                .fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(holder.profileCIV);
    }

    @Override
    public void onClick(View v) {
        // Only the two ids wired in the holder reach here; any other id falls through the switch.
        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((ChatMemberModel) v.getTag());
                break;
            case R.id.moreBTN:
                otherOptionClick(v, (ChatMemberModel) v.getTag());
                break;
        }
    }
}
