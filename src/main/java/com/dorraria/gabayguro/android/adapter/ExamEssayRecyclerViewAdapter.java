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

/**
 * Essay exam items: question and answer, with a delete popup. Same row layout as the other exam item lists.
 */
public class ExamEssayRecyclerViewAdapter extends BaseRecylerViewAdapter<ExamEssayRecyclerViewAdapter.ViewHolder, ExamItemModel> {

    private ClickListener clickListener;

    public ExamEssayRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ExamEssayRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_exam_mulitple));
    }

    @Override
    public void onBindViewHolder(final ExamEssayRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.setItem(getItem(position));
        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);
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

    /**
     * The item is captured when the menu opens, so delete acts on that item.
     */
    private void otherOptionClick(View v, int position) {
        final ExamItemModel examItem = getItem(position);
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_stundent_active, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.deleteBTN:
                        if(clickListener != null) clickListener.onDeleteClick(examItem);
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Passing null is accepted and turns off all callbacks.
     */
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

    /**
     * There is no edit callback, because this popup never reports edit.
     */
    public interface ClickListener {
        void onItemClick(ExamItemModel model);

        void onDeleteClick(ExamItemModel model);
    }

}
