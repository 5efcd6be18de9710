package app.ticket.jalvedor

import android.view.View
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Odds changes on the slip: the accept/decline panel of a held ticket. */
class OddsChangeTest : RunningSlip() {

    @Test
    fun anOddThatChangedBeforeSubmitShowsTheAcceptPanelAndAcceptingPlacesTheTicket() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75") // Sporting Cristal - Melgar, in 90 minutes
        now += 120 * 60_000L // the match is live: its odds have moved
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        val details = slip.binding.widgetTicketDetails
        details.findViewById<View>(R.id.button_payin_3)!!.performClick() // 10
        // The stake's answer is stored once the payout of 10 at 1.75 shows
        assertTrue(waitUntil { visibleTexts(details).contains("17.50 PEN") })
        submit(slip)

        val panel = slip.binding.ticketAcceptDeclineDialog
        assertTrue(waitUntil { panel.visibility == View.VISIBLE && slip.binding.ticketAcceptDeclineDialogGroup.visibility == View.VISIBLE })
        assertEquals(250.0, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.0)
        panel.findViewById<View>(R.id.button_ok)!!.performClick()
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 240.0 })
    }
}
