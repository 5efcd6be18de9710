/*
 * Groups a section with its casino games; both are mutable and default to a placeholder section
 * and an empty list.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

data class PromotionGamesUI(
    var section: BelnoNixUI = BelnoNixUI(-999999999,"", "", "",1,1,1,1,null, null),
    var games: List<CasinoGameModel> = emptyList()
)
