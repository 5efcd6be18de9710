/*
 * UI event asking to launch the given game.
 */
package casino.ui2

import games.Game

data class OnLaunchGame(val game: Game) : UiEvent()
