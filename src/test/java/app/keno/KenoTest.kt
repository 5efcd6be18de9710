package app.keno

import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import app.ticket.jalvedor.RunningSlip
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Keno (job 50): from the menu's keno page, a choice of games and numbers and the keno button open the balls board. */
class KenoTest : RunningSlip() {

    @Test
    fun theKenoButtonOpensTheBallsBoard() {
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(3)) // the menu's keno
        idle()
        val keno = activity.supportFragmentManager.fragments.filterIsInstance<KenoFragment>().single()
        val root = keno.requireView()
        for (row in listOf(R.id.keno_toggle_buttons_1, R.id.keno_toggle_buttons_2)) {
            ((root.findViewById<View>(row) as ViewGroup).getChildAt(0).findViewById<ToggleButton>(R.id.toggle_button)!!).performClick()
        }
        val button = root.findViewById<View>(R.id.button_keno)!!
        assertTrue(button.isEnabled)
        button.performClick()
        idle()

        val balls = activity.supportFragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT") as KenoBallsFragment
        val board = findAll(balls.requireView()) { it is RecyclerView }.first() as RecyclerView
        assertTrue(waitUntil { board.adapter?.itemCount == 80 })
    }
}
