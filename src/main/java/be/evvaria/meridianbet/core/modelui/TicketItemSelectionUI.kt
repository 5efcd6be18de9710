/*
 * Holds one ticket selection's event, market and price data and derives display text and scores
 * from it. Scores come from formattedResult through the base class's getFinalScore and getResult.
 * Time and live-colour text branch on submodule, status, periodDescription and matchTime.
 * canSimulate and enableSimulations read the shared TicketState, NotificationState and
 * AppConfigHolder rather than fields. Many fields are var, so derived text follows any later
 * changes.
 */
package be.evvaria.meridianbet.core.modelui

import app.format.TicketFormatUtils
import app.session2.NotificationState
import app.session2.TicketState
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import config.AppConfigHolder
import java.util.Date

class TicketItemSelectionUI(
    override val id: String,
    val itemId: String,
    val eventName: String,
    val sportId: Long?,
    val eventId: Long,
    val eventType: Int,
    val eventCode: String,
    val gameName: String,
    val isEmptyBet: Boolean,
    var leagueName: String = "",
    var regionName: String = "",
    var screenTime: String = "",
    var matchTime: String = "",
    var isTemporary: Boolean = false,
    var isReport: Boolean = false,
    var marketName: String = "",
    var periodDescription: String = "",
    var drawId: String = "",
    var live: Boolean = false,
    var showSystemAround: Boolean = false,
    var showSystemBottom: Boolean = false,
    var handicapOUValue: Double? = null,
    var time: Date?,
    var homeTeam: String = "",
    var awayTeam: String = "",
    val name: String,
    val price: String,
    val status: String,
    val submodule: String,
    var bankerStatus: BankerStatus = BankerStatus.NO_BANKER,
    val selections: List<String> = emptyList(),
    val isActive: Boolean = true,
    val priceChangeStatus: PriceChangeStatus = PriceChangeStatus.NO_CHANGES,
    val isCustomBet: Boolean,
    val braraTro: Boolean,
    val superBoostedMarket: Boolean,
    val braraTroGroup: Int? = null,
    val braraTroPrices: BraraTroPricesModel? = null,
    val braraTroStatus : String? = null,
    val isVirtual: Boolean,
    val ticketGameNames: List<TicketGameNameModelUI>,
    val resultedByCashout: Boolean,
    val formattedResult: TicketFormattedResultsModel? = null,
    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean = false,

    ) : TicketItemUI(id) {
    override fun isBraraTro(): Boolean {
        return braraTro
    }

    override fun eq(other: Any) = if (other is TicketItemSelectionUI) {
        this == other
    } else false

    // Wraps the current period's points in a one-element list, so this is [[]] rather than empty
    // when there is no current period; check hasFinalScore first.
    fun finalScore(): List<List<Int>> = listOf(getFinalScore(formattedResult))

    fun hasFinalScore(): Boolean = getFinalScore(formattedResult).isNotEmpty()

    // Holds at most the last five periods and is recomputed on every read.
    val results: List<List<Int>> get() {
        return getResult(formattedResult)
    }

    private fun getTimeForReport(): String {
        return when {
            // Only an active live bet with a period description shows clock text: matchTime "67'"
            // with "2nd half" gives "67' 2nd half". Otherwise a missing time falls back to the
            // current date.
            status == "ACTIVE" && submodule == "LIVE_BET" -> {
                if (periodDescription.isEmpty()) {
                    CommonUtils.formatDate("dd/MM/yyyy HH:mm", time ?: Date())
                } else {
                    "$matchTime $periodDescription"
                }
            }

            else -> {
                CommonUtils.formatDate("dd/MM/yyyy HH:mm", time ?: Date())
            }
        }
    }

    fun getTime(isReport: Boolean = false): String {
        if (isReport) {
            return getTimeForReport()
        } else {
            // Outside reports the branches run in order. A standard bet with a time shows the full
            // date. An empty period and clock show hour and minute, or "" with no time. Otherwise
            // both are joined with a space, so an empty matchTime with "HT" gives " HT".
            return if (submodule == "STANDARD_BET" && time != null) {
                CommonUtils.formatDate("dd/MM/yyyy HH:mm", time ?: Date())
            } else if (periodDescription.isEmpty() && matchTime.isEmpty()) {
                time?.let { TicketFormatUtils.formatTimeHourMinute(it) } ?: ""
            } else {
                "$matchTime $periodDescription"
            }
        }
    }

    // A null or 0.0 handicap yields ""; any other value is returned with a leading space.
    fun getOverUnder() = if (handicapOUValue == null || handicapOUValue == 0.0) {
        ""
    } else " ${handicapOUValue?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it) }}"

    // Returns false when no TicketState entry has this itemId.
    fun canSimulate(): Boolean =
        TicketState.selections.find { it.first == this.itemId }?.second ?: false

    // A null initial configuration counts as disabled.
    fun enableSimulations(): Boolean =
        NotificationState.isVisible && AppConfigHolder.initialConfiguration?.enableExpressBetting == true

    val isLive: Boolean get() {
        return submodule == "LIVE_BET"
    }

    fun showLiveClock(): Boolean = eventType == 2

    // Report mode derives the colour from status, submodule and periodDescription. Otherwise the
    // live field is used as set, independent of isLive.
    fun isLiveColorText(isReport: Boolean = false) = if (isReport) {
        status == "ACTIVE" && submodule == "LIVE_BET" && periodDescription.isNotEmpty()
    } else live
}
