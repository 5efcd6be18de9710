package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import core.mapping.Mapper
import app.session2.NotificationState

/**
 * Turns one virtual-event response into one entry per payload item; an empty payload yields an
 * empty list.
 */
class VirtualEventResponse : Mapper<VirtualEventResponse, List<VirtualEventWithMarketsResponse?>> {

    var errorCode: Int? = null
        private set

    var parameters: String? = null
        private set

    val payload: List<GalveBexPayload> = mutableListOf()

    /**
     * Reads this instance's payload, not the argument's, so the passed value only matters when it
     * is the receiver.
     */
    override fun map(value: VirtualEventResponse): List<VirtualEventWithMarketsResponse?> {
        val list = mutableListOf<VirtualEventWithMarketsResponse?>()

        payload.forEach {
            // Missing text fields become empty strings and a missing start time becomes 0, so the
            // model never holds null for them.
            val virtualEvent = VirtualEventModel(
                id = it.eventId,
                subtype = it.code ?: "",
                typeSport = it.drawId ?: "",
                state = it.state ?: "",
                type = it.subtype ?: "",
                startTime = it.startTime ?: 0L,
            )

            // A payload with no markets still produces an entry, just with an empty market list.
            val markets = it.markets
                ?.mapToModel(eventId = it.eventId, eventState = it.state ?: "")
                ?: emptyList()

            list.add(
                VirtualEventWithMarketsResponse(
                    galveBexModel = virtualEvent,
                    gameModel = markets
                )
            )
        }

        return list
    }
}

/**
 * Every market of an event gets the same event id and state, which is what links markets back to
 * their event.
 */
fun List<GameVirtualResponse>.mapToModel(eventId: Long, eventState: String): List<GameModel> {
    return map {
        it.mapToModel(eventId = eventId, eventState = eventState)
    }
}

fun List<SelectionVirtualResponse>.mapToSelections(eventState: String): List<SelectionModel> {
    // The index becomes orderId, so selections keep the order in which the response listed them.
    return mapIndexed { index, it ->
        SelectionModel(
            selectionId = it.selectionId ?: "",
            name = it.name ?: "",
            price = it.price ?: 0.0,
            // a selection is marked favourite when its id is kept in the shared history list
            isFavourite = NotificationState.history.contains(it.selectionId ?: ""),
            orderId = index,
            selectionSort = 1L,
            selectionDate = 1L,
            sportId = 5,
            type = it.state ?: "",
            eventState = eventState
        )
    }
}

/**
 * numberOfSelections counts the raw list, so it is 0 only when selections is missing.
 */
fun GameVirtualResponse.mapToModel(eventId: Long, eventState: String): GameModel {
    return GameModel(
        id = marketId,
        isFavourite = false,
        orderPark = 0.0,
        signature = "",
        isVisible = true,
        marketName = marketName ?: "",
        selections = selections?.mapToSelections(eventState) ?: emptyList(),
        numberOfSelections = selections?.size ?: 0,
        selectionDate = gameTemplateId ?: 0L,
        orderNumber = 0,
        eventId = eventId,
        cashoutApi = "${name}-${gameTemplateId ?: 0L}",
        lastUpdated = -1L
    )
}
