/*
 * Places a ticket, takes the link TicketSharing would share for it, and opens the app from that
 * link as a view intent. The first test waits for the details fragment to show the ticket's number
 * and a cash-out button. It then sets an automatic cash-out of 12, cashes out, and repeats the
 * ticket onto the slip. The second test opens a known ticket's link first and then the link for an
 * unknown id, expecting a CUSTOM_TOAST_DIALOG fragment and neither cash-out nor repeat buttons.
 * Each link is read from the chooser activity that sharing starts.
 */
package app.ticket.jalvedor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.cashout.TicketDetailsFragment
import app.ui.util.TicketSharing
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import jalvedor.ticket2.TicketAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Ticket details from a shared ticket's link: the link TicketSharing makes, opened on the phone, starts
 * the app on the ticket's preview, which fetches the ticket and offers its cash-out.
 */
class TicketLinkTest : RunningSlip() {

    @Test
    fun aSharedTicketsLinkOpensItsDetails() {
        val ticketId = (placeAndOpenInMyBets().adapter as TicketAdapter).expandedTicket!!.ticketId
        TicketSharing.shareTicket(activity, ticketId)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the real share intent in EXTRA_INTENT, and the link itself is that
        // intent's EXTRA_TEXT.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

        val opened = PhoneLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(waitUntil {
            val details = (opened.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as TicketDetailsFragment?)?.view
            // The details count as loaded only when the ticket id shows with a leading # and a
            // visible cash-out button exists.
            details != null && "#$ticketId" in visibleTexts(details) &&
                findAll(details) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.isNotEmpty()
        })
        // An auto cash-out set there shows its minimum
        val details = opened.supportFragmentManager.findFragmentByTag("TicketDetailsFragment")!!.requireView()
        val widget = findAll(details) { it.id == R.id.widget_autocash && it.visibility == View.VISIBLE }.first()
        findView(widget) { it.id == R.id.image_view_autocash_arrow }!!.performClick()
        (findView(widget) { it.id == R.id.edit_text_autocash } as TextView).text = "12"
        findView(widget) { it.id == R.id.button_autocash_setup }!!.performClick()
        // The amount typed as 12 is expected back in the button's text as the decimal 12.0.
        assertTrue(waitUntil { findAll(widget) { it.id == R.id.button_auto_cash && (it as TextView).text.contains("12.0") }.isNotEmpty() })
        // Its cash-out credits the balance, and the paid-out ticket offers it no more
        findAll(details) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.first().performClick()
        // Only a rise above 240.0 is checked, not the cash-out amount itself.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance > 240.0 })
        assertTrue(waitUntil { findAll(details) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.isEmpty() })
        // Its repeat puts the ticket back on the slip
        findAll(details) { it.id == R.id.button_repeat_ticket && it.visibility == View.VISIBLE }.first().performClick()
        // The slip is looked up by its fragment tag in the activity opened from the link, not in
        // the one that shared it.
        val slip = opened.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
    }

    @Test
    fun anUnknownTicketsLinkShowsTheErrorAndNoTicketActions() {
        // even after a known ticket's details were opened
        val ticketId = (placeAndOpenInMyBets().adapter as TicketAdapter).expandedTicket!!.ticketId
        TicketSharing.shareTicket(activity, ticketId)
        val known = PhoneLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(shadowOf(activity).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!)))
        assertTrue(waitUntil { known.supportFragmentManager.findFragmentByTag("TicketDetailsFragment")?.view
            ?.let { details -> findAll(details) { it.id == R.id.button_turbo_payout1 && it.isShown }.isNotEmpty() } == true })
        TicketSharing.shareTicket(activity, "7999999")
        val chooser = shadowOf(activity).nextStartedActivity
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val opened = PhoneLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The appearance of the CUSTOM_TOAST_DIALOG tag is what marks the unknown ticket as
        // refused.
        assertTrue(waitUntil { opened.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") != null })
        val details = opened.supportFragmentManager.findFragmentByTag("TicketDetailsFragment")!!.requireView()
        idle()
        // isShown also needs every parent to be visible, so buttons inside hidden containers count
        // as absent.
        assertTrue(findAll(details) { (it.id == R.id.button_turbo_payout1 || it.id == R.id.button_repeat_ticket) && it.isShown }.isEmpty())
    }
}
