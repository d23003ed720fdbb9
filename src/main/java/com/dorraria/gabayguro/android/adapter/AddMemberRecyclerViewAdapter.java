/*
 * Lists UserModel entries as selectable rows with a name and avatar, keeping the selection in each
 * model's isChecked flag. setSelected flips that flag and rebinds the row, and onBindViewHolder
 * copies the flag into the row's checkbox. getSelectedItems and getUserName walk getData() to
 * build comma-separated ids and names of the checked users. Taps on the row container or checkbox
 * reach this adapter's onClick, which hands the tagged user to an optional ClickListener.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.UserModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class AddMemberRecyclerViewAdapter extends BaseRecylerViewAdapter<AddMemberRecyclerViewAdapter.ViewHolder, UserModel> {
    private ClickListener clickListener;

    public AddMemberRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * Each checked user adds its id and a comma, so the result ends with a trailing comma: users 3
     * and 7 checked give "3,7,", and none checked gives an empty string.
     */
    public String getSelectedItems() {
        String ids = "";
        for (UserModel user : getData()) {
            if (user.isChecked) {
                ids += user.id + ",";
            }
        }
        return ids;
    }

    /**
     * Names are joined with a comma and a space, also trailing: checked users named A and B give
     * "A, B, ".
     */
    public String getUserName() {
        String names = "";
        for (UserModel user : getData()) {
            if (user.isChecked) {
                names += user.name + ", ";
            }
        }
        return names;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setItem(getItem(i));
        viewHolder.adapterCON.setTag(viewHolder.getItem());

        viewHolder.checkbox.setTag(viewHolder.getItem());
        // The checkbox is hidden on every bind but still carries the isChecked state.
        viewHolder.checkbox.setVisibility(View.GONE);
        viewHolder.checkbox.setChecked(viewHolder.getItem().isChecked);

        viewHolder.nameTXT.setText(viewHolder.getItem().name);

        RequestCreator creator;
        // TextUtils.isEmpty treats a null or empty thumbPath alike, so either case loads the
        // placeholder drawable instead.
        if (!TextUtils.isEmpty(viewHolder.getItem().avatar.thumbPath)) {
            creator = Picasso.with(getContext()).load(viewHolder.getItem().avatar.thumbPath);
        }else{
            creator = Picasso.with(getContext()).load(R.drawable.placeholder_user);
        }

        creator.fit().centerCrop()
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(viewHolder.profileCIV);
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adapterCON:
                if (clickListener!=null)
                    clickListener.onItemClick((UserModel) view.getTag());
                break;
            case R.id.checkbox:
                if (clickListener!=null)
                    clickListener.onChecked((UserModel) view.getTag());
                break;
        }
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getDefaultView(viewGroup, R.layout.adapter_add_member));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * This toggles rather than sets the flag, so calling it twice for the same position restores
     * the original state; notifyItemChanged then rebinds that row so the checkbox follows.
     */
    public void setSelected(int position) {
        UserModel user = getData().get(position);
        user.isChecked = !user.isChecked;
        notifyItemChanged(position);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.profileCIV)
        ImageView profileCIV;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);
            // Both views route to this adapter's onClick; this runs after super(view), which must
            // have filled the bound fields by then.
            adapterCON.setOnClickListener(AddMemberRecyclerViewAdapter.this);
            checkbox.setOnClickListener(AddMemberRecyclerViewAdapter.this);

        }

        @Override
        public UserModel getItem() {
            return (UserModel) super.getItem();
        }
    }

    public interface ClickListener {
        void onChecked(UserModel model);
        void onItemClick(UserModel model);
    }
}
