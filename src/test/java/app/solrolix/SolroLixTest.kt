package app.solrolix

import app.ticket.jalvedor.RunningSlip
import be.evvaria.meridianbet.ui.Waits
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.VirtualGameRoutes

/**
 * Lucky six: the menu's lucky six page lists the stand-in's last draws with their numbers, and a pick made on
 * its board, sent for the draws chosen in its draws sheet, goes on the bet slip and is placed.
 */
class SolroLixTest : RunningSlip() {

    @Test
    fun theLuckySixPageShowsTheLastDrawsNumbers() {
        val page = openLuckySix().requireView()
        val results = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.solro_lix_results)!!
        // the stand-in's newest draw (it draws every LUCKY_MS on its clock): its id and the 35 numbers it drew
        val newest = now / VirtualGameRoutes.LUCKY_MS
        val numbers = VirtualGameRoutes.luckySixNumbers(newest * VirtualGameRoutes.LUCKY_MS).joinToString(" ")
        assertTrue(waitUntil { (results.adapter?.itemCount ?: 0) > 0 })
        // the list's first row as it draws it (the list sits below the ball board, off the first screen)
        val adapter = results.adapter!!
        val row = adapter.createViewHolder(results, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        val text = (row.itemView as TextView).text.toString()
        assertTrue(text, "L$newest" in text && numbers in text)
    }

    @Test
    fun aPickForTheDrawsChosenInTheSheetIsPlacedAsATicket() {
        logIn("ana.quispe", "Apuesta2024!")
        val page = openLuckySix()
        val root = page.requireView()
        root.findViewById<View>(R.id.solro_lix_random)!!.performClick()
        val picked = page.ballSelection.toList()
        assertEquals(6, picked.distinct().size)
        // the draws sheet: its third count is three draws
        submitForDraws(root, 2)

        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { backend.virtualGames().picksOf(player.accountId).size == 3 })
        val picks = backend.virtualGames().picksOf(player.accountId)
        assertTrue(picks.all { it.numbers.sorted() == picked.sorted() && it.marketId % 10 == VirtualGameRoutes.LUCKY_MARKET })
        val first = picks.first().eventId
        assertTrue(first * VirtualGameRoutes.LUCKY_MS > now)
        assertEquals((0 until 3).map { first + it }, picks.map { it.eventId })
        // the board is cleared once the pick is taken
        assertTrue(waitUntil { page.ballSelection.isEmpty() })

        val before = player.standardBalance
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 3 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_3)!!.performClick()
        submit(slip)
        assertTrue(waitUntil { player.standardBalance < before })
    }

    @Test
    fun aColourChipPicksItsSixBallsAndATapOnOneOfThemDropsIt() {
        logIn("ana.quispe", "Apuesta2024!")
        val page = openLuckySix()
        val root = page.requireView()
        val count = root.findViewById<TextView>(R.id.solro_lix_count)!!
        val balls = root.findViewById<RecyclerView>(R.id.solro_lix_balls)!!
        // the third colour: balls 3, 11, 19, 27, 35, 43
        root.findViewById<ViewGroup>(R.id.solro_lix_colors)!!.getChildAt(2).performClick()
        assertEquals("Picked: 6 / 10", count.text.toString())
        balls.getChildAt(2).performClick()
        assertEquals("Picked: 5 / 10", count.text.toString())
        balls.getChildAt(3).performClick()
        submitForDraws(root, 0)

        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { backend.virtualGames().picksOf(player.accountId).size == 1 })
        assertEquals(listOf(4, 11, 19, 27, 35, 43), backend.virtualGames().picksOf(player.accountId).single().numbers.sorted())
    }

    /** The lucky six page, from the left menu's virtual games section (menu id 15). */
    private fun openLuckySix(): SolroLixFragment {
        Waits.openFromLeftMenu(activity, "Lucky 6")
        return activity.supportFragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT") as SolroLixFragment
    }

    /** Submits the board's pick, picks the draws sheet's count at [index] (index 0 is one draw) and confirms it. */
    private fun submitForDraws(root: View, index: Int) {
        root.findViewById<View>(R.id.solro_lix_submit)!!.performClick()
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_DRAWS_NUMBERS") as SolroLixBallsFragment
        val counts = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_balls)!!
        assertTrue(waitUntil { counts.childCount > index })
        (counts.getChildAt(index) as ViewGroup).getChildAt(0).performClick()
        sheet.requireView().findViewById<View>(R.id.button_confirm)!!.performClick()
    }
}
