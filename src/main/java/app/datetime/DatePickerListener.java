/*
 * Turns a date picked in an Android DatePickerDialog into a java.util.Date and hands it, wrapped
 * in OnDateSelected, to the callback given at construction.
 */
package app.datetime;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 onDateSelected;

    public DatePickerListener(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, as Calendar expects, so it passes through unchanged.
        // The hour and smaller fields are zero in the default time zone.
        Calendar calendar = new GregorianCalendar(year, month, dayOfMonth);
        OnDateSelected selected = new OnDateSelected(new Date(calendar.getTimeInMillis()));
        onDateSelected.invoke(selected);
    }
}
