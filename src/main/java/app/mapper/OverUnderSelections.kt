package app.mapper

import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel

/**
 * Placeholder selection that carries a game's over/under or handicap value, shown among the
 * game's real selections.
 */
object OverUnderSelections {

    /**
     * The id is "10000-" plus the game id; a game without a value throws.
     */
    @JvmStatic
    fun create(model: GameModel, eventId: Long): SelectionModel = SelectionModel(
        id = "${SelectionModel.SELECTION_FAKE_ID}-${model.gameId}",
        name = model.overUnderHandicapName,
        price = model.overUnderHandicapValue!!,
        inTicket = false,
        displayOrder = SelectionModel.SELECTION_FAKE_ID,
        gameId = model.gameId,
        eventId = eventId,
        isFake = true,
        oddsChange = 5,
        state = "ACTIVE"
    )
}
