package app.sport

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.betting.actions.SelectionAdapter
import app.pelladex.ui.SingleEventFragment
import app.ticket.jalvedor.JalveDorFragment
import be.evvaria.meridianbet.ui.visibleTexts
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match page's bet builder, on the stand-in backend. In a class of its own: after some of
 * SportPagesTest's pages the match page was seen to build its view again and again, which resets the
 * builder's switch (cause not found).
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theBetBuilderPricesTwoSelectionsAndItsBetGoesOnAndOffTheSlip() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        app.activity.navigationController.showMatchDetails(11000003L, false)
        // The page's views, looked up each time (the page may build its view again while it loads).
        val page = { app.screen<SingleEventFragment>().requireView() }
        val switch = { page().findViewById<ViewGroup>(co.codemind.meridianbet.pe.R.id.switchPellaDex)!! }
        val markets = { page().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        val rows = { (markets().adapter as SelectionAdapter).currentList.filterIsInstance<SelectionGroupUI>() }
        val builderShown = { rows().isNotEmpty() && rows().all { row -> row.selections.all { it.isCustomBet() } } }
        // The page has shown its own markets, and the switch its builder.
        // (CI's 2-core machine once missed this within 20 s; the message tells which part was missing.)
        val ready = app.waitUntil(60) { switch().visibility == View.VISIBLE && rows().isNotEmpty() && !builderShown() }
        assertTrue("switch ${switch().visibility}, ${rows().size} rows, builder shown ${builderShown()}", ready)
        switch().getChildAt(0).performClick()

        // The market list now holds the builder's markets: home win and over 2.5 goals together.
        assertTrue(app.waitUntil { builderShown() && app.textView("Más", markets()) != null })
        val price = { page().findViewById<android.widget.TextView>(co.codemind.meridianbet.pe.R.id.text_view_custom_bet_price)!! }
        // Each pick is priced before the next (1.75 alone: 53.3% once the margin is taken off, 1 / (0.533 * 1.08));
        // with over 2.5 (1.75, 53.9%): 1 / (0.288 * 1.08).
        for ((name, expected) in listOf("1" to "1.74", "Más" to "3.22")) {
            generateSequence<View>(app.textView(name, markets())) { it.parent as? View }.first { it.isClickable }.performClick()
            assertTrue(app.texts(page()), app.waitUntil { price().text.toString() == expected })
        }

        // Added, the slip's ticket holds the builder bet as one selection, at the builder's price.
        page().findViewById<View>(co.codemind.meridianbet.pe.R.id.header_background_2)!!.performClick()
        app.activity.openRight()
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && "3.22" in visibleTexts(items) })

        // Its remove button takes the builder bet off the slip as a whole (its group).
        items.findViewById<View>(co.codemind.meridianbet.pe.R.id.image_view_ticket_item_remove)!!.performClick()
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 0 })
    }
}
