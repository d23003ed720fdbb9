/*
 * Shows a list of ExamItemModel entries, each row with question and answer text, and reports taps
 * to one registered ClickListener. Binding stores the item on the row container and the row's
 * index on its more button, and sends both views' clicks to this adapter's onClick, which tells
 * them apart by view id. A container tap passes the stored item to onItemClick. A more-button tap
 * opens a popup whose edit and delete entries call onEditClick or onDeleteClick.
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
import com.dorraria.gabayguro.data.model.api.ExamItemModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class ExamItemRecyclerViewAdapter extends BaseRecylerViewAdapter<ExamItemRecyclerViewAdapter.ViewHolder, ExamItemModel> {

    /**
     * Null until setClickListener is called; every callback checks it first, so with no listener
     * taps reach no callback here.
     */
    private ClickListener clickListener;

    public ExamItemRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ExamItemRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_exam_mulitple));
    }

    @Override
    public void onBindViewHolder(final ExamItemRecyclerViewAdapter.ViewHolder holder, int position) {
        // The holder keeps the item, so the container tag and both text views below read the same
        // model.
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        // Only the index goes on the button; otherOptionClick uses it to fetch the model from the
        // adapter when the button is tapped.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);
        holder.questionTXT.setText(holder.getItem().question);
        holder.answerTXT.setText(holder.getItem().answer);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if(clickListener != null) clickListener.onItemClick((ExamItemModel) v.getTag());
                break;

            case R.id.moreBTN:
                otherOptionClick(v, (int) v.getTag());
                break;
        }
    }

    private void otherOptionClick(View v, int position) {
        // The listener below captures this item, so edit and delete receive the model that sat at
        // this index when the button was tapped, not one fetched when the menu entry is picked.
        final ExamItemModel examItem = getItem(position);
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu_material, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.editBTN:
                        if(clickListener != null) clickListener.onEditClick(examItem);
                        break;

                    case R.id.deleteBTN:
                        if(clickListener != null) clickListener.onDeleteClick(examItem);
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.moreBTN)
        ImageView moreBTN;
        @BindView(R.id.questionTXT)
        TextView questionTXT;
        @BindView(R.id.answerTXT)
        TextView answerTXT;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ExamItemModel getItem() {
            return (ExamItemModel) super.getItem();
        }
    }

    public interface ClickListener {
        void onItemClick(ExamItemModel model);

        void onEditClick(ExamItemModel model);

        void onDeleteClick(ExamItemModel model);
    }

}
