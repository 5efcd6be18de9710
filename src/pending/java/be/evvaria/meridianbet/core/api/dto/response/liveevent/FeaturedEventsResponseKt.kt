@file:JvmName("FeaturedEventsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.liveevent

import be.evvaria.meridianbet.core.api.dto.response.mapToSelections
import be.evvaria.meridianbet.core.room.model.EventGroupModel

/**
 * Over/under becomes the raw odd and handicap the raw spread; null selections give an empty list,
 * and the event state is passed through to each selection.
 */
fun EventFeaturedMarket.mapToModel(eventState: String?): EventGroupModel {
    return EventGroupModel(
        groupName = name.orEmpty(),
        rawOdd = overUnder,
        rawSpread = handicap,
        selections = selections.orEmpty().mapToSelections(eventState),
        multipleValueState = false
    )
}
