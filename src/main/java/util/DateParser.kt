package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a calendar date sent as "yyyy-MM-dd" (a time part after it is ignored) or as
 * "dd/MM/yyyy"; anything else gives null.
 */
object DateParser {
    @JvmStatic
    fun parse(value: String): Date? {
        val pattern = if (value.contains('/')) "dd/MM/yyyy" else "yyyy-MM-dd"
        return try {
            SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(value)
        } catch (e: ParseException) {
            null
        }
    }
}
