/*
 * Sheet action asking to open a game from the recently played list.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.CasinoGameUI

data class OpenRecentlyPlayedCasinoHomeGame(
    val game: CasinoGameUI
) : SheetAction()
