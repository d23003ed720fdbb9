/*
 * Lists offline exam questions with their answers. A tap on a row reports its OfflineExamItemModel
 * to the ClickListener. A tap on the row's more button opens a popup menu whose edit and delete
 * entries report the item at that position. The container's tag carries the item itself. The
 * button's tag carries the position, which otherOptionClick turns back into an item with getItem.
 * Both click handlers are set again on every bind.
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
import com.dorraria.gabayguro.data.model.api.OfflineExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class OfflineExamItemRecyclerViewAdapter
        extends BaseRecylerViewAdapter<OfflineExamItemRecyclerViewAdapter.ViewHolder,
        OfflineExamItemModel> {

    private ClickListener clickListener;

    public OfflineExamItemRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_exam_mulitple));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is rewritten on each bind because the holder may have shown another item before.
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // The position stored is the one at bind time, so the popup acts on whatever item sits at
        // that index when the button is tapped.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.questionTXT.setText(holder.getItem().question);
        holder.answerTXT.setText(holder.getItem().answer);
    }

    @Override
    public void onClick(View v) {
        // Base-class click handling runs before the id switch below.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((OfflineExamItemModel) v.getTag());
                break;
            case R.id.moreBTN:
                // The cast depends on the Integer tag set in onBindViewHolder.
                int position = (Integer) v.getTag();
                otherOptionClick(v, position);
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds and shows a popup anchored to the tapped button. The item is looked up once, here,
     * and the menu callback captures it, so edit or delete report the item that was at position
     * when the menu opened.
     */
    private void otherOptionClick(@NonNull final View v, final int position) {

        final OfflineExamItemModel feed = getItem(position);

        PopupMenu popup = new PopupMenu(getContext(), v);
        /** Inflating the Popup using xml file */
        popup.getMenuInflater().inflate(R.menu.pop_menu_material, popup.getMenu());

        /** registering popup with OnMenuItemClickListener */
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.editBTN:
                        // Menu choices are ignored when no listener is set.
                        if (clickListener != null)
                            clickListener.onEditClick(feed);
                        break;
                    case R.id.deleteBTN:
                        if (clickListener != null)
                            clickListener.onDeleteClick(feed);
                        break;
                }
                // Returning false reports the menu click as not consumed by this listener.
                return false;
            }
        });

        popup.show();//showing popup menu
    }

    /**
     * Receives row taps and the edit and delete choices from the popup, each with the affected
     * item.
     */
    public interface ClickListener {
        void onItemClick(OfflineExamItemModel item);

        void onEditClick(OfflineExamItemModel item);

        void onDeleteClick(OfflineExamItemModel item);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.questionTXT)
        TextView questionTXT;
        @BindView(R.id.answerTXT)
        TextView answerTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.moreBTN)
        ImageView moreBTN;

        /**
         * No listeners are set here; onBindViewHolder attaches them on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public OfflineExamItemModel getItem() {
            return (OfflineExamItemModel) super.getItem();
        }
    }
}
