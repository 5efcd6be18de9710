/*
 * Sheet action asking to open the info sheet for a game.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

data class OpenCasinoGameInfo(val game: HomeCasinoGameUI) : SheetAction()
