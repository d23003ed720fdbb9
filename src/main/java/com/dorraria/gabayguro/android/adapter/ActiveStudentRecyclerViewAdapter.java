/*
 * Shows a list of StudentModel entries as rows with a name, an avatar and a more button, and
 * forwards taps to an optional ClickListener. onBindViewHolder stores the student on the row
 * container and the position on the more button. onClick reads those tags back and either tells
 * the listener which student was tapped or opens a popup menu. The delete entry in that menu
 * reports onRemoveClick for the student at that position.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.StudentModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ActiveStudentRecyclerViewAdapter extends BaseRecylerViewAdapter<ActiveStudentRecyclerViewAdapter.ViewHolder, StudentModel> {
    /**
     * Optional; every callback checks it for null, so taps are ignored until setClickListener is
     * called.
     */
    private ClickListener clickListener;

    public ActiveStudentRecyclerViewAdapter(Context context) {
        super(context);
    }

    /**
     * The student is resolved from index when the menu is built, and the listener captures that
     * student for the delete action.
     */
    private void otherOptionClick(View view, int index) {
        final StudentModel student = getItem(index);
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.pop_stundent_active, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch(menuItem.getItemId()) {
                    case R.id.deleteBTN:
                        if (clickListener!=null) {
                            clickListener.onRemoveClick(student);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false tells PopupMenu the item click was not consumed here.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setItem(getItem(i));
        viewHolder.adapterCON.setTag(viewHolder.getItem());

        // The position, not the model, is stored here because otherOptionClick looks the student
        // up by index.
        viewHolder.moreBTN.setTag(i);

        viewHolder.nameTXT.setText(viewHolder.getItem().info.data.name);

        RequestCreator creator;
        // An empty fullPath loads the placeholder drawable directly; otherwise the path is loaded,
        // with the same placeholder shown while loading and on error, scaled to fit and
        // center-cropped into the avatar view.
        if (!viewHolder.getItem().info.data.avatar.fullPath.isEmpty()) {
            creator = Picasso.with(getContext()).load(viewHolder.getItem().info.data.avatar.fullPath);
        }else{
            creator = Picasso.with(getContext()).load(R.drawable.placeholder_user);
        }
        creator.fit().centerCrop().placeholder(R.drawable.placeholder_user).error(R.drawable.placeholder_user).into(viewHolder.profileCIV);
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adapterCON:
                if (clickListener!=null)
                    clickListener.onItemClick((StudentModel) view.getTag());
                break;
            case R.id.moreBTN:
                otherOptionClick(view, (Integer) view.getTag());
                break;
        }
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getDefaultView(viewGroup, R.layout.adapter_active_student));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onRemoveClick(StudentModel studentModel);
        void onItemClick(StudentModel studentModel);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)  View adapterCON;
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.profileCIV)  ImageView profileCIV;
        @BindView(R.id.moreBTN)  ImageView moreBTN;

        public ViewHolder(View view) {
            super(view);
            // Listeners are attached once per holder, after super(view) has filled the bound
            // fields, so both views route to this adapter's onClick.
            adapterCON.setOnClickListener(ActiveStudentRecyclerViewAdapter.this);
            moreBTN.setOnClickListener(ActiveStudentRecyclerViewAdapter.this::onClick);
        }

        @Override public StudentModel getItem() {
            return (StudentModel) super.getItem();
        }
    }
}
