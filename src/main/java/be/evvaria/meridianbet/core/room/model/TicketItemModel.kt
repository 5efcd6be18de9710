/*
 * Declares a Room entity that stores one ticket item as a row of the "ticket_item" table, with
 * mutable fields that all have defaults, so an instance can be built with no arguments. Each row
 * is identified by its own id together with the owning ticket's id. Two helpers read its fields:
 * one tests the item type, the other builds a display suffix from the handicap or over/under
 * value.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import format.formatTwoDecimalsCeiling
import java.util.UUID

/**
 * The composite key makes a row unique per (id, ticketId) pair, so the same item id may appear
 * once under each of several tickets.
 */
@Entity(
    tableName = "ticket_item",
    primaryKeys = ["id", "ticketId"]
)
/**
 * Unless an id is passed, each construction generates a fresh random UUID string.
 */
data class TicketItemModel constructor(
    var id: String = UUID.randomUUID().toString(),
    var bunker: Boolean = false,
    var restBunkerFromSystem: Boolean = false,
    var bunkerForStatus: Boolean = false,
    var ticketId: String = "",
    var itemType: String = "",
    var maximumWins: Int = 0,
    var minimumWins: Int = 0,
    var payin: Double = 0.0,
    var group: Int = 0,
    var orderInGroup: Int = 0,
    var groupName: String = "",
    var selectionId: String = "",
    var away: String? = null,
    var drawId: String? = null,
    var eventCode: String = "",
    var eventId: Long = 0,
    var eventStartTime: Long = 0,
    var eventTemplateId: Long = 0,
    var gameTemplateId: Long = 0,
    var handicap: Double? = null,
    var handicapTrend: String? = null,
    var home: String = "",
    var leagueId: Long = 0,
    var leagueName: String = "",
    var regionId: Long = 0,
    var regionName: String? = null,
    var manuallyResulted: Boolean = false,
    var marketId: Long = 0,
    var marketName: String = "",
    var multiplier: Boolean = false,
    var name: String = "",
    var overUnder: Double? = null,
    var overUnderTrend: String? = null,
    var price: Double = 0.0,
    var priceTrend: String? = null,
    var selectedValues: List<String> = listOf(),
    var sportId: Long = 0,
    var sportName: String? = null,
    var status: String = "",
    var submodule: String = "",
    var antepost: Boolean = false,
    var eventType: String = "",
    var formattedResult: TicketFormattedResultsModel? = null,
    var matchTime: String? = null,
    var screenTime: String? = null,
    var periodDescription: String? = null,
    var emptyBet: Boolean = false,
    var live: Boolean = false,
    var resultedByCashout: Boolean = false,
    var customBetGroup: Int? = null,
    var listStatusesCustomBet: List<String>? = null,
    var braraTro: Boolean? = null,
    var superBoostedMarket: Boolean? = null,
    var braraTroGroup: Int? = null,
    var braraTroPrices: BraraTroPricesModel? = null,
    var braraTroStatus: String? = null,
    var listStatusesBraraTro: List<String>? = null,
    var dummy: Boolean = false,
    var triggersNativeRegionAlarm: Boolean = false,
    var earlyPayoutSelection: Boolean = false,
    var isValid: Boolean = true
) {
    fun isMultiSelection(): Boolean {
        // The match is exact and case-sensitive; any other itemType, including the empty default,
        // gives false.
        return itemType == "MULTI_SELECTION"
    }

    // Handicap (falling back to over/under) with a leading space, or empty when missing or zero
    fun getOUHandicap(): String {
        // Over/under is used only when handicap is null, not when it is 0.0: with handicap 0.0 and
        // overUnder 2.5 the result is still "".
        val handicap = handicap ?: overUnder
        // When both values are null, the fallback to 0.0 also yields "".
        return if ((handicap ?: 0.0) != 0.0)
            " ${
                handicap?.formatTwoDecimalsCeiling()
            }"
        else ""
    }
}
