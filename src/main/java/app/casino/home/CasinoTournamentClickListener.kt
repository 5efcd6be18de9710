/*
 * Sends clicks on a tournament row to the owning TournamentsAdapter's callbacks, choosing the
 * behaviour by mode. Mode 0 passes the raw tournament to onItemClick. Mode 1 sends an action to
 * onCtaClick unless the tournament is starting soon. Any other mode always sends an action with
 * the flag false.
 */
package app.casino.home

import android.view.View

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import app.ui.casino.OpenTournamentAction
import app.ui.casino.OpenTournamentAction as CasinoTournamentAction

// Mode 0 passes the tournament to the item callback; other modes send a tournament action.
class CasinoTournamentClickListener(
    private val owner: TournamentsAdapter,
    private val tournament: CasinoTournamentsUI,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Fixes mode 1, the call-to-action behaviour.
     */
    constructor(tournament: CasinoTournamentsUI, owner: TournamentsAdapter) : this(owner, tournament, 1)

    override fun onClick(view: View) {
        when (mode) {
            0 -> owner.onItemClick?.invoke(tournament)
            1 -> {
                // Clicks are dropped while the label reads starting soon. Otherwise the action's
                // third argument is true only when the status is view results.
                if (tournament.CTAStatusLabel != "CTA_STATUS_STARTING_SOON") {
                    owner.onCtaClick?.invoke(
                        CasinoTournamentAction(tournament, 0, tournament.CTAStatus == "CTA_STATUS_VIEW_RESULTS")
                    )
                }
            }
            else -> owner.onCtaClick?.invoke(OpenTournamentAction(tournament, 0, false))
        }
    }
}
