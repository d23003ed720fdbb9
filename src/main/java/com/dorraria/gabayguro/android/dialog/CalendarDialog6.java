/*
 * Shows a date picker that starts from a birthday string and, on confirm, hands the picked date
 * back as a string in the same pattern. A caller builds it with newInstance, which stores the
 * listener and the starting text. onViewReady parses that text into a Calendar, starts the picker
 * from it and keeps the Calendar updated as the user changes the date. The positive button waits
 * briefly, then formats the Calendar, calls the listener and closes; the negative button only
 * closes.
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

public class CalendarDialog6 extends BaseDialog implements View.OnClickListener {
    public static final String TAG = CalendarDialog6.class.getName();
    @State
    String birthday;
    @BindView(R.id.negativeBTN)
    TextView negativeBTN;

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_calendar;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @BindView(R.id.birthdayDP)
    DatePicker birthdayDP;
    @BindView(R.id.positiveBTN)
    TextView positiveBTN;
    private CalendarDialog6.DateTimePickerListener dateTimePickerListener;
    private Calendar calendar;
    @State
    String format = "yyyy-MM-dd";

    @Override
    public void onViewReady() {
        positiveBTN.setOnClickListener(this);
        negativeBTN.setOnClickListener(this);
        DateFormat sdf = new SimpleDateFormat(format);
        calendar = Calendar.getInstance();

        try {
            // If parsing fails, the exception is printed and calendar keeps the current date, so
            // the picker opens on today.
            calendar.setTime(sdf.parse(birthday));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar months and picker months are both zero-based, so month passes straight through.
        // The change listener writes each picked date into calendar, which callback later formats.
        birthdayDP.init(year, month, dayOfMonth,
                (DatePicker view, int year1, int monthOfYear, int dayOfMonth1) -> calendar.set(year1, monthOfYear, dayOfMonth1));
    }


    public interface DateTimePickerListener {
        void forDisplay6(String date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.negativeBTN:
                dismiss();
                break;
            case R.id.positiveBTN:
                save();
                break;
        }
    }

    public static CalendarDialog6 newInstance(CalendarDialog6.DateTimePickerListener dateTimePickerListener, String birthday) {
        CalendarDialog6 dialog = new CalendarDialog6();
        dialog.dateTimePickerListener = dateTimePickerListener;
        dialog.birthday = birthday;
        return dialog;
    }


    private void save() {
        // Clearing focus lets the picker commit a value being typed into its fields. callback then
        // runs 100 ms later on this thread's handler, after the change listener has had a chance
        // to update calendar.
        birthdayDP.clearFocus();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                callback();
            }
        }, 100);
    }

    private void callback() {
        // calendar is null only if onViewReady has not run. The dialog closes whether or not the
        // listener is told.
        if (dateTimePickerListener != null && calendar != null) {
            dateTimePickerListener.forDisplay6(new SimpleDateFormat(format).format(calendar.getTime()));
        }
        dismiss();
    }
};
