/*
 * Places a ticket on one odd, then walks from the profile popup to the my-account menu and its
 * ticket-history row. It searches the history twice: first with the default filters, expecting the
 * one ticket, then after unticking the open filter, expecting none. The waits on the balance and
 * on the submission flag come first, so the menu steps start only once placement has finished.
 */
package app.ticket.jalvedor

import android.view.View
import app.account.ui.MyAccountDialog
import app.account.ui.TicketHistoryFragment
import app.format.NameResolver
import be.evvaria.meridianbet.ui.Waits
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ticket history from the my-account menu (row 1012): a search lists the ticket just placed; its status filter drops it. */
class TicketHistoryTest : RunningSlip() {

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the menu's list shows the row
    fun aSearchListsTodaysTicketAndLeavingOutOpenTicketsDropsIt() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_3)!!.performClick()
        submit(slip)
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 240.0 })
        // Waiting for the submission flag to clear keeps the menu steps from starting while the
        // slip still reports a submission.
        assertTrue(waitUntil { !app.session2.NotificationState.isSubmitting })

        activity.showProfileDialog()
        idle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        val menu = Waits.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull() }
        // The row is matched by the resolved string, so the test follows whatever language the
        // resource gives.
        val label = NameResolver.resolveResourceName(be.evvaria.meridianbet.common.R.string.ticket_history, activity)
        Waits.waitFor { Waits.rowTitled(menu.requireView(), label) }.performClick()
        val history = Waits.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TicketHistoryFragment>().firstOrNull() }
        idle()

        history.binding.searchButton.performClick()
        assertTrue(waitUntil { history.binding.ticketList.adapter?.itemCount == 1 })

        // The open ticket is left out once "open" is unticked.
        history.binding.cardHolder.openCheck.performClick()
        // Unticking the filter alone is not checked, so a second search is run for the list to
        // reflect it.
        history.binding.searchButton.performClick()
        assertTrue(waitUntil { history.binding.ticketList.adapter?.itemCount == 0 })
    }
}
