package format

import app.format.TicketFormatUtils
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Double.formatTwoDecimalsCeiling(): String = TicketFormatUtils.formatTwoDecimalsCeiling(this)

fun String?.currencySymbol(): String = TicketFormatUtils.currencySymbol(this)

fun Date.formatTimeHourMinute(): String = TicketFormatUtils.formatTimeHourMinute(this)

/**
 * German grouping, so 1234567 gives "1.234.567"; null gives "".
 */
fun Long?.formatGermanLong(): String = this?.let { NumberFormat.getIntegerInstance(Locale.GERMANY).format(it) } ?: ""

/**
 * German grouping with two decimals, so 1234.5 gives "1.234,50"; null gives "".
 */
fun Double?.formatGermanAmount(): String = this?.let {
    NumberFormat.getNumberInstance(Locale.GERMANY).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }.format(it)
} ?: ""

fun Date.formatDateSlashFull(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)
