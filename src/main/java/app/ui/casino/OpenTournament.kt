/*
 * Sheet action opening a tournament page; games stay closed and results unset unless given.
 */
package app.ui.casino

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

data class OpenTournament(
    val tournament: CasinoTournamentsUI,
    val tournamentPageId: Int,
    val openGames: Boolean = false,
    val openResults: Boolean? = null
) : SheetAction()
