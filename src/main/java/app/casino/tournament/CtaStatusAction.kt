/*
 * Routes a tap on a casino tournament's call-to-action to one of the supplied callbacks, chosen by
 * the tournament's CTA status string. Blocked players and tournaments labelled as starting soon
 * get no action.
 */
package app.casino.tournament

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

class CtaStatusAction(
    val event: CasinoTournamentsUI,
    val callback: () -> Unit,
    val model: () -> Unit,
    val theme: (Any?) -> Unit,
    val state: () -> Unit,
    val items: (Any?) -> Unit,
    val composer: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val item = event
        // The guard reads CTAStatusLabel, but the dispatch below reads CTAStatus. A status
        // matching none of the four cases also does nothing.
        if (item.isPlayerBlocked || item.CTAStatusLabel == "CTA_STATUS_STARTING_SOON") return
        when (item.CTAStatus) {
            "CTA_STATUS_YOUR_IN" -> {
                model.invoke()
            }
            "CTA_STATUS_LOGIN" -> {
                callback.invoke()
            }
            "CTA_STATUS_VIEW_RESULTS" -> {
                items.invoke(item)
                composer.invoke()
            }
            "CTA_STATUS_JOIN" -> {
                val id = item.id
                theme.invoke(id)
                state.invoke()
            }
        }
    }
}
