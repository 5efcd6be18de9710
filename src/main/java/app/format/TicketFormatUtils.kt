package app.format

import app.constants.BonusChangeConstants
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
import be.evvaria.meridianbet.core.room.model.TicketModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formatting of amounts, odds values, currencies and dates shown on tickets, reports and limits.
 */
object TicketFormatUtils {

    /**
     * League ids that get the Roland Garros flag (A) and the Wimbledon flag (B) whatever their
     * name (FlagResolver); none are listed yet, so those leagues are found by name.
     */
    @JvmField
    val subStatusIdsA = LongArray(0)

    @JvmField
    val subStatusIdsB = LongArray(0)

    /**
     * Two decimals, always rounded up, with a dot: 1.231 gives "1.24" and 10.0 gives "10.00".
     * The value is taken from its shortest decimal text, so 1.1 stays "1.10".
     */
    /**
     * The verification screen's label for a SumSub review: a completed review is APPROVED (GREEN
     * answer), REJECTED (RED, final) or RESUBMISSION_REQUESTED (RED, retry); a review under way
     * (pending, queued, prechecked) is PENDING, one on hold REQUIRES_ACTION, one not yet sent
     * (init) DOCUMENTS_REQUESTED; no review at all is IDLE.
     */
    @JvmStatic
    fun documentStatusLabel(status: SumSumCheckStatusUI?): String = when (status?.reviewStatus) {
        "completed" -> when {
            status?.reviewAnswer == "GREEN" -> "APPROVED"
            status?.reviewRejectType == "FINAL" -> "REJECTED"
            else -> "RESUBMISSION_REQUESTED"
        }
        "pending", "queued", "prechecked" -> "PENDING"
        "onHold" -> "REQUIRES_ACTION"
        "init" -> "DOCUMENTS_REQUESTED"
        else -> "IDLE"
    }

    @JvmStatic
    fun formatTwoDecimalsCeiling(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.CEILING).toPlainString()

    /**
     * "EUR" in any case gives "€"; any other code is shown as is, and null gives "".
     */
    @JvmStatic
    fun currencySymbol(currencyCode: String?): String {
        if (currencyCode == null) return ""
        return if (currencyCode.uppercase() == "EUR") "€" else currencyCode
    }

    @JvmStatic
    fun symbol(currencyCode: String?): String = currencySymbol(currencyCode)

    @JvmStatic
    fun formatTimeHourMinute(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

    /** Seconds as minutes and seconds, each two digits: 125 gives "02:05". */
    @JvmStatic
    fun formatTimeMinuteSecond(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    @JvmStatic
    fun formatDayMonth(date: Date): String = SimpleDateFormat("dd.MM.", Locale.getDefault()).format(date)

    /** A report row's date and time ("dd.MM.yyyy HH:mm"), with seconds when the config asks for them. */
    fun formatDateTime(date: Date): String = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date)

    fun formatDateTimeWithSeconds(date: Date): String = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(date)

    /**
     * Whole numbers grouped by '.' whatever the locale, so "1234567" gives "1.234.567"; text that
     * is not a whole number is returned unchanged.
     */
    @JvmStatic
    fun formatThousandsString(value: String): String {
        val number = value.trim().toLongOrNull() ?: return value
        return DecimalFormat("#,###").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply { groupingSeparator = '.' }
        }.format(number)
    }

    /**
     * The value without its fraction, or defaultValue ("" when null) when there is no value.
     */
    @JvmStatic
    fun formatWholeOrDefault(defaultValue: String?, value: Double?): String =
        value?.toLong()?.toString() ?: defaultValue ?: ""

    /**
     * The same day at 00:00:00.000 in the default time zone.
     */
    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }

    /**
     * The same day at 23:59:59.999 in the default time zone.
     */
    @JvmStatic
    fun endOfDay(date: Date): Date = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
        time
    }

    /**
     * A NEW ticket whose sub-status asks for an alarm or bonus change.
     */
    @JvmStatic
    fun isNewWithListedSubStatus(ticket: TicketModel): Boolean =
        ticket.status == "NEW" && ticket.subStatus in BonusChangeConstants.alarmOrBonusReasons

    /**
     * A NEW ticket waiting for the player to accept an authorization change or to resubmit for a
     * bonus.
     */
    @JvmStatic
    fun isNewTicketAwaitingReview(ticket: TicketModel): Boolean =
        ticket.status == "NEW" && (ticket.subStatus in BonusChangeConstants.authorizationReasons ||
                ticket.subStatus in BonusChangeConstants.resubmitReasons)

    /**
     * A NEW ticket held for automatic risk authorization.
     */
    @JvmStatic
    fun isTerminalTicket(ticket: TicketModel): Boolean =
        ticket.status == "NEW" && ticket.subStatus in BonusChangeConstants.autoRiskReasons

    /**
     * The items of [first] that [second] does not hold, in the order of [first].
     */
    @JvmStatic
    fun <T> listDifference(first: List<T>, second: List<T>): ArrayList<T> = ArrayList(first.filter { it !in second })

    /** True for a missing amount or exactly 0.0, e.g. a limit that is not set. */
    @JvmStatic
    fun isNullOrZero(value: Double?): Boolean = value == null || value == 0.0
}
