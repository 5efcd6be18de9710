/*
 * Robolectric tests that tap the home screen's sports widgets: featured matches, bet boosts, the
 * match list, early payout, featured leagues and the top sports strip. Each test then checks the
 * screen that opens or what a widget shows. Each test starts a new RunningApp and closes it
 * afterwards. Every tap passes the widget's container along with the text, and content checks come
 * after a waitUntil poll.
 */
package app.home

import app.eventrow.BraraTroAdapter
import app.eventrow.BraraTroViewHolder2
import app.pelladex.ui.SingleEventFragment
import app.sport.LeagueSportFragment
import app.sport.SportFragment
import app.sport.earlypayout.EarlyPayoutFragment
import app.ticket.jalvedor.JalveDorFragment
import be.evvaria.meridianbet.ui.visibleTexts
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import app.sport.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's sports widgets, tapped as a user does, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aFeaturedMatchOpensWithItsMarketGroups() {
        val home = app.screen<HomeCollapsingFragment>()
        // The start waits for the match in the sports list; the featured cards bind theirs on their own answer
        assertTrue(app.waitUntil { app.textView("Sporting Cristal", home.binding.recyclerViewFeaturedMatches) != null })
        app.tap("Sporting Cristal", home.binding.recyclerViewFeaturedMatches)

        val details = app.screen<SingleEventFragment>()
        // Market group names appear only once the match's details have loaded, hence the wait.
        assertTrue(app.texts(details.requireView()), app.waitUntil { "Doble oportunidad" in app.texts(details.requireView()) })
        assertTrue(app.texts(details.requireView()), "Total de goles" in app.texts(details.requireView()))
    }

    @Test
    fun aLiveFeaturedCardShowsNoTimeBeforeItsStart() {
        val list = app.screen<HomeCollapsingFragment>().binding.recyclerViewFeaturedMatches
        assertTrue(app.texts(list), app.waitUntil { app.textView("Alianza Lima", list) != null })
        // Climbs the parents of the name's view until it reaches the one whose parent is the list,
        // which is the card; first throws if the name is not inside the list.
        val card = generateSequence<android.view.View>(app.textView("Alianza Lima", list)) { it.parent as? android.view.View }.first { it.parent === list }
        // The absence of the "h : " text means the card shows no time before the match starts.
        assertFalse(app.texts(card), "h : " in app.texts(card))
    }

    @Test
    fun aHomeBetBoostShowsAndItsTapPutsItOnThePlayersSlip() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        val list = app.screen<HomeCollapsingFragment>().binding.recyclerViewBraratro
        assertTrue(app.texts(list), app.waitUntil { "Sporting Cristal - Melgar" in app.texts(list) })

        val adapter = list.adapter as BraraTroAdapter
        // The boost's position is found by its event id; if it is absent, indexOfFirst gives -1,
        // the holder lookup returns null and the cast fails.
        val position = adapter.currentList.indexOfFirst { (it as? BraraTroEventUI)?.eventId == 11000003L }
        val row = list.findViewHolderForAdapterPosition(position) as BraraTroViewHolder2
        // The boosted price is read before the tap so the slip can be checked against it.
        val price = row.binding.newPrice.text.toString()
        row.binding.priceContainer.performClick()

        // The slip holds the boost, at its boosted price.
        app.activity.openRight()
        // The slip is found by its TICKET_FRAGMENT tag; the cast fails if another fragment holds
        // that tag.
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        // The slip must hold exactly one item, showing the match and the price read from the boost
        // row.
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && "Sporting Cristal" in app.texts(items) && price in visibleTexts(items) })
    }

    @Test
    fun aMatchRowOfTheHomesListOpensItsMatch() {
        // The match list is looked up by its id in the activity rather than through the home
        // fragment's binding.
        val list = app.activity.findViewById<android.view.View>(co.codemind.meridianbet.pe.R.id.recycler_view_standard_events)!!
        app.tap("Sporting Cristal", list)
        val details = app.screen<SingleEventFragment>().requireView()
        assertTrue(app.texts(details), app.waitUntil { "Doble oportunidad" in app.texts(details) })
    }

    @Test
    fun theEarlyPayoutWidgetListsItsSportsAndOpensTheirPage() {
        val widget = app.screen<HomeCollapsingFragment>().binding.widgetHomeEarlyPayout
        assertTrue(app.texts(widget), app.waitUntil { "Fútbol" in app.texts(widget) })
        // The sport's row shows its name and no count (the early payout sports carry none).
        val row = generateSequence<android.view.View>(app.textView("Fútbol", widget)) { it.parent as? android.view.View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        // The row's only visible text is the sport's name, so no count is shown.
        assertEquals(listOf("Fútbol"), visibleTexts(row))

        app.tap("Fútbol", widget)
        app.screen<EarlyPayoutFragment>()
    }

    @Test
    fun aFeaturedLeagueOpensItsLeaguePage() {
        val list = app.screen<HomeCollapsingFragment>().binding.recyclerViewFeaturedLeagues
        assertTrue(app.texts(list), app.waitUntil { "Liga 1" in app.texts(list) })

        app.tap("Liga 1", list)
        val page = app.screen<LeagueSportFragment>().requireView()
        // The league page loads its matches after it opens, so the check waits for one of them.
        assertTrue(app.texts(page), app.waitUntil { "Sporting Cristal" in app.texts(page) })
    }

    @Test
    fun theTopSportsStripOpensASportsPage() {
        val strip = app.screen<HomeCollapsingFragment>().binding.recyclerViewSport
        assertTrue(app.texts(strip), app.waitUntil { "Fútbol" in app.texts(strip) })

        app.tap("Fútbol", strip)
        app.screen<SportFragment>()
    }
}
