// Stand-in for Android-PickerView's TimePickerView (not served): a platform DatePickerDialog limited to the range (then a TimePickerDialog if hours are wanted); the pick goes to onTimeSelect (00:00 without time).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(final Context context, final OnTimeSelectListener listener, Calendar start, Calendar end,
                          Calendar date, final boolean withTime) {
        final Calendar c = date != null ? date : Calendar.getInstance();
        // Platform date and time dialogs take the place of the library's wheel picker.
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
                if (!withTime) {
                    listener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth).getTime(), view);
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Seconds are always 0 here, while the library can pick seconds when its
                        // type flags ask for them.
                        listener.onTimeSelect(new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute).getTime(), timePicker);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
    }

    public void show() {
        dialog.show();
    }
}
