/*
 * Lists offline exams by name with a type label. A row tap reports its OfflineExamModel to the
 * ClickListener. The more button opens an edit/delete popup for the item at the button's position.
 * Each bind stores the item in the container's tag and the adapter position in the button's tag,
 * and sets both click handlers again. onClick reads these tags, not the holder.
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
import com.dorraria.gabayguro.data.model.api.OfflineExamModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class OfflineExamRecyclerViewAdapter
        extends BaseRecylerViewAdapter<OfflineExamRecyclerViewAdapter.ViewHolder, OfflineExamModel> {

    private ClickListener clickListener;

    public OfflineExamRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_exam_list));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is refreshed because holders are reused across positions.
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // The position is fixed at bind time and is read back in onClick to find the item for the
        // popup.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().name);

        // The comparison ignores case, so "MULTIPLE_CHOICE" gives "type: Multiple Choice". Any
        // other value, such as "true_false", gives "type: True or False". A null type throws here.
        boolean isMultiple = holder.getItem().type.equalsIgnoreCase("multiple_choice");
        String typeLabel = isMultiple ? "type: Multiple Choice" : "type: True or False";
        holder.descTXT.setText(typeLabel);
    }

    @Override
    public void onClick(View v) {
        // Base-class handling runs before the id switch.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((OfflineExamModel) v.getTag());
                break;
            case R.id.moreBTN:
                // The unboxing depends on the Integer tag set during bind.
                int position = (Integer) v.getTag();
                otherOptionClick(v, position);
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Resolves the item once, when the menu opens, and the menu callback captures it. Edit and
     * delete therefore report the item that was at that position at that moment.
     */
    private void otherOptionClick(@NonNull final View v, final int position) {

        final OfflineExamModel feed = getItem(position);

        PopupMenu popup = new PopupMenu(getContext(), v);
        /** Inflating the Popup using xml file */
        popup.getMenuInflater().inflate(R.menu.pop_menu_material, popup.getMenu());

        /** registering popup with OnMenuItemClickListener */
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.editBTN:
                        // Choices are dropped when no listener is registered.
                        if (clickListener != null)
                            clickListener.onEditClick(feed);
                        break;
                    case R.id.deleteBTN:
                        if (clickListener != null)
                            clickListener.onDeleteClick(feed);
                        break;
                }
                // false means the click is not reported as consumed by this listener.
                return false;
            }
        });

        popup.show();//showing popup menu
    }

    /**
     * Receives row taps and the popup's edit and delete choices for an exam.
     */
    public interface ClickListener {
        void onItemClick(OfflineExamModel item);

        void onEditClick(OfflineExamModel item);

        void onDeleteClick(OfflineExamModel item);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.descTXT)
        TextView descTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.moreBTN)
        ImageView moreBTN;

        /**
         * Click listeners are not attached here but on each bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public OfflineExamModel getItem() {
            return (OfflineExamModel) super.getItem();
        }
    }
}
