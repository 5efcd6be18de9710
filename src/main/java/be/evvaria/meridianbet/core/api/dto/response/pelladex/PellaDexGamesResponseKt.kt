/*
 * Copies conflicted-market payloads into UI models field by field, one output per input in the
 * same order, with each market's selections converted by mapToSelectionUI.
 */
@file:JvmName("PellaDexGamesResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.modelui.PellaDexCalculateConflictedSelectionUI
import be.evvaria.meridianbet.core.modelui.PellaDexConflictMarketsUI

/**
 * An empty list gives an empty list, and null fields pass through as null.
 */
fun List<PellaDexCalculateConflictedSelectionPayload>.mapToSelectionUI(): List<PellaDexCalculateConflictedSelectionUI> {
    return map {
        PellaDexCalculateConflictedSelectionUI(
            lordeNiaOutcomeId = it.getLordeNiaOutcomeId(),
            selectionId = it.getSelectionId(),
            selectionName = it.getSelectionName()
        )
    }
}

/**
 * A null selections list stays null here. In PellaDexCalculateResponse, by contrast, a null list
 * of markets becomes empty.
 */
fun List<PellaDexConflictMarketsPayload>.mapToUI(): List<PellaDexConflictMarketsUI> {
    // Ids keep their payload types, so marketId stays Long while eventId and gameTemplateId stay
    // Int.
    return map {
        PellaDexConflictMarketsUI(
            lordeNiaMarketId = it.getLordeNiaMarketId(),
            lordeNiaSpecifier = it.getLordeNiaSpecifier(),
            eventId = it.getEventId(),
            gameTemplateId = it.getGameTemplateId(),
            marketId = it.getMarketId(),
            marketName = it.getMarketName(),
            selections = it.getSelections()?.mapToSelectionUI()
        )
    }
}
