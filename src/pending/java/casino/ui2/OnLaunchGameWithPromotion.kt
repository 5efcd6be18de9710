/*
 * UI event asking to launch the given game with a promotion.
 */
package casino.ui2

import games.Game

data class OnLaunchGameWithPromotion(val game: Game) : UiEvent()
