@file:JvmName("EventResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import app.session2.NotificationState

/**
 * Builds a group model; eventState is passed down to each selection so it carries the state of its
 * event.
 */
fun EventGroupResponse.mapToGroup(eventState: String): EventGroupModel {
    return EventGroupModel(
        name = name ?: "",
        overUnder = overUnder,
        handicap = handicap,
        containsTemplateWithVariableMarketName = containsTemplateWithVariableMarketName ?: false,
        selections = (selections ?: listOf()).mapToSelections(eventState)
    )
}


/**
 * Reads only the first position's groups and ignores the rest. An empty list, or a first position
 * with null groups, gives an empty result.
 */
fun List<EventPositionResponse>.mapToGroups(eventState: String): List<EventGroupModel> {
    if(this.isEmpty())
        return listOf()
    return (first().groups?.map { it.mapToGroup(eventState) }) ?: listOf()
}


/**
 * displayOrder is the place of the selection inside its group, starting at 0. Selections with no price
 * get 0.0, and a missing market id becomes -1. eventId and oddsChange are always 1 and 5.
 */
fun List<EventSelectionResponse>.mapToSelections(eventState: String): List<SelectionModel> =
    mapIndexed { index, it ->
        SelectionModel(
            id = it.selectionId ?: "",
            name = it.name ?: "",
            price = it.price ?: 0.0,
            // a selection without id is looked up with a key no id can have
            inTicket = NotificationState.history.contains(it.selectionId ?: "%%%"),
            displayOrder = index,
            gameId = it.market?.marketId ?: -1,
            eventId = 1L,
            oddsChange = 5,
            state = it.state ?: "",
            eventState = eventState
        )
    }
