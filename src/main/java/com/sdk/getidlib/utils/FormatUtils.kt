/*
 * Parses and formats dates as yyyy-MM-dd, with a second day-first dd-MM-yyyy formatter in the
 * Arabic locale for right-to-left display; both formatters are shared by every call.
 */
package com.sdk.getidlib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val sdfRTL = SimpleDateFormat("dd-MM-yyyy", Locale("ar"))
    private val dateFormat = "yyyy-MM-dd"
    private val rtlDateFormat = "dd-MM-yyyy"

    fun parse(dateString: String?): Date? {
        return try {
            // Null input and unparsable input both give null.
            dateString?.let { sdf.parse(it) }
        } catch (e: ParseException) {
            null
        }
    }

    fun formatDate(date: Date?): String {
        return sdf.format(date)
    }

    fun convertDate(text: String?): Date? {
        return parse(text)
    }

    fun formatDateRTL(date: Date?): String {
        return sdfRTL.format(date);
    }

    fun convertDateFromRTL(date: String?): String? {
        // "25-12-2020" becomes "2020-12-25"; a ParseException here reaches the caller.
        val convertedDate = sdfRTL.parse(date as String)
        if (convertedDate != null) {
            return sdf.format(convertedDate)
        } else return null
    }
}
