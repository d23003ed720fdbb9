/*
 * Presents a list of FeedbackTypeModel entries in a spinner by their name field. The list is held
 * in data rather than in the base ArrayAdapter's own storage, so getCount, getItem and both view
 * methods read from it. setNewData swaps the list and asks the spinner to redraw. The closed
 * spinner reuses rows through a tagged ViewHolder, while each drop-down row is inflated fresh.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.FeedbackTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over feedback types, shown by name. Same shape as SubjectAdapters.
 * The constructor and setNewData take unannotated/raw types because a Kotlin caller passes a
 * nullable Context and an untyped transformer list.
 */
public class SpinnerAdapters extends ArrayAdapter {

    /**
     * Starts empty, so a spinner shown before setNewData has zero rows.
     */
    private List<FeedbackTypeModel> data;
    private LayoutInflater layoutInflater;

    public SpinnerAdapters(Context context) {
        super(context, R.layout.adapter_spinner);
        this.data = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every drop-down row costs a new inflation.
        View view = layoutInflater.inflate(R.layout.adapter_spinner, parent, false);
        TextView title = (TextView) view.findViewById(R.id.spinnerTXT);
        title.setText(data.get(position).name);
        // The one-argument setTextSize is in scaled pixels, the same 16 that getView uses.
        title.setTextSize(16);
        return title;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes whenever the list is replaced.
        return position;
    }

    public FeedbackTypeModel getProduct(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use a row is inflated and its holder is stored as the tag; later calls take the
        // holder from the recycled row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.spinnerTXT.setText(data.get(position).name);
        holder.spinnerTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        holder.spinnerTXT.setTextSize(16);
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public void setNewData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        @BindView(R.id.spinnerTXT)
        TextView spinnerTXT;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
