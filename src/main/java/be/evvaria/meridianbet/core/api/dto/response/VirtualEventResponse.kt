/*
 * Maps a virtual events response into VirtualEventWithMarketsResponse items, each an event with
 * its markets and their selections. map builds a VirtualEventModel for each payload entry. It then
 * passes that entry's markets through the list mapToModel extension, which maps each market and
 * calls mapToSelections for its selections. The event's state is passed down unchanged to every
 * selection as eventState. Nulls become "", 0 or empty lists along the way.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import core.mapping.Mapper
import app.session2.NotificationState

class VirtualEventResponse : Mapper<VirtualEventResponse, List<VirtualEventWithMarketsResponse?>> {

    var errorCode: Int? = null
        private set

    var parameters: String? = null
        private set

    val payload: List<GalveBexPayload> = mutableListOf()

    /**
     * Reads this instance's payload, not value's; errorCode and parameters are not used.
     */
    override fun map(value: VirtualEventResponse): List<VirtualEventWithMarketsResponse?> {
        val list = mutableListOf<VirtualEventWithMarketsResponse?>()

        payload.forEach {
            val virtualEvent = VirtualEventModel(
                id = it.eventId,
                code = it.code ?: "",
                drawId = it.drawId ?: "",
                state = it.state ?: "",
                subtype = it.subtype ?: "",
                startTime = it.startTime ?: 0L,
            )

            // Each market gets the event's id and state; a null markets list gives no markets.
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
 * Keeps list order and gives every market the same eventId and eventState.
 */
fun List<GameVirtualResponse>.mapToModel(eventId: Long, eventState: String): List<GameModel> {
    return map {
        it.mapToModel(eventId = eventId, eventState = eventState)
    }
}

/**
 * Every selection gets gameId 1 and eventId 1, not the ids of its market or event. A missing id or
 * state becomes "", and a missing price becomes 0.0.
 */
fun List<SelectionVirtualResponse>.mapToSelections(eventState: String): List<SelectionModel> {
    // The index becomes displayOrder, so selections keep the order in which the response listed them.
    return mapIndexed { index, it ->
        SelectionModel(
            id = it.selectionId ?: "",
            name = it.name ?: "",
            price = it.price ?: 0.0,
            // a selection is marked in the ticket when its id is kept in the shared history list
            inTicket = NotificationState.history.contains(it.selectionId ?: ""),
            displayOrder = index,
            gameId = 1L,
            eventId = 1L,
            oddsChange = 5,
            state = it.state ?: "",
            eventState = eventState
        )
    }
}

/**
 * selectionsSize counts the raw list, so it is 0 only when selections is missing.
 */
fun GameVirtualResponse.mapToModel(eventId: Long, eventState: String): GameModel {
    // gameId takes marketId as is, and active is always true with no handicap. parentGroup joins
    // name and template id: name "Winner" with template 12 gives "Winner-12", and a null name is
    // written as "null".
    return GameModel(
        gameId = marketId,
        hasOverUnderHandicap = false,
        overUnderHandicapValue = 0.0,
        overUnderHandicapName = "",
        active = true,
        gameName = marketName ?: "",
        selections = selections?.mapToSelections(eventState) ?: emptyList(),
        selectionsSize = selections?.size ?: 0,
        templateId = gameTemplateId ?: 0L,
        orderNumber = 0,
        eventId = eventId,
        parentGroup = "${name}-${gameTemplateId ?: 0L}",
        sportId = -1L
    )
}
