/*
 * Holds a featured market with every field nullable. mapToModel builds an EventGroupModel from it
 * and empties a null name or null selections.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.EventSelectionResponse

class EventFeaturedMarket {
    val marketId: Long? = null

    val name: String? = null

    val handicap: Double? = null

    val overUnder: Double? = null

    val state: String? = null

    val selections: List<EventSelectionResponse>? = null
}
