package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import app.session2.NotificationState

/**
 * Joins league, region and sport ids with dashes; a missing part renders as "null", so an absent
 * league gives e.g. "null-3-1" rather than failing.
 */
fun SingleOutrightPayload.getOutrightId(): String {
    return "${this.league?.leagueId}-${this.region?.regionId}-${this.sport?.sportId}"
}

/**
 * Builds one GameModel per outright market; index becomes its position, and a missing templateId
 * is stored as -1 both in globalDocumentId and in the id suffix.
 */
fun SingleOutrightMarket.mapToGameModel(
    event: SingleOutrightPayload,
    index: Int,
    eventState: String?,
    sportId: Long
): GameModel {
    // The id is name plus template id, so two markets with the same name and no template id (both
    // "-1") get equal ids.
    val model = GameModel(
        gameId = marketId,
        marketName = name,
        active = state == "ACTIVE",
        selections = selections.mapToSelections(marketId, eventState),
        selectionsCount = selections.size,
        position = index,
        globalDocumentId = templateId ?: -1,
        globalEventId = event.eventId,
        outrightId = event.getOutrightId(),
        id = "$name-${templateId ?: -1}",
        sportId = sportId
    )
    return model
}

fun List<SingleOutrightMarketSelection>.mapToSelections(
    marketId: Long,
    eventState: String?
): List<SelectionModel> {

    // Selection positions follow list order from zero; null fields default to empty string or 0.0
    // price.
    return this.mapIndexed { index, it ->
        SelectionModel(
            selectionId = it.selectionId ?: "",
            name = it.name ?: "",
            price = it.price ?: 0.0,
            bookmark = NotificationState.history.contains(it.selectionId ?: "%%%"),
            position = index,
            globalGameId = marketId,
            couponKey = 1,
            marketType = 5,
            state = it.state ?: "",
            eventState = eventState
        )
    }
}

/**
 * Same dash-joined format as the payload variant, so ids built from either source can be compared.
 */
fun GetGamesByOutrightValue.getOutrightId(): String {
    return "${this.leagueId}-${this.regionId}-${this.sportId}"
}
