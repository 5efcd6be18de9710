/*
 * Sheet action asking to open the given home casino game.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class OpenCasinoHomeGame(val game: HomeCasinoGameUI) : SheetAction()
