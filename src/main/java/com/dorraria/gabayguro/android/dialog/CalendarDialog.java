/*
 * Date picker dialog that opens on the date parsed from birthday and reports the chosen date as a
 * string in the same pattern. onViewReady parses birthday with format into calendar and starts the
 * DatePicker on it, and each change in the picker writes the new date into calendar. The positive
 * button clears focus, then after a short delay formats calendar, passes the text to the listener
 * and closes the dialog; the negative button only closes it. Icepick saves birthday and format,
 * but the listener is a plain field set only in newInstance.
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

public class CalendarDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = CalendarDialog.class.getName();

    @BindView(R.id.positiveBTN)
    TextView positiveBTN;
    @BindView(R.id.negativeBTN)
    TextView negativeBTN;
    @BindView(R.id.birthdayDP)
    DatePicker birthdayDP;
    private DateTimePickerListener dateTimePickerListener;

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_calendar;
    }

    private Calendar calendar;

    public interface DateTimePickerListener {
        void forDisplay(String result);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, but only as tall as its content.
        setDialogLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @State
    String birthday;

    /**
     * Formats calendar with the current pattern; for example, 5 March 2001 with "yyyy-MM-dd" gives
     * "2001-03-05". The dialog closes even when no listener is set.
     */
    private void callback() {
        if (dateTimePickerListener != null && calendar != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            dateTimePickerListener.forDisplay(formatter.format(this.calendar.getTime()));
        }
        dismiss();
    }

    public static CalendarDialog newInstance(DateTimePickerListener dateTimePickerListener, String birthday) {

        CalendarDialog fragment = new CalendarDialog();
        fragment.dateTimePickerListener = dateTimePickerListener;
        fragment.birthday = birthday;
        return fragment;
    }

    private void save() {
        // Focus is cleared before the delayed read, so a value still being edited in the picker
        // can reach the change listener and calendar before callback formats it.
        birthdayDP.clearFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                callback();
            }
        }, 100);
    }

    @Override
    public void onViewReady() {
        positiveBTN.setOnClickListener(this);
        negativeBTN.setOnClickListener(this);
        DateFormat format = new SimpleDateFormat(this.format);
        calendar = Calendar.getInstance();
        // If parsing fails, the stack trace is printed and calendar keeps the current time from
        // getInstance, so the picker opens on today.
        try {
            calendar.setTime(format.parse(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int dayToDisplay = this.calendar.get(Calendar.DATE);
        int yearToDisplay = this.calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, and DatePicker counts the same way, so the value passes
        // through unchanged; March is 2.
        int monthToDisplay = this.calendar.get(Calendar.MONTH);

        birthdayDP.init(yearToDisplay, monthToDisplay, dayToDisplay, (view, year, month, day) -> {
            // Only calendar is updated here; nothing is reported until the positive button is
            // pressed.
            calendar.set(year, month, day);
        });
    }

    /**
     * Pattern used both to parse birthday and to format the result; Icepick restores it, and the
     * default applies on first creation.
     */
    @State
    String format = "yyyy-MM-dd";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negativeBTN:
                dismiss();
                break;
            case R.id.positiveBTN:
                save();
                break;
        }
    }
}
