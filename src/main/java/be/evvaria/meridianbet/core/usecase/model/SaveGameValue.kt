/*
 * Pairs a list of game models with one event model so they can be passed as a single value.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel

data class SaveGameValue(
    val games: List<GameModel>,
    val event: EventModel
)
