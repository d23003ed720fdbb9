package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.StudentRecordModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

/**
 * Male students of a class record, one row per student with five image slots: quarters one to four and
 * final. Every tap is routed through onClick to the ClickListener.
 */
public class MaleRecordRecyclerViewAdapter extends BaseRecylerViewAdapter<MaleRecordRecyclerViewAdapter.ViewHolder, StudentRecordModel> {

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {

        @BindView(R.id.studentNoTXT)
        protected TextView studentNoTXT;
        @BindView(R.id.nameTXT)
        protected TextView nameTXT;
        @BindView(R.id.firstIV)
        protected ImageView firstIV;
        @BindView(R.id.secondIV)
        protected ImageView secondIV;
        @BindView(R.id.thirdIV)
        protected ImageView thirdIV;
        @BindView(R.id.fourthIV)
        protected ImageView fourthIV;
        @BindView(R.id.finalIV)
        protected ImageView finalIV;
        @BindView(R.id.adapterCON)
        protected View adapterCON;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public StudentRecordModel getItem() {
            return (StudentRecordModel) super.getItem();
        }
    }

    public MaleRecordRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_student_records));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.setItem(getItem(position));

        holder.adapterCON.setTag(holder.getItem());
        holder.adapterCON.setOnClickListener(this);

        holder.nameTXT.setTag(position);
        holder.nameTXT.setOnClickListener(this);

        holder.firstIV.setTag(holder.getItem());
        holder.firstIV.setOnClickListener(this);

        holder.secondIV.setTag(holder.getItem());
        holder.secondIV.setOnClickListener(this);

        holder.thirdIV.setTag(holder.getItem());
        holder.thirdIV.setOnClickListener(this);

        holder.fourthIV.setTag(holder.getItem());
        holder.fourthIV.setOnClickListener(this);

        holder.finalIV.setTag(holder.getItem());
        holder.finalIV.setOnClickListener(this);

        if (holder.getItem().quarter1.fullPath.isEmpty()){
            holder.firstIV.setImageResource(R.drawable.record_gallery);
        }else {
            holder.firstIV.setImageResource(R.drawable.record_image);
        }

        if (holder.getItem().quarter2.fullPath.isEmpty()){
            holder.secondIV.setImageResource(R.drawable.record_gallery);
        }else {
            holder.secondIV.setImageResource(R.drawable.record_image);
        }

        if (holder.getItem().quarter3.fullPath.isEmpty()){
            holder.thirdIV.setImageResource(R.drawable.record_gallery);
        }else {
            holder.thirdIV.setImageResource(R.drawable.record_image);
        }

        if (holder.getItem().quarter4.fullPath.isEmpty()){
            holder.fourthIV.setImageResource(R.drawable.record_gallery);
        }else {
            holder.fourthIV.setImageResource(R.drawable.record_image);
        }

        if (holder.getItem().finalX.fullPath.isEmpty()){
            holder.finalIV.setImageResource(R.drawable.record_gallery);
        }else {
            holder.finalIV.setImageResource(R.drawable.record_image);
        }

        holder.studentNoTXT.setText(position + 1 + ". ");
        holder.nameTXT.setText(holder.getItem().displayName);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.nameTXT:
                otherOptionClick(v, (int) v.getTag());
                break;
            case R.id.adapterCON:
                if (clickListener != null)
                    clickListener.onItemClick((StudentRecordModel) v.getTag());
                break;
            case R.id.firstIV:
                if (clickListener != null)
                    clickListener.onFirstClick((StudentRecordModel) v.getTag());
                break;
            case R.id.secondIV:
                if (clickListener != null)
                    clickListener.onSecondClick((StudentRecordModel) v.getTag());
                break;
            case R.id.thirdIV:
                if (clickListener != null)
                    clickListener.onThirdClick((StudentRecordModel) v.getTag());
                break;
            case R.id.fourthIV:
                if (clickListener != null)
                    clickListener.onFourthClick((StudentRecordModel) v.getTag());
                break;
            case R.id.finalIV:
                if (clickListener != null)
                    clickListener.onFinalClick((StudentRecordModel) v.getTag());
                break;
        }
    }

    private void otherOptionClick(View v, int position) {
        final StudentRecordModel student = getItem(position);
        PopupMenu popup = new PopupMenu(getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu_student, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.deleteBTN:
                        if (clickListener != null) {
                            clickListener.onDeleteClick(student);
                        }
                        break;
                    case R.id.editBTN:
                        if (clickListener != null) {
                            clickListener.onEditClick(student);
                        }
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    public interface ClickListener {

        void onDeleteClick(StudentRecordModel student);

        void onEditClick(StudentRecordModel student);

        void onItemClick(StudentRecordModel student);

        void onFirstClick(StudentRecordModel student);

        void onSecondClick(StudentRecordModel student);

        void onThirdClick(StudentRecordModel student);

        void onFourthClick(StudentRecordModel student);

        void onFinalClick(StudentRecordModel student);
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
