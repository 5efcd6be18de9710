package app.ticket.jalvedor

import android.view.View
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Replay: an opened My bets row's repeat button puts the ticket's selections back on the slip and opens it. */
class ReplayTest : RunningSlip() {

    @Test
    fun aRepeatedTicketRefillsTheSlip() {
        val list = placeAndOpenInMyBets()
        val slip = activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 0 })

        findAll(list) { it.id == R.id.button_repeat_ticket && it.visibility == View.VISIBLE }.single().performClick()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
    }
}
