/*
 * Carries the sport, selected event, groups and view settings for a game-header change event.
 */
package app.braratro

import be.evvaria.meridianbet.core.room.model.EventPosition

data class OnChangeHeaderGame2(
    val sportId: Long,
    val bottomView: Int = 200,
    val selectedGame: EventPosition?,
    val type: Int,
    val groups: List<*>,
    val sportType: Int,
    val index: Int? = 0
) : UiEvent()
