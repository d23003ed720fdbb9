/*
 * Lists lesson plans as rows of title and subject, and routes taps to a ClickListener set by the
 * host. Each bind tags the row container with its plan and the more button with its position, with
 * the adapter as click handler for both. onClick forwards a row tap directly, and for the more
 * button it opens a popup menu; the menu's edit and delete entries forward the plan found at the
 * stored position. Without a listener, taps and menu choices do nothing.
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
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Lists lesson plans by title and subject. A row tap opens the plan, and the more button
 * offers edit and delete in a popup menu.
 */
public class LessonPlanRecyclerViewAdapter
        extends BaseRecylerViewAdapter<LessonPlanRecyclerViewAdapter.ViewHolder, LessonPlanModel> {

    /**
     * This stays null until setClickListener is called, and every callback checks it first.
     */
    private ClickListener clickListener;

    public LessonPlanRecyclerViewAdapter(Context context) {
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
        // onClick reads the plan back from this tag, so the tag must be reset on every bind of a
        // recycled holder.
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        // Only the position is stored here; otherOptionClick looks up the plan at that index when
        // the button is pressed.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);

        holder.nameTXT.setText(holder.getItem().title);
        // For a subject of Math the line reads Subject: Math; a null subject becomes Subject: null
        // through string concatenation.
        holder.descTXT.setText("Subject: " + holder.getItem().subject);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs for every click before the switch on id.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((LessonPlanModel) v.getTag());
                break;
            case R.id.moreBTN:
                // The cast to Integer unboxes the int that onBindViewHolder stored in the tag.
                int position = (Integer) v.getTag();
                otherOptionClick(v, position);
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void otherOptionClick(@NonNull final View v, final int position) {

        // Final, so the menu callback reports the plan that was at this position when the menu
        // opened.
        final LessonPlanModel feed = getItem(position);

        PopupMenu popup = new PopupMenu(getContext(), v);
        popup.getMenuInflater().inflate(R.menu.pop_menu_material, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.editBTN:
                        if (clickListener != null)
                            clickListener.onEditClick(feed);
                        break;
                    case R.id.deleteBTN:
                        if (clickListener != null)
                            clickListener.onDeleteClick(feed);
                        break;
                }
                // Returning false leaves the menu click reported as not consumed, after the
                // listener has been called.
                return false;
            }
        });

        popup.show();//showing popup menu
    }

    public interface ClickListener {
        void onItemClick(LessonPlanModel item);

        void onEditClick(LessonPlanModel item);

        void onDeleteClick(LessonPlanModel item);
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public LessonPlanModel getItem() {
            return (LessonPlanModel) super.getItem();
        }
    }
}
