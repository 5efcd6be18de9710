/*
 * Holds one selection of a recommended ticket, which mapToUI copies field by field into a
 * RecommendedSelectionUI. Fields with a non-null type default to an empty string, zero, false or
 * an empty list, so a missing value cannot be told apart from a real one. Optional fields default
 * to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

class RecommendedSelectionPayload {
    /**
     * id, away and drawId are var, so they are the only fields that can be changed after the
     * payload is built.
     */
    var id: String = ""
    val name: String = ""
    val marketName: String = ""
    val code: String = ""
    val eventStartTime: Long = 0
    val price: Double = 0.0
    val priceTrend: String? = null
    val status: String = ""
    val handicap: Double? = null
    val handicapTrend: String? = null
    val overUnder: Double? = null
    val overUnderTrend: String? = null
    val marketId: Long = 0
    val eventId: Long = 0
    val home: String = ""
    var away: String? = null
    val sportId: Long = 0
    val submodule: String = ""
    val sportSlug: String = ""
    val gameTemplateId: Long = 0
    val eventTemplateId: Long = 0
    val leagueId: Long = 0
    val leagueName: String = ""
    val leagueSlug: String = ""
    val regionId: Long = 0
    val regionName: String? = null
    val regionSlug: String = ""
    val selectedValues: List<String> = emptyList()
    var drawId: String? = null
    val multiplier: Boolean = false
    val antepost: Boolean = false
    val eventType: String = ""
    val formattedResult: TicketFormattedResultsModel? = null
    val sportName: String? = null
    val matchTime: String? = null
    val screenTime: String? = null
    val periodDescription: String? = null
    val customBetGroup: Int? = null
    val customBetStatus: String? = null
    val braraTro: Boolean? = null
    val braraTroGroup: Int? = null
    /**
     * Holds the room model type directly, unlike the BraraTroPrices response class in this
     * package.
     */
    val braraTroPrices: BraraTroPricesModel? = null
    val braraTroStatus: String? = null
    val emptyBet: Boolean = false
    val live: Boolean = false
    val dummy: Boolean = false
    val triggersNativeRegionAlarm: Boolean = false
}
