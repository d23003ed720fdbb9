/*
 * Lists ActivityReportModel rows with a name, a score, a file button and a more button, and passes
 * taps to an optional ClickListener. onBindViewHolder tags the container and file button with the
 * report and the more button with its position, and points all three at this adapter. onClick
 * reads the tags back and either notifies the listener or opens a popup. The popup's approve and
 * decline entries call onApproveClick or onDeclineClick for the report at that position.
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
import com.dorraria.gabayguro.data.model.api.ActivityReportModel;
import com.dorraria.gabayguro.vendor.android.base.BaseRecylerViewAdapter;

public class ActivityReportRecyclerViewAdapter extends BaseRecylerViewAdapter<ActivityReportRecyclerViewAdapter.ViewHolder, ActivityReportModel> {
    /**
     * Optional; every callback is skipped while it is null.
     */
    private ClickListener clickListener;

    public ActivityReportRecyclerViewAdapter(Context context) {
        super(context);
    }

    private void otherOptionClick(View view, int index) {
        // The report is captured when the menu opens, so approve and decline act on the item found
        // at index at that moment.
        final ActivityReportModel report = getItem(index);
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.pop_menu_report, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch(menuItem.getItemId()) {
                    case R.id.approveBTN:
                        if (clickListener!=null) {
                            clickListener.onApproveClick(report);
                        }
                        break;
                    case R.id.declineBTN:
                        if (clickListener!=null) {
                            clickListener.onDeclineClick(report);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setItem(getItem(i));
        viewHolder.adapterCON.setTag(viewHolder.getItem());
        // Listeners are set on every bind rather than once in the ViewHolder constructor.
        viewHolder.adapterCON.setOnClickListener(this);

        viewHolder.fileBTN.setTag(viewHolder.getItem());
        viewHolder.fileBTN.setOnClickListener(this);

        viewHolder.moreBTN.setTag(i);
        viewHolder.moreBTN.setOnClickListener(this);

        viewHolder.nameTXT.setText(viewHolder.getItem().name);
        // score is a String here, as the equalsIgnoreCase below shows, so it is displayed as text
        // rather than read as a resource id.
        viewHolder.scoreTXT.setText(viewHolder.getItem().score);

        // The more button is shown only for a report that exists and is still unscored: reportId 5
        // with score "-" shows it, while reportId 5 with score "8" or reportId 0 hides it.
        // INVISIBLE keeps the button's space in the layout.
        if (viewHolder.getItem().reportId != 0 && viewHolder.getItem().score.equalsIgnoreCase("-")) {
            viewHolder.moreBTN.setVisibility(View.VISIBLE);
        } else {
            viewHolder.moreBTN.setVisibility(View.INVISIBLE);
        }

        // The file button likewise appears only when reportId is non-zero.
        if (viewHolder.getItem().reportId == 0) {
            viewHolder.fileBTN.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.fileBTN.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onClick(View view) {
        // The base adapter's onClick runs first, before the tag-based dispatch below.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.adapterCON:
                if (clickListener!=null)
                    clickListener.onItemClick((ActivityReportModel) view.getTag());
                break;
            case R.id.fileBTN:
                if (clickListener!=null)
                    clickListener.onFileClick((ActivityReportModel) view.getTag());
                break;
            case R.id.moreBTN:
                otherOptionClick(view, (Integer) view.getTag());
                break;
        }
    }

    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getDefaultView(viewGroup, R.layout.adapter_student_reports));
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onApproveClick(ActivityReportModel reportModel);
        void onDeclineClick(ActivityReportModel reportModel);
        void onFileClick(ActivityReportModel reportModel);
        void onItemClick(ActivityReportModel reportModel);
    }

    public class ViewHolder extends BaseRecylerViewAdapter.ViewHolder {
        @BindView(R.id.nameTXT) TextView nameTXT;
        @BindView(R.id.scoreTXT) TextView scoreTXT;
        @BindView(R.id.adapterCON) View adapterCON;
        @BindView(R.id.moreBTN) ImageView moreBTN;
        @BindView(R.id.fileBTN) ImageView fileBTN;

        public ViewHolder(View view) {
            super(view);
        }

        @Override public ActivityReportModel getItem() {
            return (ActivityReportModel) super.getItem();
        }
    }
}
