/*
 * Backs a ListView of LNSCourseModelV2 entries, each row showing the course name and an image
 * loaded with Glide from its avatar path. getView inflates a row only when no recycled view is
 * given, and stores a Holder of the row's child views as the view's tag. Recycled rows reuse that
 * Holder. onClick passes the tag of an imageView to an optional ClickListener.
 */
package com.dorraria.gabayguro.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;

import java.util.List;

public class AdapterListview extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<LNSCourseModelV2> items;
    private ClickListener clickListener;

    /**
     * context must be an Activity, since getView casts it to one to reach its layout inflater.
     */
    public AdapterListview(Context applicationContext, List<LNSCourseModelV2> items) {
        this.context = applicationContext;
        this.items = items;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int i) {
        return null;
    }

    @Override public long getItemId(int i) {
        return 0;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh Holder is made on each call but is replaced by the stored one when view is
        // recycled.
        Holder holder = new Holder();
        if (view == null) {
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.adapter_lns_module, viewGroup, false);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.adapterCON = (View) view.findViewById(R.id.adapterCON);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.imageView.setTag(getItem(i));
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Image and title are set on every call for new and recycled rows alike, so a recycled row
        // does not keep the previous course's content.
        Glide.with(context).load(items.get(i).avatar.full_path).into(holder.imageView);
        holder.title.setText(items.get(i).name);

        return view;
    }

    @Override public void onClick(View view) {
        if (view.getId() == R.id.imageView) {
            if (clickListener!=null) {
                clickListener.onItemClick((LNSCourseModelV2) view.getTag());
            }
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(LNSCourseModelV2 model);
    }

    private class Holder { public ImageView imageView; public TextView title; public View adapterCON; }
}
