/*
 * Lists offline lesson plans with their title and subject. A row tap sends the
 * OfflineLessonPlanModel to the ClickListener. The more button opens an edit/delete popup for the
 * item at the button's position. Each bind stores the item in the container's tag and the position
 * in the button's tag, and sets both handlers again. onClick works only from those tags.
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
import com.dorraria.gabayguro.data.model.api.OfflineLessonPlanModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class OfflineLessonPlanRecyclerViewAdapter
        extends BaseRecylerViewAdapter<OfflineLessonPlanRecyclerViewAdapter.ViewHolder, OfflineLessonPlanModel> {

    private ClickListener clickListener;

    public OfflineLessonPlanRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_lesson_activity));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        // The tag is rewritten on each bind since holders are reused for other rows.
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // The position is captured at bind time and read back in onClick to look up the item for
        // the popup.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().title);
        // String concatenation turns a null subject into "Subject: null" instead of throwing.
        holder.descTXT.setText("Subject: " + holder.getItem().subject);
    }

    @Override
    public void onClick(View v) {
        // Base-class handling runs before the id switch.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((OfflineLessonPlanModel) v.getTag());
                break;
            case R.id.moreBTN:
                // The cast relies on the Integer tag set during bind.
                int position = (Integer) v.getTag();
                otherOptionClick(v, position);
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Looks up the item once, when the menu opens, and the callback captures it. Edit and delete
     * report the item that was at that position then.
     */
    private void otherOptionClick(@NonNull final View v, final int position) {

        final OfflineLessonPlanModel feed = getItem(position);

        PopupMenu popup = new PopupMenu(getContext(), v);
        /** Inflating the Popup using xml file */
        popup.getMenuInflater().inflate(R.menu.pop_menu_material, popup.getMenu());

        /** registering popup with OnMenuItemClickListener */
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.editBTN:
                        // Choices are ignored when no listener is set.
                        if (clickListener != null)
                            clickListener.onEditClick(feed);
                        break;
                    case R.id.deleteBTN:
                        if (clickListener != null)
                            clickListener.onDeleteClick(feed);
                        break;
                }
                // false reports the menu click as not consumed by this listener.
                return false;
            }
        });

        popup.show();//showing popup menu
    }

    /**
     * Receives row taps and the popup's edit and delete choices for a lesson plan.
     */
    public interface ClickListener {
        void onItemClick(OfflineLessonPlanModel item);

        void onEditClick(OfflineLessonPlanModel item);

        void onDeleteClick(OfflineLessonPlanModel item);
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
         * Click listeners are attached in onBindViewHolder, not here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public OfflineLessonPlanModel getItem() {
            return (OfflineLessonPlanModel) super.getItem();
        }
    }
}
