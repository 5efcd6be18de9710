/*
 * Turns position headers into EventPosition models, flattened into one list in source order.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * Null positions or headers add nothing, so a missing list gives an empty result. Two positions
 * with 2 and 1 headers give 3 models.
 */
fun EventPositionHeadersResponse.mapToModel(): List<EventPosition> {
    val eventPositionArrayList: ArrayList<EventPosition> = arrayListOf()
    this.positions?.forEach { positionResponse ->
        positionResponse.headers?.forEach { headerItem ->
            eventPositionArrayList.add(
                EventPosition(
                    name = headerItem.name ?: "",
                    selectionsName = headerItem.selectionNames ?: listOf(),
                    containsTemplateWithVariableMarketName = headerItem.containsTemplateWithVariableMarketName ?: false
                )
            )
        }
    }
    return eventPositionArrayList
}
