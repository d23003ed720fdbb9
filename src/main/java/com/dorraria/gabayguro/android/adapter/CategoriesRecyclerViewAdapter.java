/*
 * Displays CategoryModel items, each with a name, a selected state and a thumbnail that Picasso
 * loads, and passes taps on to a ClickListener. onBindViewHolder stores each row's model in the
 * container's tag, and onClick reads it back from there. Selection is kept in the models'
 * isSelected flags: setSelected writes them, getSelectedItems reads them, and binding draws them.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.CategoryModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;
import com.squareup.picasso.Picasso;

public class CategoriesRecyclerViewAdapter extends BaseRecylerViewAdapter<CategoriesRecyclerViewAdapter.ViewHolder, CategoryModel>{

    /**
     * This may be null, in which case taps are ignored.
     */
    private ClickListener clickListener;

    public interface ClickListener{
        void onCategoryClicked(CategoryModel item);
    }

    public CategoriesRecyclerViewAdapter(Context context){
        super(context);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getDefaultView(parent, R.layout.adapter_categories));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setItem(getItem(position));

        // The model is stored in the tag so that onClick can get it back from the view alone,
        // without needing the position.
        holder.adapterCON.setTag(holder.getItem());

        holder.categoryTXT.setText(holder.getItem().name);
        holder.categoryTXT.setSelected(holder.getItem().isSelected);

        // When the path is empty, nothing is loaded. Instead the pending request is cancelled, so
        // that a recycled holder is not filled later by the previous item's image, and the old
        // image is cleared. A null thumbnail or null fullPath throws here.
        if (!holder.getItem().thumbnail.fullPath.isEmpty()) {
            Picasso.with(getContext()).load(holder.getItem().thumbnail.fullPath).fit().centerCrop().placeholder(R.color.gray).into(holder.imagesIMG);
        } else {
            Picasso.with(getContext()).cancelRequest(holder.imagesIMG);
            holder.imagesIMG.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.adapterCON){
            if (clickListener != null){
                clickListener.onCategoryClicked((CategoryModel) v.getTag());
            }
        }
    }

    /**
     * Joins the codes of the selected items in data order with no separator. If "A" and "B" are
     * selected, the result is "AB". If nothing is selected, the result is "".
     */
    public String getSelectedItems() {
        String selected = "";

        for (CategoryModel item:getData() ){
            if (item.isSelected){
                selected += item.code;
            }
        }

        return selected;
    }

    /**
     * Single selection: only the items whose categoryId equals categoryID end up selected. For 3,
     * only id-3 items are selected, and an id that matches nothing clears every item. The rebind
     * then refreshes the text views' selected state.
     */
    public void setSelected(int categoryID) {
        for (CategoryModel item:getData() ){
            item.isSelected = item.categoryId == categoryID;
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder{

        @BindView(R.id.categoryTXT)
        TextView categoryTXT;
        @BindView(R.id.adapterCON)
        View adapterCON;
        @BindView(R.id.imagesIMG)
        ImageView imagesIMG;

        public ViewHolder(View view) {
            super(view);
            // The listener is attached once per holder, which means adapterCON must already be
            // bound when super(view) returns.
            adapterCON.setOnClickListener(CategoriesRecyclerViewAdapter.this);
        }

        @Override
        public CategoryModel getItem() {
            return (CategoryModel) super.getItem();
        }
    }
}
