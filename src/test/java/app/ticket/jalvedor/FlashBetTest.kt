package app.ticket.jalvedor

import android.view.View
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The slip's flash bet tab: its check on the express host stakes at most what the player can pay at once. */
class FlashBetTest : RunningSlip() {

    @Test
    fun theFlashTabsCheckLowersAStakeAboveTheBalanceToTheBalance() {
        logIn("ana.quispe", "Apuesta2024!") // balance 250.00
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        val details = slip.binding.widgetTicketDetails
        details.findViewById<View>(R.id.button_payin_3)!!.performClick() // a pay-in step of 10 ...
        assertTrue(waitUntil { visibleTexts(details).contains("17.50 PEN") })
        details.getPaymentInput().setText("300") // ... then 300 typed over it
        assertTrue(waitUntil { visibleTexts(details).contains("525.00 PEN") })

        val flashTab = slip.binding.ticketMainTab.findViewById<View>(R.id.main_tab_flash_bet)!!
        assertEquals(View.VISIBLE, slip.binding.ticketMainTab.visibility) // the configuration offers flash bets
        flashTab.performClick()
        // The express host's answer caps the stake at the balance: 250 at 1.75
        assertTrue(waitUntil { visibleTexts(details).contains("437.50 PEN") })
        assertTrue(waitUntil { details.getPaymentInput().text.toString() == "250.00" }) // the stake field shows it too
    }
}
