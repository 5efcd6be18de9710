@file:JvmName("FeaturedEventsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.mapToSelections
import be.evvaria.meridianbet.core.room.model.EventGroupModel

/**
 * Null selections give an empty list,
 * and the event state is passed through to each selection.
 */
fun EventFeaturedMarket.mapToModel(eventState: String?): EventGroupModel {
    return EventGroupModel(
        name = name.orEmpty(),
        overUnder = overUnder,
        handicap = handicap,
        selections = selections.orEmpty().mapToSelections(eventState.orEmpty()),
        containsTemplateWithVariableMarketName = false
    )
}
