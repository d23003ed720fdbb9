/*
 * Lists ClassActivityModel items with a name and a deadline line, and sends three kinds of action
 * to a ClickListener. Tapping a row reports the model stored in the container's tag. Tapping the
 * more button opens a popup menu for the item at the position stored in the button's tag, and its
 * edit or delete choice is forwarded with that model.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class ClassActivityRecyclerViewAdapter extends BaseRecylerViewAdapter<ClassActivityRecyclerViewAdapter.ViewHolder, ClassActivityModel> {


    /**
     * This may be null, in which case every tap and menu choice is ignored.
     */
    private ClickListener clickListener;

    public ClassActivityRecyclerViewAdapter(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_class_activity));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setItem(getItem(position));

        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // The more button carries the bound position rather than the model, and onClick turns it
        // back into the item through getItem.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().name);
        // The deadline is appended as it is after the "Deadline: " label, so a null value appears
        // as the text "null".
        holder.descTXT.setText("Deadline: "+holder.getItem().deadlineAt);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.adapterCON){
            if (clickListener != null){
                clickListener.onItemClick((ClassActivityModel) view.getTag());
            }
        }else if(id == R.id.moreBTN){
            // The cast unboxes the Integer that was set as the tag during binding.
            otherOptionClick(view, (int) view.getTag());
        }
    }

    /**
     * Builds a new popup each time it is called, anchored to the tapped button, from the
     * pop_menu_material menu. The item is captured as final so the anonymous listener can report
     * it.
     */
    private void otherOptionClick(View view, int position) {
        final ClassActivityModel item = getItem(position);

        PopupMenu popupMenu = new PopupMenu(getContext(), view);

        MenuInflater menu = popupMenu.getMenuInflater();
        menu.inflate(R.menu.pop_menu_material, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item2) {

                // Only the editBTN and deleteBTN items have any effect; any other item id does
                // nothing.
                switch (item2.getItemId()){
                    case R.id.editBTN:{

                        if (clickListener != null){
                            clickListener.onEditClick(item);
                        }

                    }break;
                    case R.id.deleteBTN:{

                        if (clickListener != null){
                            clickListener.onDeleteClick(item);
                        }

                    }break;
                }

                // Returning false reports that the menu click was not consumed.
                return false;
            }
        });

        popupMenu.show();
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder{

        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.descTXT)
        TextView descTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.moreBTN)
        ImageView moreBTN;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public ClassActivityModel getItem(){
            return (ClassActivityModel) super.getItem();
        }
    }

    /**
     * onItemClick is called for a row tap, and onEditClick and onDeleteClick are called for the
     * two popup menu choices.
     */
    public interface ClickListener {
        void onItemClick(ClassActivityModel item);
        void onEditClick(ClassActivityModel item);
        void onDeleteClick(ClassActivityModel item);
    }
}
