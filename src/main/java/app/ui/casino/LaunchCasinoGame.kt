/*
 * Sheet action asking to launch the given home casino game.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class LaunchCasinoGame(val game: HomeCasinoGameUI) : SheetAction()
