/*
 * Shows class learning materials as rows of name and description, and routes taps to a
 * ClickListener set by the host. onBindViewHolder stores the row's item on its container and the
 * row position on its more button, and makes the adapter the click handler for both. onClick
 * splits by view id: a row tap forwards the item directly, while the more button opens a popup
 * menu whose edit and delete entries forward the item at the stored position. With no listener
 * set, every tap does nothing.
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
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Class learning materials by name and description. A row tap opens the item, and the more button offers edit and
 * delete.
 */
public class LearningMatsRecyclerViewAdapter extends BaseRecylerViewAdapter<LearningMatsRecyclerViewAdapter.ViewHolder, ClassMaterialModel> {

    /**
     * This stays null until setClickListener is called, so every callback checks it first.
     */
    private ClickListener clickListener;

    public LearningMatsRecyclerViewAdapter(Context context) {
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

        // The item goes into the tag so onClick can recover it from the tapped view alone.
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // This stores the position, not the item. When the button is pressed, otherOptionClick
        // reads the item back with getItem(position), so it gets whatever the list holds at that
        // index at that moment.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().name);
        holder.descTXT.setText(holder.getItem().description);

    }

    @Override
    public void onClick(View view) {
        // The base class click handling runs before the id dispatch, for every click.
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.adapterCON){
            if (clickListener != null){
                clickListener.onItemClick((ClassMaterialModel) view.getTag());
            }
        }else if(id == R.id.moreBTN){
            // The tag was boxed from an int in onBindViewHolder, and this cast unboxes it back to
            // the position.
            otherOptionClick(view, (int) view.getTag());
        }
    }

    private void otherOptionClick(View view, int position) {
        // Final, so the menu callback, which runs later, reports the item looked up when the menu
        // opened.
        final ClassMaterialModel item = getItem(position);

        PopupMenu popupMenu = new PopupMenu(getContext(), view);

        MenuInflater menu = popupMenu.getMenuInflater();
        menu.inflate(R.menu.pop_menu_material, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item2) {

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

                // Returning false reports the menu click as not consumed; the listener callbacks
                // above have already run by then.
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
        public ClassMaterialModel getItem(){
            return (ClassMaterialModel) super.getItem();
        }
    }

    public interface ClickListener {
        void onItemClick(ClassMaterialModel item);
        void onEditClick(ClassMaterialModel item);
        void onDeleteClick(ClassMaterialModel item);
    }
}
