/*
 * Dialog that lets the user pick a date and reports it as a string. newInstance stores the
 * listener and the starting date; onViewReady parses that date with format into calendar and shows
 * it in the DatePicker. The positive button copies the picker's date back into calendar, passes it
 * formatted to the listener and dismisses, while the negative button only dismisses. birthday and
 * format are saved as @State fields, but the listener is not among them.
 */
package com.dorraria.gabayguro.android.dialog;

import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.Log;

import icepick.State;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivitiesCalendarDialog extends BaseDialog {

    public static final String TAG = ActivitiesCalendarDialog.class.getName();
    public DateTimePickerListener dateTimePickerListener;
    @State
    String birthday;
    @State
    String format = "yyyy-MM-dd";
    @BindView(R.id.positiveBTN)
    TextView positiveBTN;
    @BindView(R.id.negativeBTN)
    TextView negativeBTN;
    @BindView(R.id.birthdayDP)
    DatePicker birthdayDP;
    /**
     * Created in onViewReady; save depends on it having been set.
     */
    private Calendar calendar;


    public static ActivitiesCalendarDialog newInstance(DateTimePickerListener listener, String selectedDate) {
        ActivitiesCalendarDialog dialogFragment = new ActivitiesCalendarDialog();
        dialogFragment.dateTimePickerListener = listener;
        dialogFragment.birthday = selectedDate;
        return dialogFragment;
    }

    /**
     * Delivers nothing, only logs, when the listener or calendar is missing.
     */
    private void callback() {


        if (dateTimePickerListener != null) {
            if (calendar != null) {
                // Formats the date held in calendar, which save filled from the picker.
                dateTimePickerListener.forDisplay(new SimpleDateFormat(format).format(calendar.getTime()));
                Log.d(TAG, "DATE ACTIVITY FOR DISPLAY : " + new SimpleDateFormat(format).format(calendar.getTime()));

            } else {
                Log.d(TAG, "DATE NULl");
            }

        } else {
            Log.d(TAG, "DATE LISETNER NULL");
        }
    }

    private void save() {
        // Clearing focus commits a value still being edited in the picker before it is read.
        birthdayDP.clearFocus();
        // DatePicker months are zero-based like Calendar's, so the values pass straight across;
        // the time of day set in onViewReady is kept.
        calendar.set(birthdayDP.getYear(), birthdayDP.getMonth(), birthdayDP.getDayOfMonth());

        Log.d(TAG, "DATE ACTIVITY SACVE : " + new SimpleDateFormat(format).format(calendar.getTime()));
        callback();
        dismiss();
    }

    @OnClick(R.id.negativeBTN)
    void onCancelledDate() {
        dismiss();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_calendar;
    }

    @OnClick(R.id.positiveBTN)
    void onSelectedDate() {
        save();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog fills the screen's width and wraps its content's height.
        setDialogLayoutParam(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewReady() {

        DateFormat dateFormat = new SimpleDateFormat(format);
        // Starts at the current time, so if birthday fails to parse the picker opens on today.
        calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        birthdayDP.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is a second before now, so earlier days cannot be chosen while today still
        // can.
        birthdayDP.setMinDate(System.currentTimeMillis() - 1000);
    }

    public interface DateTimePickerListener {
        void forDisplay(String date);

    }
}
