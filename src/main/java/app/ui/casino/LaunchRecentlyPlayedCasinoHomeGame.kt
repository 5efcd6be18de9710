/*
 * Sheet action asking to launch a game from the recently played list.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

data class LaunchRecentlyPlayedCasinoHomeGame(val game: CasinoGameUI) : SheetAction()
