/*
 * Lets the user pick a date in a dialog that starts from a date string, and reports the choice to
 * a listener as a string in the same pattern. newInstance supplies the listener and the starting
 * string. onViewReady parses that string into calendar, seeds the picker with it and copies every
 * picker change into calendar. Confirm runs save and then a delayed callback, which formats the
 * date and dismisses. Cancel only dismisses.
 */
package com.dorraria.gabayguro.android.dialog;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;

import icepick.State;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarDialog4 extends BaseDialog implements View.OnClickListener {

    public static final String TAG = CalendarDialog4.class.getName();

    @BindView(R.id.positiveBTN)
    TextView positiveBTN;
    @BindView(R.id.negativeBTN)
    TextView negativeBTN;
    @BindView(R.id.birthdayDP)
    DatePicker birthdayDP;
    private DateTimePickerListener4 dateTimePickerListener;
    private Calendar calendar;
    /**
     * Pattern used both to parse birthday and to format the result. It is kept in saved instance
     * state along with birthday, while the listener and calendar are not.
     */
    @State
    String format = "yyyy-MM-dd";
    @State
    String birthday;

    /**
     * Reports through forDisplay4 only when both a listener and calendar exist, so 12 May 1990 is
     * sent as "1990-05-12". It dismisses in either case.
     */
    private void callback() {
        if (dateTimePickerListener != null && calendar != null) {
            dateTimePickerListener.forDisplay4(new SimpleDateFormat(format).format(calendar.getTime()));
        }

        dismiss();
    }

    public static CalendarDialog4 newInstance(DateTimePickerListener4 dateTimePickerListener, String birthday) {
        CalendarDialog4 calendarDialog = new CalendarDialog4();
        calendarDialog.dateTimePickerListener = dateTimePickerListener;
        calendarDialog.birthday = birthday;
        return calendarDialog;
    }

    private void save() {
        // Clearing focus lets a value still being typed into the picker be committed into calendar
        // through onDateChanged. The 100 ms delay lets that update land before callback reads
        // calendar.
        birthdayDP.clearFocus();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback();
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positiveBTN:
                save();
                break;
            case R.id.negativeBTN:
                dismiss();
                break;
        }
    }

    public interface DateTimePickerListener4 {
        void forDisplay4(String s);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_calendar;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewReady() {
        positiveBTN.setOnClickListener(this);
        negativeBTN.setOnClickListener(this);
        // On a ParseException, calendar keeps the current time from getInstance, so the picker
        // opens on today.
        DateFormat sdf = new SimpleDateFormat(format);
        calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // MONTH counts from zero, as init expects, so "1990-05-12" gives year 1990, month 4 and
        // day 12.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        birthdayDP.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
            }
        });
    }
}
