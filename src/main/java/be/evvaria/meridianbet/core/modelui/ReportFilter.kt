/*
 * Holds the state of a client-report filter and turns it into ClientReportValue requests. By
 * default the range runs from the start to the end of the current day, with winner, loser, open,
 * standard and bonus all on. getRequest maps those flags to bet-variant and ticket-state strings
 * over the from/to range. getEvtaVioFilter ignores the flags and uses a fixed 45-day window with
 * statuses chosen by tab. calculateMinDate and setLastSevenDays change the date fields in place.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.usecase.model.ClientReportValue
import config.AppConfigHolder
import app.constants.BetStatusConstants
import app.format.TicketFormatUtils
import java.util.Calendar
import java.util.Date

data class ReportFilter(
    var from: Date = TicketFormatUtils.startOfDay(Date(System.currentTimeMillis())),
    var to: Date = TicketFormatUtils.endOfDay(Date(System.currentTimeMillis())),
    var winner: Boolean = true,
    var loser: Boolean = true,
    var open: Boolean = true,
    var standard: Boolean = true,
    var bonus: Boolean = true,
    var sportBonus: Boolean = false,
    var sportsTicket: Boolean? = null,
    var numbersTicket: Boolean? = null,
    var minDate: Date? = null,
    var enableSimulation: Boolean = false,
) {
    /**
     * Sets minDate to the current moment minus clientReportTimeLimit days, so a limit of 30 gives
     * 30 days ago; if the configuration or the limit is null, minDate keeps its previous value.
     */
    fun calculateMinDate() {
        AppConfigHolder.initialConfiguration?.let {
            it.clientReportTimeLimit?.toInt()?.let { timeFrame ->
                val now = Calendar.getInstance()
                now.add(Calendar.DAY_OF_YEAR, -timeFrame)
                this.minDate = now.time
            }
        }
    }

    /**
     * Tab 0 selects confirmed statuses and any other value selects settled ones; the from/to
     * fields and the flags are not read here.
     */
    fun getEvtaVioFilter(openSettledTab: Int): ClientReportValue {
        val statusesByOpenSettled = getStatusesByOpenSettled(openSettledTab)
        val ticketsTypes = BetStatusConstants.betTypes

        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        // The window starts 45 days before the current moment, not at the start of that day, and
        // ends now; both ends are epoch milliseconds.
        currentDate.add(Calendar.DAY_OF_YEAR, -45)
        val fromDate = currentDate.time.time

        val currentDate1 = Calendar.getInstance()
        currentDate1.time = Date()
        currentDate1.add(Calendar.DAY_OF_YEAR, 0)
        val toDate = currentDate1.time.time

        return ClientReportValue(ticketsTypes, fromDate, toDate, statusesByOpenSettled)
    }

    /**
     * Each enabled flag adds its strings, so with the defaults the request lists STANDARD, BONUS
     * and six ticket states; with every flag off, the lists are empty.
     */
    fun getRequest(): ClientReportValue {
        val betVariants = ArrayList<String>()
        if (standard) betVariants.add("STANDARD")
        if (bonus) betVariants.add("BONUS")

        val ticketStates = ArrayList<String>()
        if (winner) {
            ticketStates.addAll(listOf("WINNER", "PAID_OUT"))
        }
        if (open) {
            ticketStates.addAll(listOf("CONFIRMED", "IN_PROGRESS"))
        }
        if (loser) {
            ticketStates.addAll(listOf("LOSER", "HALF_LOSER"))
        }
        // from and to are widened to the start and end of their days, so a single-day range covers
        // that whole day.
        return ClientReportValue(
            betVariants,
            TicketFormatUtils.startOfDay(from).time,
            TicketFormatUtils.endOfDay(to).time,
            ticketStates,
            false,
            enableSimulation,
        )
    }

    fun getStatusesByOpenSettled(openSettledTab: Int): List<String> {
        return if (openSettledTab == 0) BetStatusConstants.confirmedStatuses else BetStatusConstants.settledStatuses
    }

    /**
     * from becomes six days before now and to the start of today; getRequest widens them to
     * today−6 00:00 through the end of today, seven calendar days.
     */
    fun setLastSevenDays() {
        this.to = TicketFormatUtils.startOfDay(Date())
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, -6)
        this.from = calendar.time
    }
}
