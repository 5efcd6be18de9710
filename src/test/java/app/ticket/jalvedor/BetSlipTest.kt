/*
 * Checks that odds from the home screen land on the bet slip in the right drawer. It covers how
 * pay-in steps, typed or set stakes, all-in, the keypad and fast codes fill the slip. An accepted
 * submit must lower the account's balance, and an unaffordable one must show the refusal dialog.
 * Each test logs in through the base class (except the guest test), taps odds and opens the slip.
 * It waits for the item count and payout texts to settle before submitting, then reads the balance
 * from the backend's account.
 */
package app.ticket.jalvedor

import android.view.View
import android.widget.TextView
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bet slip: odds from the home screen, stake, the keypad, submit; a stake above the balance is refused. */
class BetSlipTest : RunningSlip() {

    /**
     * Two odds on one slip are staked together as one combination for the third pay-in step of 10,
     * so a balance of 250 falls to 240 after the single accepted ticket.
     */
    @Test
    fun twoOddsFromTheHomeArePlacedAsACombinationAndLowerTheBalance() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        val slip = openBetSlip()
        val items = slip.binding.recyclerViewTicketItemsList
        val details = slip.binding.widgetTicketDetails
        // The first selection's stake field shows the player's default stake (5), which the payout is figured on
        assertTrue(waitUntil { items.adapter?.itemCount == 1 && "8.75 PEN" in visibleTexts(details) })
        // The first argument is the failure message, so a failed wait reports what the stake field
        // actually held.
        assertTrue(details.getPaymentInput().text.toString(), waitUntil { details.getPaymentInput().text.toString() == "5.00" })
        tapOdd("1.90")
        assertTrue(waitUntil { items.adapter?.itemCount == 2 })
        assertTrue(visibleTexts(items).containsAll(listOf("1.75", "1.90")))
        // A selection's remove button takes it off (the app sends it again); the other stays
        items.getChildAt(1).findViewById<View>(R.id.image_view_ticket_item_remove)!!.performClick()
        assertTrue(waitUntil { items.adapter?.itemCount == 1 })
        // The odd to re-tap is whichever of the two no longer shows in the list, since the test
        // does not rely on the order of rows; tapping it restores two selections.
        tapOdd(listOf("1.75", "1.90").single { it !in visibleTexts(items) })
        assertTrue(waitUntil { items.adapter?.itemCount == 2 })

        details.findViewById<View>(R.id.button_payin_3)!!.performClick() // the third pay-in step: 10
        assertTrue(waitUntil { visibleTexts(details).contains("10.00") })
        submit(slip)

        // Accepted: the stand-in took the payin from the balance, and the slip starts a new, empty ticket
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.standardBalance == 240.0 })
        // A freshly opened slip with no items shows the next ticket starts without the placed
        // selections.
        assertTrue(waitUntil { openBetSlip().binding.recyclerViewTicketItemsList.adapter?.itemCount == 0 })
    }

    @Test
    fun twoTicketsArePlacedOneAfterTheOther() {
        logIn("luis.torres", "Gol-1234")
        val player = backend.auth().accounts().byUsername("luis.torres")!!
        // Each triple is the odd to tap, the payout for a stake of 10 (10 × 1.75 = 17.50, 10 ×
        // 1.90 = 19.00) and the balance after that ticket, so the two tickets take 10 each from
        // 1520.5.
        for ((price, payout, balance) in listOf(Triple("1.75", "17.50 PEN", 1510.5), Triple("1.90", "19.00 PEN", 1500.5))) {
            tapOdd(price)
            val slip = openBetSlip()
            val details = slip.binding.widgetTicketDetails
            assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
            details.findViewById<View>(R.id.button_payin_3)!!.performClick() // 10
            // The submit button is enabled again for the next ticket's stake
            assertTrue(waitUntil { payout in visibleTexts(details) && details.findViewById<View>(R.id.view_disabled)!!.visibility != View.VISIBLE })
            submit(slip)
            assertTrue(waitUntil { player.standardBalance == balance })
            // Waiting for the submit's flag to clear keeps the next iteration's tap from landing
            // while the app still reads the placed ticket.
            assertTrue(waitUntil { !app.session2.NotificationState.isSubmitting })
        }
    }

    @Test
    fun allInStakesTheBalanceTheAccountTabShows() {
        logIn("john.smith", "Lucky-Dog9") // balance 75.25 USD, logged in after the slip was made at the start
        tapOdd("1.75")
        val slip = openBetSlip()
        val details = slip.binding.widgetTicketDetails
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        assertTrue(waitUntil { "75.25 USD" in visibleTexts(details) })
        details.findViewById<View>(R.id.button_payin_all_in)!!.performClick()
        assertTrue(waitUntil { "131.69 USD" in visibleTexts(details) }) // 75.25 at 1.75
        // All-in fills the stake field with the whole balance, formatted with two decimals.
        assertEquals("75.25", details.getPaymentInput().text.toString())
        submit(slip)
        // The whole balance was staked, so nothing remains.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("john.smith")!!.standardBalance == 0.0 })
    }

    @Test
    fun aTypedStakeIsPlacedAsTypedEvenWhileTheLastTicketIsStillRead() {
        logIn("john.smith", "Lucky-Dog9")
        val player = backend.auth().accounts().byUsername("john.smith")!!
        tapOdd("1.75")
        val slip = openBetSlip()
        val details = slip.binding.widgetTicketDetails
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        details.getPaymentInput().setText("8") // typed on a new ticket (payin 0.00)
        assertTrue(waitUntil { "14.00 USD" in visibleTexts(details) })
        submit(slip)
        // 75.25 − 8 = 67.25.
        assertTrue(waitUntil { player.standardBalance == 67.25 })
        // The next ticket at once, typed while the submit still reads the placed one (then stakes the default)
        tapOdd("1.90")
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        // Typed before the submit's reads end; the checks below require it to be kept rather than
        // replaced by the default: 8 at 1.90 gives 15.20 and the balance falls from 67.25 to
        // 59.25.
        details.getPaymentInput().setText("8")
        assertTrue(waitUntil { !app.session2.NotificationState.isSubmitting })
        assertTrue(waitUntil { "15.20 USD" in visibleTexts(details) })
        assertEquals("8", details.getPaymentInput().text.toString())
        submit(slip)
        assertTrue(waitUntil { player.standardBalance == 59.25 })
    }

    @Test
    fun aStakeSetAsThePayinValueIsPlaced() {
        logIn("john.smith", "Lucky-Dog9")
        tapOdd("1.75")
        val slip = openBetSlip()
        val details = slip.binding.widgetTicketDetails
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        details.setPayinValue("8") // turns quick bet off
        details.setEnableButtonDepositPayin(true) // as once the stake is stored (TicketFragmentCallback 6)
        // Submit is tapped only once the payout for 8 at 1.75 (14.00) shows and the disabled
        // overlay over the button is gone.
        assertTrue(waitUntil { "14.00 USD" in visibleTexts(details) && details.findViewById<View>(R.id.view_disabled)!!.visibility != View.VISIBLE })
        submit(slip)
        assertTrue(waitUntil { backend.auth().accounts().byUsername("john.smith")!!.standardBalance == 67.25 })
    }

    @Test
    fun aGuestsOddFromTheHomeIsOnTheSlip() {
        // No login: the start's guest session holds the ticket
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        assertTrue(visibleTexts(slip.binding.recyclerViewTicketItemsList).contains("1.75"))
    }

    @Test
    fun aCodeTypedOnTheSlipsKeypadFillsTheFastCodeField() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_fast_code)!!.performClick()
        val field = slip.binding.ticketFastCodeWidget.getInput()
        field.performClick() // the keypad opens on the fast-code field
        idle()
        val key = { id: Int -> slip.binding.keyboard.findViewById<View>(id)!!.performClick() }
        // Three digit keys and then delete, which removes the last digit, leave 42; clear then
        // empties the field.
        listOf(R.id.key_four, R.id.key_two, R.id.key_seven, R.id.key_delete).forEach { key(it) }
        assertEquals("42", field.text.toString())
        key(R.id.button_clear)
        assertEquals("", field.text.toString())
    }

    @Test
    fun aSharedTicketsCodeTypedOnTheSlipsKeypadLoadsItsSelections() {
        placeAndOpenInMyBets()
        // A placed ticket is shared by its id (TicketDetailsFragment's ShareTicket)
        val code = backend.tickets().placedTickets("es").single()["id"].toString()
        val slip = openBetSlip()
        // The slip is empty after the placed ticket, so any item found later comes from the loaded
        // code.
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 0 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_fast_code)!!.performClick()
        slip.binding.ticketFastCodeWidget.getInput().performClick()
        idle()
        val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
            R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)
        // Each character of the id picks its key by its offset from '0', which requires the id to
        // hold only digits.
        code.forEach { slip.binding.keyboard.findViewById<View>(keys[it - '0'])!!.performClick() }
        // The find button looks the code up; the shared ticket's one selection at 1.75 comes back
        // onto the slip.
        slip.binding.ticketFastCodeWidget.findViewById<View>(R.id.image_view_find_code)!!.performClick()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        assertTrue(visibleTexts(slip.binding.recyclerViewTicketItemsList).contains("1.75"))
    }

    @Test
    fun aStakeAboveTheBalanceIsRefusedWithTheAppsMessage() {
        logIn("maria.rojas", "Suerte#77") // balance 0.00
        tapOdd("1.75")
        tapOdd("1.90")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 2 })
        // The smallest pay-in step is still above a balance of 0.
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_1)!!.performClick()
        idle()
        submit(slip)

        val message = slip.binding.ticketRejectDialog
        assertTrue(waitUntil { message.visibility == View.VISIBLE })
        // The expected text is read through the fragment's own localization, so the check holds in
        // whatever language the app shows.
        assertEquals(slip.getLocalizedString(be.evvaria.meridianbet.common.R.string.no_enough_money),
            message.findViewById<TextView>(R.id.text_view_message)!!.text.toString())
        // The refused ticket leaves the balance untouched; the delta of 0.0 demands an exact
        // match.
        assertEquals(0.0, backend.auth().accounts().byUsername("maria.rojas")!!.standardBalance, 0.0)
    }
}
