package app.ui.casino

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

/**
 * Opens a casino tournament from the home screen: the tournament, the casino page it belongs to,
 * and whether its results header is shown.
 */
data class OpenTournamentAction(
    @JvmField val tournament: CasinoTournamentsUI,
    @JvmField val pageId: Int,
    @JvmField val showHeader: Boolean,
) : SheetAction()
