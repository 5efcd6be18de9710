/*
 * Sheet action carrying the launch value for playing a demo game.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.ui.casino.SheetAction as BaseSheetAction

data class PlayDemoGame(val value: CasinoLaunchGameValue) : BaseSheetAction()
