/*
 * Shows a list of ExamModel entries, each row with the exam's name and a line naming its type, and
 * reports taps to one registered ClickListener. Binding tags the row container with the model and
 * the more button with its index, and sends both to this adapter's onClick, which dispatches by
 * view id. A container tap goes to onItemClick. A button tap opens a popup whose edit and delete
 * entries call onEditClick or onDeleteClick.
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
import com.dorraria.gabayguro.data.model.api.ExamModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class ExamRecyclerViewAdapter extends BaseRecylerViewAdapter<ExamRecyclerViewAdapter.ViewHolder, ExamModel> {

    /**
     * Set through setClickListener; each callback checks for null, so with no listener taps reach
     * no callback here.
     */
    private ClickListener clickListener;

    public ExamRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_exam_list));
    }

    @Override
    public void onBindViewHolder(final ExamRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
        // Only the index is stored; otherOptionClick uses it to read the model from the adapter
        // when the button is tapped.
        holder.moreBTN.setTag(position);
        holder.moreBTN.setOnClickListener(this);
        holder.nameTXT.setText(holder.getItem().name);
        // The comparison ignores case, so a type of "MULTIPLE_CHOICE" shows Multiple Choice, while
        // any other value, such as "true_or_false", shows True or False.
        boolean isMultiple = holder.getItem().type.equalsIgnoreCase("multiple_choice");
        holder.descTXT.setText(isMultiple ? "type: Multiple Choice" : "type: True or False");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.adapterCON:
                if(clickListener != null) clickListener.onItemClick((ExamModel) v.getTag());
                break;

            case R.id.moreBTN:
                otherOptionClick(v, (int) v.getTag());
                break;
        }
    }

    private void otherOptionClick(View v, int position) {
        // The menu listener captures this model, so the chosen action receives what sat at this
        // index at tap time.
        final ExamModel exam = getItem(position);
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu_material, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.editBTN:
                        if(clickListener != null) clickListener.onEditClick(exam);
                        break;

                    case R.id.deleteBTN:
                        if(clickListener != null) clickListener.onDeleteClick(exam);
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
        @BindView(R.id.nameTXT)
        TextView nameTXT;
        @BindView(R.id.descTXT)
        TextView descTXT;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public ExamModel getItem() {
            return (ExamModel) super.getItem();
        }
    }

    public interface ClickListener {
        void onItemClick(ExamModel model);

        void onEditClick(ExamModel model);

        void onDeleteClick(ExamModel model);
    }

}
