/*
 * Drives the keno screens of the running app for a player logged in through RunningSlip, then
 * checks both the views and the backend stub. The first test chooses a number count and a draw
 * count from two toggle groups and lets the balls screen pick at random. It then checks that the
 * backend holds one pick per chosen draw, for consecutive future draws, and pays the slip in. The
 * second test opens the coming draw's other bets and checks that one tapped selection becomes the
 * slip's only row.
 */
package app.keno

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ticket.jalvedor.RunningSlip
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.ui.Waits
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Keno: from the menu's keno page, numbers and draws chosen, the picked balls go to the stand-in's draws and
 * onto the bet slip, where they are placed as a ticket; "other" opens the coming draw's other bets, whose selection goes
 * on the slip.
 */
class KenoTest : RunningSlip() {

    @Test
    fun kenoNumbersChosenForTheComingDrawsArePlacedAsATicket() {
        logIn("ana.quispe", "Apuesta2024!")
        Waits.openFromLeftMenu(activity, "Keno") // the menu's virtual games section (menu id 3)
        val keno = activity.supportFragmentManager.findFragmentByTag("KENO_FRAGMENT") as KenoFragment
        val root = keno.requireView()
        (root.findViewById<ViewGroup>(R.id.keno_toggle_buttons_1)!!.getChildAt(4)).performClick()
        (root.findViewById<ViewGroup>(R.id.keno_toggle_buttons_2)!!.getChildAt(1)).performClick()
        // Read after both clicks, so they hold what the fifth child of the first group and the
        // second child of the second group selected. Both must be positive for the later size
        // checks to mean anything.
        val numbers = keno.selectedNumbers
        val games = keno.selectedGames
        assertTrue(numbers > 0 && games > 0)
        root.findViewById<Button>(R.id.button_keno)!!.performClick()
        idle()

        val balls = activity.supportFragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT")!!.requireView()
        balls.findViewById<View>(R.id.button_random)!!.performClick()
        val submit = balls.findViewById<Button>(R.id.button_submit)!!
        assertTrue(waitUntil { submit.isEnabled })
        submit.performClick()

        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        // Polls until the backend holds exactly as many picks as draws were chosen, since the
        // submission reaches it asynchronously.
        assertTrue(waitUntil { backend.virtualGames().picksOf(player.accountId).size == games })
        val picks = backend.virtualGames().picksOf(player.accountId)
        assertTrue(picks.all { it.numbers.size == numbers && it.marketId % 10 == 0L })
        // the coming draws, one after another (the stand-in's draws are four minutes apart)
        val first = picks.first().eventId
        // The event id times four minutes in milliseconds gives the draw's time, which must still
        // lie after now.
        assertTrue(first * 4 * 60_000L > now)
        // Ids must run consecutively in the order returned: with 3 draws and a first id of 500,
        // the list must be 500, 501, 502.
        assertEquals((0 until games).map { first + it }, picks.map { it.eventId })

        val slip = openBetSlip()
        // One slip row per chosen draw must appear before paying in.
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == games })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_3)!!.performClick()
        submit(slip)
        assertTrue(waitUntil { player.standardBalance == 240.0 })
    }

    @Test
    fun otherOpensTheComingDrawsOtherBetsAndItsSelectionGoesOnTheSlip() {
        logIn("ana.quispe", "Apuesta2024!")
        // Calls the activity's menu handler directly; idle lets the fragment transaction finish
        // before the tag lookup below.
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(3))
        idle()
        val keno = activity.supportFragmentManager.findFragmentByTag("KENO_FRAGMENT")!!.requireView()
        keno.findViewById<Button>(R.id.button_other)!!.performClick()
        idle()

        val other = activity.supportFragmentManager.findFragmentByTag("KENO_OTHER_FRAGMENT") as KenoOtherFragment
        val list = other.requireView().findViewById<RecyclerView>(R.id.recycler_view_selections)!!
        assertTrue(waitUntil { findView(list) { it is TextView && it.text.toString() == "First ball 41-80" } != null })
        // The wait only proves the row exists, so the view is searched again for the click.
        findView(list) { it is TextView && it.text.toString() == "First ball 41-80" }!!.performClick()

        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        val row = findView(slip.binding.recyclerViewTicketItemsList) { it is TextView && it.text.toString() == "First ball 41-80" }
        assertTrue(row != null)
    }
}
