/*
 * Maps the parts of a single-event response into room models. Event market groups become GameModel
 * rows with SelectionModel children, the game group configuration becomes GameGroupModel rows, and
 * selection names become a search tag. The list-level functions delegate to the per-item ones and
 * pass down the event id, state and sport id, so every game and selection carries them.
 */
@file:JvmName("SingleEventResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import android.util.Log
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import config.AppConfigHolder
import app.session2.NotificationState
import java.util.UUID

fun List<EventGamesResponse>.mapToModel(
    eventId: Long,
    eventState: String,
    sportId: Long
) = mutableListOf<GameModel>().apply {
    this@mapToModel.forEach {
        addAll(
            it.mapToModel(
                eventId,
                eventState,
                sportId
            )
        )
    }
}

/**
 * Order numbers are 1-based and restart at 1 for each market group. A null games list yields no
 * games.
 */
fun EventGamesResponse.mapToModel(
    eventId: Long,
    eventState: String,
    sportId: Long
) = games?.mapIndexed { i, game ->
    game.mapToModel(
        gameTemplateId,
        i + 1,
        eventId,
        eventState,
        marketGroupName,
        marketType ?: "REGULAR",
        favorite,
        sportId
    )
} ?: listOf()

fun GameResponse.mapToModel(
    templateId: Long,
    orderNumber: Int,
    eventId: Long,
    eventState: String,
    marketGroupName: String? = null,
    marketType: String = "REGULAR",
    favorite: Boolean? = false,
    sportId: Long
): GameModel {
    Log.e(
        "mapToModelGame",
        marketGroupName.toString()
    )
    // Handicap wins over overUnder: handicap 1.5 with overUnder 2.5 gives value 1.5 and name "HD",
    // and having neither gives false, null and "". parentGroup is "Goals-12" for group Goals and
    // template 12. Without a group it uses the game name, and a null name prints as "null". Early
    // payout needs both the market flag and the app config flag, so a null config gives false.
    return GameModel(
        gameId = this.marketId ?: 0,
        hasOverUnderHandicap = handicap != null || overUnder != null,
        overUnderHandicapValue = handicap ?: overUnder,
        overUnderHandicapName = if (handicap != null) "HD" else if (overUnder != null) "OU" else "",
        active = true,
        gameName = name ?: "",
        selections = (this.selections ?: emptyList()).mapToSelections(eventId, eventState),
        selectionsSize = selections?.size ?: 0,
        templateId = templateId,
        orderNumber = orderNumber,
        eventId = eventId,
        marketGroupName = marketGroupName,
        marketType = marketType,
        parentGroup = if (marketGroupName != null) "$marketGroupName-$templateId" else "${this.name}-$templateId",
        favourite = favorite,
        hasEarlyPayout = (isEarlyPayout == true && AppConfigHolder.initialConfiguration?.enableEarlyPayout == true),
        gameSelectionSearchTag = mapGameSelectionSearchTagFromSelections(selections ?: emptyList()),
        sportId = sportId,
        boostedOdds = boostedOdds
    )
}

/**
 * displayOrder is 0-based, unlike the 1-based game order. inTicket is true when the selection id
 * is in NotificationState.history. A missing market gives gameId -1.
 */
fun List<EventSingleSelectionResponse>.mapToSelections(
    eventId: Long,
    eventState: String
) = this.mapIndexed { i, it ->
    SelectionModel(
        id = it.selectionId ?: "",
        name = it.name ?: "",
        price = it.price ?: 0.0,
        inTicket = NotificationState.history.contains(it.selectionId),
        displayOrder = i,
        gameId = it.market?.marketId ?: -1,
        eventId = eventId,
        oddsChange = 5,
        state = it.state ?: "",
        eventState = eventState
    )
}

fun List<GameGroupResponse>.mapToGameGroupModel(
    sportId: Long
) = mapIndexed { i, it -> it.mapToModel(sportId, i + 1) }

/**
 * Each call makes a fresh random id, so mapping the same group twice gives two different ids.
 * displayOrder is the 1-based position passed in.
 */
fun GameGroupResponse.mapToModel(
    sportId: Long,
    orderNumber: Int
) = GameGroupModel(
    id = UUID.randomUUID().toString(),
    key = name ?: "",
    sportId = sportId,
    groupName = name ?: "",
    templateIds = gameTemplateIds,
    displayOrder = orderNumber
)

/**
 * Names "1", "X", "2" give "1;X;2;", and a null name adds just ";".
 */
fun mapGameSelectionSearchTagFromSelections(selections: List<EventSingleSelectionResponse>): String {
    return buildString {
        selections.forEach { selection ->
            append("${selection.name ?: ""};")
        }
    }
}
