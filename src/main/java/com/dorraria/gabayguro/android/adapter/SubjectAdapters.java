/*
 * Supplies subject names to a spinner. The SubjectModel list starts empty and is replaced as a
 * whole by setNewData, which also tells the widget to redraw; count, items and ids are all read
 * from that list. The closed spinner row reuses its view through a tagged ViewHolder, while each
 * drop-down row is inflated again. getItemIndexById and getSubject let callers move between a
 * subject name and a position.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.SubjectModel;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapters extends ArrayAdapter {

    private Context context;
    private List<SubjectModel> data;
    private LayoutInflater layoutInflater;

    public SubjectAdapters(@NonNull Context context) {
        super(context, R.layout.adapter_spinner);
        this.context = context;
        this.data = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.adapter_spinner, parent, false);
        TextView title = (TextView) view.findViewById(R.id.spinnerTXT);
        title.setText(data.get(position).name);
        title.setTextSize(16);
        return title;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it changes meaning whenever the list is replaced.
        return position;
    }

    /**
     * Returns the position of the first subject whose name equals the argument, case-sensitive;
     * with names Math and Science, "Science" gives 1. An unknown name or an empty list gives 0,
     * which selects the first entry.
     */
    public int getItemIndexById(String name) {
        for (SubjectModel sm : data) {
            if (sm.name.equals(name)) {
                return data.indexOf(sm);
            }
        }
        return 0;
    }

    public SubjectModel getSubject(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;


        // Only a freshly inflated row gets a new holder and a binding lookup; a recycled row
        // already carries its holder in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_spinner, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text, colour and size are set on every call because a recycled row may still show
        // another position's values.
        holder.name = data.get(position).name;
        holder.spinnerTXT.setText(holder.name);
        holder.spinnerTXT.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        holder.spinnerTXT.setTextSize(16);

        return convertView;

    }

    /**
     * The given list is kept by reference, not copied, so a null argument makes getCount throw on
     * the next redraw.
     */
    public void setNewData(List<SubjectModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife.bind
     * fills spinnerTXT from the row view.
     */
    public class ViewHolder {
        String name;
        @BindView(R.id.spinnerTXT)
        TextView spinnerTXT;

        View view;

        public ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }


    }
}
