package app.sport

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.eventlist.EventLeagueHeaderViewHolder
import app.eventrow.BraraTroViewHolder2
import app.betting.actions.SelectionAdapter
import app.pelladex.ui.SingleEventFragment
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import app.session2.EnabledStateCache
import app.session2.NotificationState
import app.live.sport.LiveSportFragment
import be.evvaria.meridianbet.common.R
import app.statistic.StatisticFragment
import app.ticket.jalvedor.JalveDorFragment
import app.ui.hilt2.WebDialog
import be.evvaria.meridianbet.ui.visibleTexts
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sports pages, opened through the app's navigator (MainNavigator), on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SportPagesTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theSportPagesTimeFilterNarrowsItsMatches() {
        app.activity.navigationController.showSportFragment(58, false, false)
        val page = app.screen<SportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Real Madrid" in app.texts(page) })

        app.tap("3h", page)
        assertTrue(app.texts(page), app.waitUntil { "Real Madrid" !in app.texts(page) && "Sporting Cristal" in app.texts(page) })
    }

    @Test
    fun aRegionPageListsItsLeaguesMatches() {
        app.activity.navigationController.showRegion(103, 58, false)
        val page = app.screen<SportRegionFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Arsenal" in app.texts(page) && "Everton" in app.texts(page) })
        assertTrue(app.texts(page), "Premier League" in app.texts(page) && "Sporting Cristal" !in app.texts(page))
    }

    @Test
    fun aRegionPagesSelectedLeagueChipTappedAgainClearsItsLeague() {
        app.activity.navigationController.showRegion(103, 58, false)
        val fragment = app.screen<SportRegionFragment>()
        val chips = fragment.requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recycler_view_leagues)!!
        assertTrue(app.texts(chips), app.waitUntil { app.textView("Premier League", chips) != null })
        // Premier League (1003) chosen, as the page restores it (resetState); its chip draws selected.
        fragment.selectedLeagueId = 1003L
        (chips.adapter as app.braratro.EventAdapter).run { selectedLeagueId = 1003L; notifyDataSetChanged() }
        app.idle()
        app.tap("Premier League", chips)
        assertTrue("${fragment.selectedLeagueId}", app.waitUntil { fragment.selectedLeagueId == -1L && !fragment.autoSelectFirst })
    }

    @Test
    fun aLeaguePageListsItsMatchesAndItsOutrightTabItsWinnerMarketWhoseOddGoesOnTheSlip() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        app.activity.navigationController.showLeague(1003, 103, 58, false)
        val page = app.screen<LeagueSportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Arsenal" in app.texts(page) && "Liverpool" in app.texts(page) })

        app.tap("APUESTAS A LARGO PLAZO", page)
        assertTrue(app.texts(page), app.waitUntil { "Ganador" in app.texts(page) && "Arsenal" in app.texts(page) && "Everton" in app.texts(page) })

        // A team's odd goes on the slip at its price.
        val everton = tapOdd(page, "Everton", "Everton", 2)
        app.activity.openRight()
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        val w = app.waitUntil { items.adapter?.itemCount == 1 && "Everton" in visibleTexts(items) && everton in visibleTexts(items) }
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && "Everton" in visibleTexts(items) && everton in visibleTexts(items) })
    }

    @Test
    fun theLivePagesSportFilterPicksASport() {
        app.activity.navigationController.showLive(-1)
        val page = app.screen<LiveSportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "Tenis" in app.texts(page) && "Fútbol" in app.texts(page) })
        // Each chip counts its sport's live matches on the stand-in; the all-live chip counts all four.
        val chips = page.findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recycler_view_sport)!!
        val chip = { name: String -> app.textView(name, chips)?.let { rowOf(it) }?.let { visibleTexts(it).toSet() } }
        assertTrue(app.texts(chips), app.waitUntil {
            chip("Fútbol") == setOf("Fútbol", "2") && chip("Baloncesto") == setOf("Baloncesto", "1") &&
                chip("Tenis") == setOf("Tenis", "1") && chip("Todo en vivo") == setOf("Todo en vivo", "4")
        })

        // The market header's second market redraws the football rows: a row's 1X2 selections and
        // prices become the total's (under and over at its 2.50 line).
        val positions = page.findViewById<View>(co.codemind.meridianbet.pe.R.id.recycler_view_positions)!!
        val row = { app.textView("Alianza Lima", page)?.let { visibleTexts(rowOf(it)) }.orEmpty() }
        app.tap("Fútbol", chips)
        assertTrue(app.texts(page), app.waitUntil { "Total de goles" in app.texts(positions) && "X" in row() })
        val oneXTwo = row()
        app.tap("Total de goles", positions)
        assertTrue("$oneXTwo -> ${row()}", app.waitUntil {
            listOf("Menos", "Más", "2.50").all { it in row() } && "X" !in row() && row().last() != oneXTwo.last()
        })

        app.tap("Tenis", page)
        assertTrue(app.texts(page), app.waitUntil { "C. Alcaraz" in app.texts(page) && "Boston Celtics" !in app.texts(page) })
        // The market header follows the sport picked: tennis has a winner market only.
        val header = { app.texts(page.findViewById<View>(co.codemind.meridianbet.pe.R.id.recycler_view_positions)!!) }
        assertTrue(header(), app.waitUntil { header() == "Ganador" })

        app.tap("Todo en vivo", page)
        assertTrue(app.texts(page), app.waitUntil { "C. Alcaraz" in app.texts(page) && "Boston Celtics" in app.texts(page) })
        // Further down the list (the live matches by sport), the live football matches.
        val events = page.findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recycler_view_events)!!
        assertTrue(app.texts(events), app.waitUntil { events.scrollBy(0, 400); "Alianza Lima" in app.texts(events) && "Sevilla" in app.texts(events) })
    }

    @Test
    fun theLivePageOpenedForASportShowsItsMatchesAnewWhenThePlayerComesBackToTheApp() {
        // As the home's live block does for a sport (its total-offer button): tennis (56).
        app.activity.navigationController.showLive(56)
        val events = app.screen<LiveSportFragment>().binding.recyclerViewEvents as RecyclerView
        val alcaraz = { app.textView("C. Alcaraz", events)?.let { visibleTexts(rowOf(it)) }.orEmpty() }
        assertTrue(app.texts(events), app.waitUntil { "1.95" in alcaraz() && "Boston Celtics" !in app.texts(events) })

        // The player leaves the app; meanwhile the match's price moves on the stand-in. Back in the app, the page
        // shows the match as it is now.
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(app.activity)
        instrumentation.callActivityOnStop(app.activity)
        app.backend.offer().match(13000001)!!.odds[0].prices[0] = 2.10
        instrumentation.callActivityOnRestart(app.activity)
        instrumentation.callActivityOnStart(app.activity)
        instrumentation.callActivityOnResume(app.activity)
        assertTrue(alcaraz().toString(), app.waitUntil { "2.10" in alcaraz() && "1.95" !in alcaraz() })
    }

    @Test
    fun theMatchPageShowsItsMarketGroupsAsTabs() {
        app.activity.navigationController.showMatchDetails(11000003L, false)
        val groups = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewRegions)!! }
        val markets = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        assertTrue(app.texts(groups()), app.waitUntil { listOf("Todos", "Principales", "Totales").all { app.textView(it, groups()) != null } && "Doble oportunidad" in app.texts(markets()) })

        // A tapped tab shows its group's markets only, and they stay so once the page's answers have all come (3 s).
        val headers = { (markets().adapter as SelectionAdapter).currentList.filterIsInstance<GameHeaderUI>().map { it.gameName } }
        val totalsOnly = { headers() == listOf("Total de goles") && "Total de goles" in app.texts(markets()) && "Doble oportunidad" !in app.texts(markets()) }
        app.tap("Totales", groups())
        assertTrue(app.texts(markets()), app.waitUntil { totalsOnly() })
        assertTrue(app.texts(markets()), !app.waitUntil(3) { !totalsOnly() })
    }

    @Test
    fun theMatchPagesSelectionsBelongToItsMatch() {
        app.activity.navigationController.showMatchDetails(11000003L, false)
        val markets = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        val selections = { (markets().adapter as SelectionAdapter).currentList.filterIsInstance<SelectionGroupUI>().flatMap { it.selections } }
        assertTrue(app.texts(markets()), app.waitUntil { selections().isNotEmpty() })
        assertEquals(setOf(11000003L), selections().map { it.eventId }.toSet())
    }

    @Test
    fun aStarredLiveMatchShowsOnTheLiveFavouritesTab() {
        app.activity.navigationController.showMatchDetails(11000001L, false)
        val page = app.screen<SingleEventFragment>().requireView()
        assertTrue(app.waitUntil { "Alianza Lima" in app.texts(page) })
        page.findViewById<View>(co.codemind.meridianbet.pe.R.id.image_view_favorite)!!.performClick()

        app.activity.navigationController.showLive(-1)
        val live = app.screen<LiveSportFragment>()
        val chips = live.binding.recyclerViewSport as RecyclerView
        assertTrue(app.texts(chips), app.waitUntil { "Favoritos" in app.texts(chips) })
        // The favourites tab: the starred match, and no other live match.
        app.tap("Favoritos", chips)
        assertTrue(app.texts(live.requireView()), app.waitUntil {
            "Alianza Lima" in app.texts(live.requireView()) && "Sevilla" !in app.texts(live.requireView())
        })
    }

    @Test
    fun aMarketPinnedByThePlayerComesFirstOnTheMatchPage() {
        app.logIn("ana.quispe", "Apuesta2024!") // the pins are a player's
        app.activity.navigationController.showMatchDetails(11000003L, false)
        // The page's views, looked up each time (the page may build its view again while it loads).
        val markets = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        val headers = { (markets().adapter as SelectionAdapter).currentList.filterIsInstance<GameHeaderUI>() }
        val shown = app.waitUntil { headers().size == 4 && app.textView("Doble oportunidad", markets()) != null }
        assertTrue("${headers().map { it.gameName }}: ${app.texts(app.screen<SingleEventFragment>().requireView())}", shown)
        assertEquals("Resultado final", headers().first().gameName)

        // The double chance market's pin: the market now heads the list, pinned.
        val pin = { generateSequence<View>(app.textView("Doble oportunidad", markets())) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
            ?.findViewById<android.widget.ImageView>(co.codemind.meridianbet.pe.R.id.image_view_pin_favourites) }
        pin()!!.performClick()
        assertTrue(app.texts(markets()), app.waitUntil { headers().firstOrNull()?.run { gameName == "Doble oportunidad" && favorite } == true })
        assertTrue(app.waitUntil { pin()?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_favorite_on })
    }

    @Test
    fun theMatchPagesMarketSearchNarrowsItsMarkets() {
        app.activity.navigationController.showMatchDetails(11000003L, false)
        // The page's views, looked up each time (the page may build its view again while it loads).
        val page = { app.screen<SingleEventFragment>().requireView() }
        val markets = { page().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        val headers = { (markets().adapter as SelectionAdapter).currentList.filterIsInstance<GameHeaderUI>().map { it.gameName } }
        val search = { page().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewRegions)!!.findViewById<View>(co.codemind.meridianbet.pe.R.id.image_search) }
        assertTrue(app.texts(page()), app.waitUntil { headers().size == 4 && search() != null })

        // The group row's search: its icon opens the field, and a term keeps the markets that hold it.
        search()!!.performClick()
        page().findViewById<android.widget.EditText>(co.codemind.meridianbet.pe.R.id.search_inpuut)!!.setText("doble")
        assertTrue(app.texts(markets()), app.waitUntil { headers() == listOf("Doble oportunidad") && "Resultado final" !in app.texts(markets()) })
        // A term no market holds leaves no market on screen.
        page().findViewById<android.widget.EditText>(co.codemind.meridianbet.pe.R.id.search_inpuut)!!.setText("xyz")
        assertTrue(app.texts(markets()), app.waitUntil { headers().isEmpty() && "Doble oportunidad" !in app.texts(markets()) })
    }

    @Test
    fun aMatchOpenedFromItsSportPageShowsItsHeaderWhoseStatisticsIconOpensItsPage() {
        // Its sport page lists the match, and clears its stored matches when it stops.
        app.activity.navigationController.showSportFragment(58, false, false)
        assertTrue(app.waitUntil { "Sporting Cristal" in app.texts(app.screen<SportFragment>().requireView()) })
        app.activity.navigationController.showMatchDetails(11000003L, false)
        val icon = { app.screen<SingleEventFragment>().requireView().findViewById<View>(co.codemind.meridianbet.pe.R.id.image_view_statistic)!! }
        // The header shows the fetched match, with the statistics icon of a match that is not live and has a statistics page.
        assertTrue(app.waitUntil { app.textView("Sporting Cristal", icon().parent as View) != null && icon().visibility == View.VISIBLE })

        icon().performClick()
        var dialog: WebDialog? = null
        assertTrue(app.waitUntil { dialog = app.activity.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as WebDialog?; dialog?.view != null })
        assertEquals(app.backend.url() + "/statistics/11000003", dialog!!.url)
    }

    @Test
    fun aLiveMatchsStreamPlaysInItsHeaderAndFullScreen() {
        app.activity.navigationController.showMatchDetails(11000001L, false)
        val page = app.screen<SingleEventFragment>().requireView()
        // The stream host's page for the match's stream (its id from the host's event list at the start).
        val player = page.findViewById<WebView>(co.codemind.meridianbet.pe.R.id.webViewStreaming)!!
        val stream = app.backend.url() + "/streaming/play/bb-11000001"
        assertTrue(app.texts(page), app.waitUntil { shadowOf(player).lastLoadedUrl == stream && player.visibility == View.VISIBLE })

        // Its full-screen icon opens the stream screen, which plays the same page.
        page.findViewById<View>(co.codemind.meridianbet.pe.R.id.imageFullScreenStream)!!.performClick()
        val opened = checkNotNull(app.nextStarted())
        assertEquals(StreamActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(StreamActivity::class.java, opened).setup().get()
        assertEquals(stream, shadowOf(screen.findViewById<WebView>(co.codemind.meridianbet.pe.R.id.webViewStream)).lastLoadedUrl)
    }

    @Test
    fun aLiveMatchsTrackerIconOpensTheTrackerWidgetWithItsSportsOptions() {
        app.activity.navigationController.showMatchDetails(11000001L, false)
        val page = app.screen<SingleEventFragment>().requireView()
        val icon = page.findViewById<View>(co.codemind.meridianbet.pe.R.id.image_view_match_tracker)!!
        val tracker = page.findViewById<WebView>(co.codemind.meridianbet.pe.R.id.webViewMatchTracker)!!
        // Once the start has loaded the sports' tracker options (the configuration's tracker URL), the header builds the
        // widget page and shows the tracker icon; the stream panel, opened first for a live match, keeps the tracker shut.
        assertTrue(app.texts(page), app.waitUntil { shadowOf(tracker).lastLoadDataWithBaseURL != null && icon.visibility == View.VISIBLE && tracker.visibility == View.GONE })

        icon.performClick()
        assertEquals(View.VISIBLE, tracker.visibility)
        // The widget page, built in code, holds the match's tracker id and its sport's live options.
        val data = shadowOf(tracker).lastLoadDataWithBaseURL.data
        assertTrue(data, "{matchId:11000001,\"sport\":\"football\"}" in data)
    }

    @Test
    fun aSelectionTappedOnTheStreamScreensGamePagerShowsOnItsShortTicketAndGoesOnTheSlip() {
        app.activity.navigationController.showMatchDetails(11000001L, false)
        val page = app.screen<SingleEventFragment>().requireView()
        val icon = { page.findViewById<View>(co.codemind.meridianbet.pe.R.id.imageFullScreenStream)!! }
        assertTrue(app.texts(page), app.waitUntil { icon().visibility == View.VISIBLE })
        icon().performClick()
        val screen = Robolectric.buildActivity(StreamActivity::class.java, checkNotNull(app.nextStarted())).setup().get()
        val pager = screen.findViewById<View>(co.codemind.meridianbet.pe.R.id.streamPager)!!
        fun laidOut(): View = pager.also {
            screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            screen.window.decorView.layout(0, 0, 1080, 1920)
        }
        // The pager's first page is the live match's first market, its selections with their prices.
        val name = co.codemind.meridianbet.pe.R.id.text_view_selection_name
        assertTrue(app.texts(pager), app.waitUntil { laidOut().findViewById<android.widget.TextView>(name)?.text?.isNotEmpty() == true })
        val selection = laidOut().findViewById<android.widget.TextView>(name)!!.text.toString()
        val price = pager.findViewById<android.widget.TextView>(co.codemind.meridianbet.pe.R.id.text_view_selection_price)!!.text.toString()
        app.tap(selection, pager)

        // The screen's short ticket shows it at the pager's price, and so does the slip.
        val ticket = screen.findViewById<View>(co.codemind.meridianbet.pe.R.id.ticket_items)!!
        assertTrue(app.texts(ticket), app.waitUntil { laidOut().let { price in app.texts(ticket) } })
        app.activity.openRight()
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && price in app.texts(items) })
    }

    @Test
    fun aStarredLeagueStaysAFavouriteOfThePlayer() {
        app.logIn("ana.quispe", "Apuesta2024!")
        app.activity.navigationController.showSportFragment(58, false, false)
        assertTrue(app.waitUntil { liga1Header() != null })
        liga1Header()!!.binding.image1.performClick()
        // The app keeps Liga 1 (1001) starred once the stand-in accepted it: the request runs in the page's own scope,
        // which ends when the page is opened again, so its answer is waited for first.
        assertTrue(app.waitUntil { EnabledStateCache.isEnabled(1001L) })
        // The star shows without reopening the page (the list may redraw its rows meanwhile), and so does the page
        // opened again.
        assertTrue(app.waitUntil { liga1Starred() })
        app.activity.navigationController.showSportFragment(58, false, false)
        assertTrue(app.waitUntil { liga1Starred() })
    }

    private fun liga1Starred() = liga1Header()?.let { shadowOf(it.binding.image1.drawable).createdFromResId } == R.drawable.ic_favorite_league_on

    /** The league header row of Liga 1 on the sport page, once it is laid out. */
    private fun liga1Header(): EventLeagueHeaderViewHolder? {
        fun holders(view: View): List<RecyclerView.ViewHolder> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildViewHolder(view.getChildAt(it)) }
            is ViewGroup -> (0 until view.childCount).flatMap { holders(view.getChildAt(it)) }
            else -> emptyList()
        }
        return holders(app.screen<SportFragment>().requireView()).filterIsInstance<EventLeagueHeaderViewHolder>()
            .firstOrNull { "Liga 1" in it.binding.text2.text.toString() }
    }

    @Test
    fun aLeaguesBetBoostsShowOnItsBoostTab() {
        app.activity.navigationController.showLeague(1003, 103, 58, false)
        val page = app.screen<LeagueSportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { "BETBOOSTER" in app.texts(page) })

        app.tap("BETBOOSTER", page)
        assertTrue(app.texts(page), app.waitUntil { "Arsenal - Chelsea" in app.texts(page) && "Sporting Cristal" !in app.texts(page) })
    }

    @Test
    fun aMatchsBetBoostShowsOnItsPageAndItsTapPutsItOnThePlayersSlip() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        app.activity.navigationController.showMatchDetails(11000005L, false)
        // The page's views, looked up each time (the page may build its view again while it loads).
        val list = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewBraratro)!! }
        assertTrue(app.texts(list()), app.waitUntil { "Real Madrid - FC Barcelona" in app.texts(list()) })

        val row = list().findViewHolderForAdapterPosition(0) as BraraTroViewHolder2
        val price = row.binding.newPrice.text.toString()
        row.binding.priceContainer.performClick()

        // The slip holds the boost, at its boosted price.
        app.activity.openRight()
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && "Real Madrid" in app.texts(items) && price in visibleTexts(items) })
    }

    @Test
    fun aMatchRowsTapOnTheSportAndEarlyPayoutPagesOpensItsMatch() {
        app.activity.navigationController.showSportFragment(58, false, false)
        val page = app.screen<SportFragment>().requireView()
        assertTrue(app.texts(page), app.waitUntil { app.textView("Real Madrid", page) != null })
        app.tap("Real Madrid", page)
        val details = app.screen<SingleEventFragment>().requireView()
        assertTrue(app.texts(details), app.waitUntil { "FC Barcelona" in app.texts(details) && "Doble oportunidad" in app.texts(details) })

        app.activity.navigationController.showEarlyPayout(58)
        val early = app.screen<app.sport.earlypayout.EarlyPayoutFragment>().requireView()
        assertTrue(app.texts(early), app.waitUntil { app.textView("Sporting Cristal", early) != null })
        app.tap("Sporting Cristal", early)
        val opened = app.screen<SingleEventFragment>().requireView()
        assertTrue(app.texts(opened), app.waitUntil { "Melgar" in app.texts(opened) && "Doble oportunidad" in app.texts(opened) })
    }

    @Test
    fun aPlayerMarketsScorerChosenOnTheMatchPageGoesOnTheSlip() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        app.activity.navigationController.showMatchDetails(11000003L, false)
        val markets = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        // The player market's row shows its first scorer; the name opens the chooser of both sides' scorers.
        assertTrue(app.texts(markets()), app.waitUntil { app.textView("Sporting Cristal 9", markets()) != null })
        app.tap("Sporting Cristal 9", markets())
        val chooser = app.activity.supportFragmentManager.findFragmentByTag("ChoosePlayerMarketBottomSheet")!!.requireView()
        assertTrue(app.texts(chooser), app.waitUntil { app.textView("Melgar 10", chooser) != null })
        val row = app.textView("Melgar 10", chooser)!!.parent as View
        val price = app.texts(row).substringAfter("Melgar 10 | ").substringBefore(" |")
        assertTrue(app.texts(row), price.toDoubleOrNull() != null)
        app.tap("Melgar 10", chooser)

        // The slip holds the scorer at the chooser's price.
        app.activity.openRight()
        val items = (app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment).binding.recyclerViewTicketItemsList
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 1 && "Melgar 10" in app.texts(items) && price in app.texts(items) })
    }

    @Test
    fun aDoubleChanceAndATotalAtAnotherLineTappedOnTheMatchPageGoOnTheSlipAndArePlaced() {
        app.logIn("ana.quispe", "Apuesta2024!") // the slip's ticket is a player's
        val markets = { app.screen<SingleEventFragment>().requireView().findViewById<RecyclerView>(co.codemind.meridianbet.pe.R.id.recyclerViewMatchEvents)!! }
        fun tapOdd(text: String, name: String, n: Int) = tapOdd(markets(), text, name, n)
        // Sporting Cristal - Melgar's double chance X2, and Cienciano - Cusco FC's goals over 3.5 (the main line is 2.5).
        app.activity.navigationController.showMatchDetails(11000003L, false)
        val doubleChance = tapOdd("1X", "X2", 3)
        app.activity.navigationController.showMatchDetails(11000004L, false)
        assertTrue(app.waitUntil { app.textView("Cienciano", app.screen<SingleEventFragment>().requireView()) != null })
        val over = tapOdd("3.5", "Más", 2)

        // The slip holds both at the page's prices.
        app.activity.openRight()
        val slip = app.activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment
        val items = slip.binding.recyclerViewTicketItemsList
        assertTrue(app.texts(items), app.waitUntil { items.adapter?.itemCount == 2 && listOf("X2", "Más", doubleChance, over).all { it in visibleTexts(items) } })

        // Placed at the slip's third pay-in step (10), once the slip shows that step's payout at these prices; the stake
        // leaves the balance.
        val details = slip.binding.widgetTicketDetails
        details.findViewById<View>(co.codemind.meridianbet.pe.R.id.button_payin_3)!!.performClick()
        val stake = details.findViewById<android.widget.EditText>(co.codemind.meridianbet.pe.R.id.edit_text_payment)!!.text.toString().toDouble()
        assertEquals(10.0, stake, 0.0)
        val payout = String.format(java.util.Locale.US, "%.2f PEN", stake * doubleChance.toDouble() * over.toDouble())
        assertTrue(app.texts(details), app.waitUntil { payout in visibleTexts(details) })
        details.findViewById<View>(co.codemind.meridianbet.pe.R.id.clickable_button)!!.performClick()
        val player = app.backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue("${player.standardBalance}", app.waitUntil { player.standardBalance == 250.0 - stake })
        // The submit's own reads of the ticket (until accepted) end before the test does
        assertTrue(app.waitUntil { !NotificationState.isSubmitting })
    }

    /** The list row (a child of a RecyclerView) that holds [view]. */
    private fun rowOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

    /** In [list], the market row that shows [text]: its odd [n] (1-based), named [name], is tapped; returns its price. */
    private fun tapOdd(list: View, text: String, name: String, n: Int): String {
        assertTrue(app.texts(list), app.waitUntil { app.textView(text, list) != null })
        val row = rowOf(app.textView(text, list)!!)
        val price = row.findViewById<android.widget.TextView>(listOf(co.codemind.meridianbet.pe.R.id.text_view_selection_price,
            co.codemind.meridianbet.pe.R.id.text_view_selection_price2, co.codemind.meridianbet.pe.R.id.text_view_selection_price3)[n - 1])!!.text.toString()
        app.tap(name, row)
        return price
    }

    @Test
    fun theStatisticsPageOpensItsUrl() {
        val url = app.backend.url() + "/statistics"
        app.activity.navigationController.showStatistics(url)

        val page = app.screen<StatisticFragment>().requireView()
        val webView = page as? WebView ?: (page as android.view.ViewGroup).getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
