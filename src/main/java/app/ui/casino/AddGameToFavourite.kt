/*
 * Sheet action carrying a game and an add flag for its favourite.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import app.ui.casino.SheetAction as BaseSheetAction

data class AddGameToFavourite(val add: Boolean, val game: HomeCasinoGameUI) : BaseSheetAction()
