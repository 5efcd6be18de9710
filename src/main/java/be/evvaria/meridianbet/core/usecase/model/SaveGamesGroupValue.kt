/*
 * Same shape as SaveGameValue, except that the event property is named eventModel instead of
 * event.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameModel

data class SaveGamesGroupValue(
    val games: List<GameModel>,
    val eventModel: EventModel
)
