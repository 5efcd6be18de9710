package app.ticket.jalvedor

import android.view.View
import android.widget.TextView
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import jalvedor.ticket2.TicketAdapter
import jalvedor.ticket2.TicketViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** My bets' rows: a tapped row opens its ticket's details, whose turbo payout cashes the ticket out. */
class MyBetsRowsTest : RunningSlip() {

    @Test
    fun aRowsCashOutCreditsTheBalance() {
        val list = placeAndOpenInMyBets()
        val player = backend.auth().accounts().byUsername("ana.quispe")!!

        val cashOut = findAll(list) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.single()
        cashOut.performClick()
        assertTrue(waitUntil { player.standardBalance > 240.0 })
        // The cashed-out ticket leaves the open tickets
        assertTrue(waitUntil { list.adapter?.itemCount == 0 })
        // and is listed under the settled ones, paid out at the amount that was offered
        activity.findViewById<View>(R.id.segmented_button_settled)!!.performClick()
        assertTrue(waitUntil { visibleTexts(list).contains("9.00 PEN") })
    }

    @Test
    fun aSingleTicketsDetailsShowNoMinimumPayout() {
        val list = placeAndOpenInMyBets()
        // The opened details hold the ticket's payout of 10 at 1.75
        assertTrue(waitUntil { findAll(list) { it.id == R.id.text_view_max_payout_value && (it as TextView).text.toString() == "17.50" }.isNotEmpty() })
        // A single bet has one combination, so no minimum payout row
        assertFalse(findAll(list) { it.id == R.id.text_view_min_payout_label }.any { it.visibility == View.VISIBLE })
    }

    @Test
    fun aRowReboundToATicketWithoutItemsDropsThePreviousPreview() {
        val list = placeAndOpenInMyBets()
        val adapter = list.adapter as TicketAdapter
        val row = list.getChildViewHolder(list.getChildAt(0)) as TicketViewHolder
        assertTrue(waitUntil { row.binding.rvTicketPreview.adapter?.itemCount == 1 })
        // The row, recycled for another ticket that holds no items, previews none of the first one's
        adapter.submitList(listOf(adapter.currentList[0].copy(ticketId = "other", ticketItems = emptyList())))
        assertTrue(waitUntil { adapter.currentList[0].ticketId == "other" })
        adapter.onBindViewHolder(row, 0)
        assertEquals(0, row.binding.rvTicketPreview.adapter?.itemCount)
    }
}
