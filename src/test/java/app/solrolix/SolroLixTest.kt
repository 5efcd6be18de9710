package app.solrolix

import app.ticket.jalvedor.RunningSlip
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import android.widget.TextView
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.VirtualGameRoutes

/** Lucky six (job 51): the menu's lucky six page lists the stand-in's last draws with their numbers. */
class SolroLixTest : RunningSlip() {

    @Test
    fun theLuckySixPageShowsTheLastDrawsNumbers() {
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(15))
        idle()
        val page = activity.supportFragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT")!!.requireView()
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
}
