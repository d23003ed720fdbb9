/*
 * Keeps the list behind a RecyclerView and sends the matching notification for each change:
 * replacing the list redraws everything, appending announces a range after the old end, and
 * removing announces one position. Subclasses inflate rows through getDefaultView with the
 * adapter's context and read them with getItem. onClick is an empty hook for subclasses that
 * register the adapter as a click listener.
 */
package com.dorraria.gabayguro.vendor.android.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. getData() is the live list. Subclasses create holders
 * from getDefaultView and bind them with holder.setItem(getItem(position)).
 */
public abstract class BaseRecylerViewAdapter<VH extends BaseRecylerViewAdapter.ViewHolder, T>
        extends RecyclerView.Adapter<VH> implements View.OnClickListener {

    private final Context context;
    /**
     * Final and never reassigned, so setNewData copies the incoming items instead of keeping the
     * caller's list; later changes to that list do not reach the adapter.
     */
    private final List<T> data = new ArrayList<>();

    public BaseRecylerViewAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getDefaultView(ViewGroup parent, int layout) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void addNewData(List<T> newData) {
        int start = data.size();
        data.addAll(newData);
        // The range starts at the old size: with 10 rows and 5 new ones, rows 10 to 14 are
        // announced as inserted.
        notifyItemRangeInserted(start, newData.size());
    }

    public void removeItem(T item) {
        // indexOf compares with equals and finds only the first match; an item not in the list is
        // ignored and no notification is sent.
        int index = data.indexOf(item);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Binds the subclass's views in the constructor, so they are set once super(itemView) returns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Object item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(Object item) {
            this.item = item;
        }

        public Object getItem() {
            return item;
        }
    }
}
