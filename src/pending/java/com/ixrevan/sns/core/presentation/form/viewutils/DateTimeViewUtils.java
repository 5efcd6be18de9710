/*
 * Converts between yyyy-MM-ddTHH:mm strings and the Date held by a date-time field view, using one
 * shared formatter pinned to UTC. bindDateTime parses a string into the view and readDateTime
 * formats the view's value back to minute precision, with a missing or unparseable value becoming
 * null.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateTimeViewUtils {

    /**
     * The quoted T is a literal separator, and seconds are not part of the pattern, so formatting
     * drops them.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);

    static {
        // Reading and writing in UTC keeps the stored hour and minute the same on every device.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        dateTimeFormat.setTimeZone(timeZone);
    }

    public static final void bindDateTime(SNSApplicantDataDateTimeFieldView sNSApplicantDataDateTimeFieldView, String str) {
        Date date;
        if (str != null) {
            try {
                date = dateTimeFormat.parse(str);
            } catch (Exception e) {
                // an unparseable value leaves the field without a date
                date = null;
            }
        } else {
            date = null;
        }
        sNSApplicantDataDateTimeFieldView.setSelectedDate(date);
    }

    public static final String readDateTime(SNSApplicantDataDateTimeFieldView sNSApplicantDataDateTimeFieldView) {
        Date selectedDate = sNSApplicantDataDateTimeFieldView.getSelectedDate();
        if (selectedDate != null) {
            return dateTimeFormat.format(selectedDate);
        }
        return null;
    }
}
