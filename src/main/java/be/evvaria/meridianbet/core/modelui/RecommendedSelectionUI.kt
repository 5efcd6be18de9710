/*
 * Defines one data class that gathers a selection's market, event, league, region, price, handicap
 * and status fields, plus optional result and BraraTro data, into one flat value.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel

/**
 * Every parameter has a default, so callers can pass only the fields they know by name. Equals,
 * hashCode and copy cover all of them, and selectedValues is compared by content. Only id, away
 * and drawId are var, so they can change after construction. Changing them also changes equality
 * and the hash, so an instance should not be changed while it sits in a hash-based set or map.
 */
data class RecommendedSelectionUI(
    var id: String = "",
    val name: String = "",
    val marketName: String = "",
    val code: String = "",
    val eventStartTime: Long = 0,
    val price: Double = 0.0,
    val priceTrend: String? = null,
    val status: String = "",
    val handicap: Double? = null,
    val handicapTrend: String? = null,
    val overUnder: Double? = null,
    val overUnderTrend: String? = null,
    val marketId: Long = 0,
    val eventId: Long = 0,
    val home: String = "",
    var away: String? = null,
    val sportId: Long = 0,
    val submodule: String = "",
    val sportSlug: String = "",
    val gameTemplateId: Long = 0,
    val eventTemplateId: Long = 0,
    val leagueId: Long = 0,
    val leagueName: String = "",
    val leagueSlug: String = "",
    val regionId: Long = 0,
    val regionName: String? = null,
    val regionSlug: String = "",
    val selectedValues: List<String> = emptyList(),
    var drawId: String? = null,
    val multiplier: Boolean = false,
    val antepost: Boolean = false,
    val eventType: String = "",
    val formattedResult: TicketFormattedResultsModel? = null,
    val sportName: String? = null,
    val matchTime: String? = null,
    val screenTime: String? = null,
    val periodDescription: String? = null,
    val customBetGroup: Int? = null,
    val customBetStatus: String? = null,
    val braraTro: Boolean? = null,
    val braraTroGroup: Int? = null,
    val braraTroPrices: BraraTroPricesModel? = null,
    val braraTroStatus: String? = null,
    val emptyBet: Boolean = false,
    val live: Boolean = false,
    val dummy: Boolean = false,
    val triggersNativeRegionAlarm: Boolean = false
)
