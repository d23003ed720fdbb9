/*
 * Shows chat members in a RecyclerView, one row per ChatMemberModel with the member's name, avatar
 * and a more button. The more button is hidden when the viewer's role is member. Every click goes
 * to the adapter's onClick, which dispatches on view id. A row tap reads the model from the row's
 * tag and calls onItemClick. A more tap reads the bound position from the button's tag and opens a
 * popup whose promote and delete items call the matching listener method. With no listener set,
 * clicks do nothing.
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

public class MemberRecyclerViewAdapter extends BaseRecylerViewAdapter<MemberRecyclerViewAdapter.ViewHolder,
        ChatMemberModel> {

    /**
     * Callbacks for a row tap and for the promote and delete popup items; each receives the member
     * shown by that row.
     */
    public interface ClickListener{
        void onItemClick(ChatMemberModel model);
        void onDeleteClick(ChatMemberModel model);
        void onPromoteClick(ChatMemberModel model);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.adapterCON)View adapterCON;
        @BindView(R.id.nameTXT)TextView nameTXT;
        @BindView(R.id.profileCIV)ImageView profileCIV;
        @BindView(R.id.moreBTN)ImageView moreBTN;

        public ViewHolder(View v) {
            super(v);

            // The listener is registered once per holder because the row container is kept across
            // rebinds; only its tag changes per item.
            adapterCON.setOnClickListener(MemberRecyclerViewAdapter.this);

        }


        @Override
        public ChatMemberModel getItem() {
            return (ChatMemberModel) super.getItem();
        }
    }

    private ClickListener clickListener;
    /**
     * Role of the viewing user, compared against "member" ignoring case on every bind; a null role
     * makes binding throw.
     */
    private String myRole;


    public MemberRecyclerViewAdapter(Context context, String role) {
        super(context);

        myRole = role;
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the member from the position stored on the button at bind time, then anchors a
     * pop_menu_member popup to that button.
     */
    private void otherOptionClick(View v, int position) {

        final ChatMemberModel model = getItem(position);

        PopupMenu popupMenu = new PopupMenu(getContext(), v);
        popupMenu.getMenuInflater().inflate(R.menu.pop_menu_member, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){

                    case R.id.promoteBTN:
                        if (clickListener != null)
                            clickListener.onPromoteClick(model);
                        break;

                    case R.id.deleteBTN:
                        if (clickListener != null)
                            clickListener.onDeleteClick(model);
                        break;
                }

                return false;
            }
        });
        popupMenu.show();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tags carry per-row data into the shared onClick: the model for a row tap and the
        // bound position for the more button.
        holder.adapterCON.setTag(holder.getItem());
        holder.moreBTN.setTag(position);


        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().info.data.name);
        // For example, the role "Member" or "MEMBER" hides the button with GONE, so it takes no
        // space; "admin" shows it. When fullPath is empty, the avatar below loads the placeholder
        // drawable. Otherwise it loads the URL, fit and center-cropped, with the placeholder shown
        // while loading and on failure.
        holder.moreBTN.setVisibility(myRole.equalsIgnoreCase("member") ? View.GONE : View.VISIBLE);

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
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_member));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((ChatMemberModel) v.getTag());
                break;

            case R.id.moreBTN:
                // The tag is the position stored in onBindViewHolder, unboxed from an Integer.
                otherOptionClick(v, (int) v.getTag());
                break;

        }

    }

}
