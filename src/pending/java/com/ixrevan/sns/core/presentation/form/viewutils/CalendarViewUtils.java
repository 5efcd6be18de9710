/*
 * Converts between yyyy-MM-dd strings and the Date held by a calendar field view, using one shared
 * formatter pinned to UTC. bindDate parses a string into the view and readDate formats the view's
 * date back, and a missing or unparseable value becomes null.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CalendarViewUtils {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    static {
        // Parsing and formatting both in UTC lets a string survive a round trip unchanged,
        // whatever zone the device uses.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        dateFormat.setTimeZone(timeZone);
    }

    public static final void bindDate(SNSApplicantDataCalendarFieldView sNSApplicantDataCalendarFieldView, String str) {
        Date date;
        if (str != null) {
            try {
                // Parsing starts at the beginning of the string, so text after a valid date is
                // ignored.
                date = dateFormat.parse(str);
            } catch (Exception e) {
                // an unparseable value leaves the field without a date
                date = null;
            }
        } else {
            date = null;
        }
        // A null date clears the field's selection.
        sNSApplicantDataCalendarFieldView.setSelectedDate(date);
    }

    public static final String readDate(SNSApplicantDataCalendarFieldView sNSApplicantDataCalendarFieldView) {
        Date selectedDate = sNSApplicantDataCalendarFieldView.getSelectedDate();
        if (selectedDate != null) {
            return dateFormat.format(selectedDate);
        }
        return null;
    }
}
