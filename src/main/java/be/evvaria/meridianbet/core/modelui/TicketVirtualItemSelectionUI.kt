/*
 * Holds the display state of one virtual-game selection on a betting ticket and turns its raw
 * fields into text for the ticket view. The eq method matches only another item of this class and
 * then defers to equals. The simulation checks read the shared app configuration and the global
 * ticket state, so their results can change without any change to this object. Time and handicap
 * text are built from the stored fields, with submodule choosing the time format.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import config.AppConfigHolder
import format.formatTimeHourMinute
import format.formatTwoDecimalsCeiling
import app.session2.TicketState
import app.util.common.CommonUtils
import java.util.Date

class TicketVirtualItemSelectionUI(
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
    var drawId: String = "",
    var gameTemplateId: Int = 0,
    var periodDescription: String = "",
    var handicapOUValue: Double? = null,
    var live: Boolean = false,
    var showSystemAround: Boolean = false,
    var showSystemBottom: Boolean = false,
    var time: Date?,
    var homeTeam: String = "",
    var awayTeam: String = "",
    val name: String,
    val price: String,
    var bankerStatus: BankerStatus = BankerStatus.NO_BANKER,
    val selections: List<String> = emptyList(),
    val isActive: Boolean = true,
    val priceChangeStatus: PriceChangeStatus = PriceChangeStatus.NO_CHANGES,
    val status: String,
    val submodule: String,
    val isCustomBet: Boolean,
    val braraTro: Boolean,
    val superBoostedMarket: Boolean,
    val braraTroGroup: Int? = null,
    val braraTroPrices: BraraTroPricesModel? = null,
    val braraTroStatus: String? = null,
    val ticketGameNames: List<TicketGameNameModelUI>,
    val resultedByCashout: Boolean,
    val formattedResult: TicketFormattedResultsModel? = null,
    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean? = null,
) : TicketItemUI(id) {

    // Any other subtype of TicketItemUI returns false before equals runs, so items of different
    // kinds never compare as equal.
    override fun eq(other: Any): Boolean {
        if (other !is TicketVirtualItemSelectionUI) {
            return false
        }
        return this.equals(other)
    }

    override fun isBraraTro(): Boolean {
        return this.braraTro
    }

    // This is true only when the initial configuration is loaded and enables express betting; a
    // missing configuration gives false.
    fun enableSimulations(): Boolean {
        return AppConfigHolder.initialConfiguration?.enableExpressBetting == true
    }

    // Simulation flag stored for this item in the ticket state; false when the item is not there
    fun canSimulate(): Boolean {
        // The lookup matches on itemId, not id, and if the item appears more than once, the first
        // pair found wins.
        return TicketState.selections.firstOrNull { it.first == itemId }?.second ?: false
    }

    // A null or zero handicap gives an empty string; any other value gives a leading space
    // followed by the value, formatted to two decimals with ceiling rounding.
    fun getOverUnder(): String {
        if (handicapOUValue == null || handicapOUValue == 0.0) return ""
        return handicapOUValue.let {
            " " + it?.formatTwoDecimalsCeiling()
        }
    }

    // This value comes only from submodule and ignores the mutable live flag.
    val isLive: Boolean get() {
        return this.submodule == "LIVE_BET"
    }

    fun getDisplayTime(): String {
        // STANDARD_BET shows the full date and time from time. Other submodules try matchTime,
        // then periodDescription, then the hour and minute of time, and fall back to an empty
        // string. For example, LIVE_BET with an empty matchTime and periodDescription "2nd half"
        // gives "2nd half".
        val time = if (submodule == "STANDARD_BET") this.time?.let { CommonUtils.formatDate("dd/MM/yyyy HH:mm", it) } else matchTime.ifEmpty { periodDescription.ifEmpty { this.time?.formatTimeHourMinute() ?: "" } }
        // The fallback applies only when a standard bet has no time, so such a bet shows matchTime
        // or periodDescription instead.
        return time ?: matchTime.ifEmpty { periodDescription.ifEmpty { this.time?.formatTimeHourMinute() ?: "" } }
    }
}
