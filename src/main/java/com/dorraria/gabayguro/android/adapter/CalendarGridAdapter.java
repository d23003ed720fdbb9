/*
 * Backs a grid of calendar cells, one per Date in the list it is given. The constructor matches
 * each date against the events once and stores a flag per date in the caller's list. getView reads
 * those flags to show or hide the dot, while onClick looks the event up again with findEvent at
 * tap time. Each cell view carries its position as a tag, so the adapter, as the single click
 * listener, knows which date was tapped.
 */
package com.dorraria.gabayguro.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.data.model.api.EventsModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One calendar cell per date (the week strip): weekday, day of month and a dot on days with an
 * event. Days outside the shown month are grey. A tap reports the day and its first event, or a
 * null event for a day without one.
 */
public class CalendarGridAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * The English locale keeps weekday names and digits the same on every device; all cells share
     * these formatters.
     */
    private final SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.ENGLISH);

    private Context context;
    private List<Date> dates;
    private Calendar currentDate;
    /**
     * Owned by the caller but overwritten by the constructor. It must stay the same length as
     * dates, since getView reads it by position and nothing recomputes it later.
     */
    private List<Boolean> eventsBoolean;
    private List<EventsModel> events;
    private ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(String day, EventsModel model);
    }

    /**
     * eventsBoolean is refilled here with one flag per date: whether an event starts that day.
     */
    public CalendarGridAdapter(Context context, List<Date> dates, Calendar currentDate, List<Boolean> eventsBoolean, List<EventsModel> events) {
        this.context = context;
        this.dates = dates;
        this.currentDate = currentDate;
        this.eventsBoolean = eventsBoolean;
        this.events = events;
        // Clearing first keeps flags left in the list from shifting the positions.
        eventsBoolean.clear();
        for (Date date : dates) {
            eventsBoolean.add(findEvent(date) != null);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The first event whose start date (yyyy-MM-dd, time part ignored) is this date.
     */
    private EventsModel findEvent(Date date) {
        String day = fullFormat.format(date);
        for (EventsModel event : events) {
            // Matches by prefix, so a start date with a time after the day part still matches.
            // Null start dates are skipped, and when several events share a day the first in list
            // order wins.
            if (event.startDate != null && event.startDate.startsWith(day)) {
                return event;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not follow its date if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no view to recycle. Every field below is rewritten, so
            // nothing from the cell's earlier date remains.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_calendar_grid, parent, false);
        }
        Date date = dates.get(position);
        Calendar cell = Calendar.getInstance(Locale.ENGLISH);
        cell.setTime(date);
        // The year is compared too, so a cell in the same month of another year is greyed.
        boolean sameMonth = cell.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH)
                && cell.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR);

        TextView weekdayTXT = convertView.findViewById(R.id.weekdayTXT);
        TextView dayTXT = convertView.findViewById(R.id.dayTXT);
        weekdayTXT.setText(weekdayFormat.format(date));
        dayTXT.setText(dayFormat.format(date));
        dayTXT.setTextColor(ContextCompat.getColor(context, sameMonth ? R.color.black : R.color.gray));
        convertView.findViewById(R.id.eventIV).setVisibility(eventsBoolean.get(position) ? View.VISIBLE : View.INVISIBLE);

        // The tag and listener are reset on each call so a recycled view reports its new position.
        convertView.setTag(position);
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tag is the Integer set in getView. dayFormat drops the leading zero, so the
            // listener gets 5 rather than 05, and the event is null for a day without one.
            Date date = dates.get((int) v.getTag());
            clickListener.onItemClick(dayFormat.format(date), findEvent(date));
        }
    }
}
