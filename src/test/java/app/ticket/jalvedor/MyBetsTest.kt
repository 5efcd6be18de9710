/*
 * Places one ticket through the slip, then opens My bets from the slip's icon. It checks that the
 * list holds exactly that ticket with its payin of 10 and the app's translated labels.
 */
package app.ticket.jalvedor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cashout.EvtaVioFragment
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** My bets: the slip's my-bets icon opens the list, which holds the ticket just placed, under translated labels. */
class MyBetsTest : RunningSlip() {

    @Test
    fun aPlacedTicketIsListedInMyBets() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_3)!!.performClick()
        submit(slip)
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.standardBalance == 240.0 })

        // The icon swaps in the My bets fragment; idle lets that transaction finish before the
        // fragment is looked up as the single instance.
        slip.binding.imageViewEvtaVio.performClick()
        idle()
        val myBets = activity.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().single()
        val list = myBets.binding.cardviewHeader as RecyclerView
        assertTrue(waitUntil { list.adapter?.itemCount == 1 })
        // The row shows the ticket's payin, under its label
        assertTrue(waitUntil { visibleTexts(list).contains("10.00 PEN") })
        // The labels are matched in the Spanish the app shows, across the whole fragment's view
        // rather than just the list.
        assertTrue(visibleTexts(myBets.requireView()).containsAll(listOf("Mis apuestas", "Todas", "Apuesta")))
    }
}
