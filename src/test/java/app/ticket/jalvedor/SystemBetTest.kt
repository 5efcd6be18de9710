/*
 * Drives the bet slip through a two-of-three system bet on three selected odds and checks both the
 * slip's figures and what the backend records. Each test logs in, taps three odds, opens the slip
 * and waits for its three items. The first test then picks the system-in-system tab and types a
 * stake into the 2/3 row. The second picks the plain systems tab, taps the 2/3 row and then
 * chooses a pay-in button. Both submit, wait for the account's balance to read 240.0, and expect 3
 * combinations on the single ticket placed.
 */
package app.ticket.jalvedor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.jalvedor.combination.SimpleCombinationViewHolder
import app.jalvedor.combination.StakeCombinationViewHolder
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A system bet on the slip: three odds, the slip's 2/3 system with its stake, placed. */
class SystemBetTest : RunningSlip() {

    @Test
    fun aTwoOfThreeSystemShowsItsCombinationsAndPayoutAndIsPlaced() {
        logIn("ana.quispe", "Apuesta2024!")
        listOf("1.75", "1.90", "2.20").forEach { tapOdd(it) }
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 3 })
        // The slip offers the systems of its three selections: 1/3, 2/3, 3/3; each with its own stake in system-in-system
        slip.binding.tabSystemInPrideRo.performClick()
        val systems = slip.binding.recyclerViewCombinationsList
        // Row 1 is the 2/3 system, and the payment field typed into next exists only once that row
        // is bound as a StakeCombinationViewHolder.
        assertTrue(waitUntil { systems.visibility == View.VISIBLE && systems.childCount == 3 && systems.findViewHolderForAdapterPosition(1) is StakeCombinationViewHolder })
        // The first visible text of each of the three rows is its system label, so this also
        // checks the order 1/3, 2/3, 3/3.
        assertEquals(listOf("1/3", "2/3", "3/3"), (0 until 3).map { visibleTexts(systems.getChildAt(it)).first() })
        (systems.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.edit_text_payment)!!).setText("10")
        idle()
        slip.binding.buttonSubmit.performClick()

        // 2/3 of 1.75, 1.90, 2.20: 3 combinations at 10/3 each, at most (3.325 + 3.85 + 4.18) x 10/3 = 37.85
        val details = slip.binding.widgetTicketDetails
        val count = details.findViewById<TextView>(R.id.text_number_of_combination_value)!!
        assertTrue(waitUntil { count.text.toString() == "3" && visibleTexts(details).contains("37.85 PEN") })
        submit(slip)
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.standardBalance == 240.0 })
        // single() fails when no ticket or more than one was placed, so this also proves the
        // submit placed exactly one.
        val placed = backend.tickets().placedTickets("es").single()
        assertEquals(3, (placed["numberOfCombinations"] as Number).toInt())
        // A delta of 0.0 asks for the stored payout to be exactly 37.85.
        assertEquals(37.85, (placed["maximumPotentialPayout"] as Number).toDouble(), 0.0)
    }

    @Test
    fun aTapOnThePlainSystemRowPlaysItsKOfN() {
        logIn("ana.quispe", "Apuesta2024!")
        listOf("1.75", "1.90", "2.20").forEach { tapOdd(it) }
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 3 })
        slip.binding.tabSystemsTicket.performClick()
        val systems = slip.binding.recyclerViewCombinationsList
        // Here row 1 must be a SimpleCombinationViewHolder, whose pair layout is the tap target.
        assertTrue(waitUntil { systems.visibility == View.VISIBLE && systems.childCount == 3 && systems.findViewHolderForAdapterPosition(1) is SimpleCombinationViewHolder })
        // The 2/3 row's tap (PrideRoProcessor.processPrideRo) makes the slip a 2/3 system: 3 combinations
        (systems.findViewHolderForAdapterPosition(1) as SimpleCombinationViewHolder).itemBinding.layoutPair.performClick()
        val details = slip.binding.widgetTicketDetails
        val count = details.findViewById<TextView>(R.id.text_number_of_combination_value)!!
        assertTrue(waitUntil { count.text.toString() == "3" })
        details.findViewById<View>(R.id.button_payin_3)!!.performClick()
        // This pay-in button is expected to give the same 37.85 that a typed stake of 10 gives in
        // the first test.
        assertTrue(waitUntil { visibleTexts(details).contains("37.85 PEN") })
        submit(slip)
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 240.0 })
        assertEquals(3, (backend.tickets().placedTickets("es").single()["numberOfCombinations"] as Number).toInt())
    }
}
