package app.casino

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.CasinoPromotionProgressReportsDialog
import app.home.HomeCollapsingFragment
import app.login.LoginFragment
import app.ui.casino.AccountFragment
import co.codemind.meridianbet.pe.R
import app.sport.RunningApp
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The casino lobby (CasinoActivity, Compose), opened from the home's casino tab as a user does. */
@RunWith(RobolectricTestRunner::class)
class CasinoLobbyTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theCasinoTabOpensTheLobbyWithThePagesCategoriesAndAGameTapAsksAGuestToLogInAndLaunchesForAPlayer() {
        app.tap("Casino", app.activity.binding.content.bottomBar)
        val started = app.nextStarted()
        assertEquals(CasinoActivity::class.java.name, started?.component?.className)

        val lobby = Robolectric.buildActivity(CasinoActivity::class.java, started).setup().get()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" in visibleTexts(root) })
        val texts = visibleTexts(root)
        assertTrue(texts.toString(), "Top games" in texts && "Table games" in texts && "Blackjack Classic" !in texts)

        // Another category shows its own games.
        click(root, "Table games")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Blackjack Classic" in visibleTexts(root) })

        // A guest's tap asks for login and opens no game.
        click(root, "Royal Roulette")
        assertTrue(waitUntil(root) { lobby.supportFragmentManager.fragments.any { it is LoginFragment } })
        assertEquals(null, app.nextStarted())
        (lobby.supportFragmentManager.fragments.first { it is LoginFragment } as DialogFragment).dismiss()

        // A player's tap launches it as the home's widget does: the game screen with the stand-in's page.
        app.logIn("ana.quispe", "Apuesta2024!")
        click(root, "Royal Roulette")
        var game: Intent? = null
        assertTrue(waitUntil(root) { game = app.nextStarted(); game != null })
        assertEquals(CasinoGameActivity::class.java.name, game!!.component!!.className)
        val screen = Robolectric.buildActivity(CasinoGameActivity::class.java, game).setup().get()
        val page = shadowOf(screen.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView)
        assertTrue(page.lastLoadDataWithBaseURL.data, "Royal Roulette" in page.lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aSearchTermFindsItsGamesAndATermWithNoGameShowsTheSearchsEmptyState() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" in visibleTexts(root) })

        type(root, "roul")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Royal Roulette" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Golden Fruits" !in visibleTexts(root))

        type(root, "poker")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "No results found for \"poker\"" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Royal Roulette" !in visibleTexts(root))
    }

    @Test
    fun aProviderOfTheHomesCasinoWidgetOpensTheLobbyWithThatProvidersGamesOnly() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        var providers: RecyclerView? = null
        assertTrue(app.texts(widget), app.waitUntil {
            providers = widget.findViewById(R.id.recycler_view_casino_providers)
            (providers?.childCount ?: 0) == 3
        })
        // The first studio, Sunrise Gaming (Golden Fruits and Lucky Sevens, both top games).
        providers!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = app.nextStarted()
        assertEquals(CasinoActivity::class.java.name, started?.component?.className)

        val lobby = Robolectric.buildActivity(CasinoActivity::class.java, started).setup().get()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" in visibleTexts(root) })
        val texts = visibleTexts(root)
        assertTrue(texts.toString(), "Lucky Sevens" in texts && "Ocean Pearls" !in texts && "Table games" !in texts)
    }

    @Test
    fun aSectionsFilterByProviderNarrowsItsGames() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" in visibleTexts(root) && "Blue Reef Studios" in visibleTexts(root) })

        // Top games holds three games; Blue Reef Studios has one of them (Ocean Pearls).
        click(root, "Blue Reef Studios")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" !in visibleTexts(root) })
        val texts = visibleTexts(root)
        assertTrue(texts.toString(), "Ocean Pearls" in texts && "Lucky Sevens" !in texts && "Desert Treasure" !in texts)
    }

    @Test
    fun aPlayersPromotionProgressBarOpensTheReportListingHisPromotions() {
        app.logIn("ana.quispe", "Apuesta2024!")
        val lobby = openLobby()
        val root = lobby.window.decorView
        // The running promotion, nothing staked yet.
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Welcome casino bonus 0.0%" in visibleTexts(root) })

        click(root, "Welcome casino bonus 0.0%")
        var report: CasinoPromotionProgressReportsDialog? = null
        val shown = waitUntil(root) {
            report = lobby.supportFragmentManager.fragments.filterIsInstance<CasinoPromotionProgressReportsDialog>().firstOrNull()
            report?.dialog?.window?.decorView?.let { layOut(it) }
            report?.view != null && "Table games week" in app.texts(report!!.requireView())
        }
        assertTrue(report?.view?.let { app.texts(it) }.toString(), shown)
        val texts = app.texts(report!!.requireView())
        assertTrue(texts, "Welcome casino bonus" in texts && "You have no casino promotions" !in texts)
    }

    @Test
    fun theLobbyShowsTheJackpotAmountsOfTheConfiguredFeed() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        // The stand-in's levels I and II (clubs, diamonds) before any stake: 12,500.00 and 2,500.00.
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "12.500,00" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "2.500,00" in visibleTexts(root))
        // The Epic jackpot of the configured bigjackpotURL, for the main currency: its seed, 75,000.00.
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "EPIC JACKPOT" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).any { it.startsWith("75.000,00 ") })
    }

    @Test
    fun theLobbyShowsTheExpanseJackpotsOfTheSocketFeedAndThePushedNewAmount() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        // The stand-in's Expanse jackpots (its WebSocket feed's list) before any stake: Diamond at its seed.
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "DIAMOND" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "\$20,000.00" in visibleTexts(root))
        // A real-money stake of 100 grows Diamond by its 1% share, and the feed pushes the new amount.
        app.backend.casino().recordStake(app.backend.auth().accounts().byUsername("ana.quispe")!!, 101, 100.0, System.currentTimeMillis())
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "\$20,001.00" in visibleTexts(root) })
    }

    @Test
    fun theExpanseFeedReconnectsAfterAFailureAndShowsTheNewAmount() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "\$20,000.00" in visibleTexts(root) })
        // The feed's connection fails, then a stake grows Diamond: only a new connection can bring its amount.
        app.backend.socket().expanse.drop()
        app.backend.casino().recordStake(app.backend.auth().accounts().byUsername("ana.quispe")!!, 101, 100.0, System.currentTimeMillis())
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "\$20,001.00" in visibleTexts(root) })
    }

    @Test
    fun aTappedExpanseJackpotCardTurnsToItsBackWithTheJackpotsDetailsAndATapTurnsItBack() {
        val lobby = openLobby()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "\$20,000.00" in visibleTexts(root) })
        // Diamond's back: its latest and largest jackpot (none won yet on the stand-in) instead of its amount.
        click(root, "DIAMOND")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Latest jackpot" in visibleTexts(root) && "\$20,000.00" !in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Largest jackpot" in visibleTexts(root) && "DIAMOND" in visibleTexts(root))
        click(root, "Latest jackpot")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "\$20,000.00" in visibleTexts(root) && "Latest jackpot" !in visibleTexts(root) })
    }

    @Test
    fun aGameAddedToFavouritesFromItsInfoSheetShowsInTheLobbysFavourites() {
        app.logIn("ana.quispe", "Apuesta2024!")
        // The home again (through another tab), its widget set up for the player.
        val widget = app.homeCasinoWidgetShowing("Golden Fruits")

        // A player's tap on a game's card opens its info sheet, with the game's studio; its star adds it to favourites.
        (app.textView("Golden Fruits", widget)!!.parent as View).findViewById<View>(R.id.main_layout)!!.performClick()
        var sheet: AccountFragment? = null
        assertTrue(app.waitUntil { sheet = app.activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull(); sheet != null })
        assertEquals("Sunrise Gaming", sheet!!.binding.widgetCasinoGameInfoTextViewStudioValue!!.text.toString())
        sheet!!.binding.widgetCasinoGameInfoImageViewFavourite!!.performClick()
        app.idle()

        // The lobby lists it under the player's favourites.
        val lobby = openLobby()
        val root = lobby.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Favourites" in visibleTexts(root) })
        click(root, "Favourites")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Golden Fruits" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Lucky Sevens" !in visibleTexts(root))
    }

    @Test
    fun aRecentlyPlayedGameStarredAndUnstarredOnItsOpenInfoSheetIsLeftOutOfTheLobbysFavouritesAsItsIconShows() {
        app.logIn("ana.quispe", "Apuesta2024!")
        // The player plays Golden Fruits from the lobby, so the home's widget lists it under Recently played.
        val played = openLobby().window.decorView
        assertTrue(visibleTexts(played).toString(), waitUntil(played) { "Golden Fruits" in visibleTexts(played) })
        click(played, "Golden Fruits")
        assertTrue(waitUntil(played) { app.nextStarted() != null })
        val widget = app.homeCasinoWidgetShowing("Recently played")
        val recent = app.textView("Recently played", widget)!!.parent as View

        // Its star, on the sheet of its Recently played card, tapped twice while the sheet stays open: on, then off.
        val sheet = infoSheet((app.textView("Golden Fruits", recent)!!.parent as View).findViewById(R.id.image_view_info)!!)
        val star = sheet.binding.widgetCasinoGameInfoImageViewFavourite!!
        star.performClick()
        app.idle()
        Thread.sleep(1000) // as a player's second tap comes: after the first one's answer
        star.performClick()
        app.idle()
        assertEquals(R.drawable.ic_casino_favorite_off, shadowOf(star.background).createdFromResId)
        sheet.dismiss()
        app.idle()
        // Then Lucky Sevens starred from its card, so the lobby has a favourite to list.
        infoSheet((app.textView("Lucky Sevens", widget)!!.parent as View).findViewById(R.id.main_layout)!!)
            .binding.widgetCasinoGameInfoImageViewFavourite!!.performClick()
        app.idle()

        // The lobby's favourites hold Lucky Sevens only, as the icons show.
        val root = openLobby().window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Favourites" in visibleTexts(root) })
        click(root, "Favourites")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Lucky Sevens" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Golden Fruits" !in visibleTexts(root))
    }

    @Test
    fun aTournamentOfTheHomesWidgetAsksAGuestToLogInAndOpensItsDetailWhereAPlayerJoinsIt() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        assertTrue(app.texts(widget), app.waitUntil { app.textView("Spin Sprint", widget) != null })
        // A guest's tap on the tournament's button asks for login.
        tournamentButton(widget).performClick()
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.fragments.any { it is LoginFragment } })
        assertEquals(null, app.nextStarted())
        (app.activity.supportFragmentManager.fragments.first { it is LoginFragment } as DialogFragment).dismiss()

        // A player's tap opens the casino at the tournament: its detail, with the join.
        app.logIn("ana.quispe", "Apuesta2024!")
        tournamentButton(widget).performClick()
        val started = app.nextStarted()
        assertEquals(CasinoActivity::class.java.name, started?.component?.className)
        val detail = Robolectric.buildActivity(CasinoActivity::class.java, started).setup().get()
        val root = detail.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Unirse" in visibleTexts(root) })
        val texts = visibleTexts(root)
        assertTrue(texts.toString(), "Spin Sprint" in texts && "Play slots games to climb the ranking" in texts
            && "0 Players" in texts && "Inscrito" !in texts && "Golden Fruits" !in texts)

        // Joined: the player is in and counted, and the join is gone.
        click(root, "Unirse")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Inscrito" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "1 Players" in visibleTexts(root) && "Unirse" !in visibleTexts(root))

        // Back on the home, the widget's card counts the player too
        val home = app.homeCasinoWidgetShowing("Spin Sprint")
        fun players() = (app.textView("Spin Sprint", home)!!.parent as View).findViewById<TextView>(R.id.text_view_number_of_players)!!.text.toString()
        assertTrue(players(), app.waitUntil { players() == "1" })
    }

    @Test
    fun aTournamentLinkNamingNoTournamentOpensTheCasinosTournamentsWhoseTapOpensItsDetail() {
        app.activity.intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://meridianbet.pe/casinotournament?casinoPageId=1"))
        app.activity.checkShouldOpenDeepLink()
        var started: Intent? = null
        assertTrue(app.waitUntil { started = app.nextStarted(); started != null })
        assertEquals(CasinoActivity::class.java.name, started?.component?.className)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, started).setup().get()
        val root = casino.window.decorView
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Table Kings" in visibleTexts(root) })
        val texts = visibleTexts(root)
        assertTrue(texts.toString(), "Spin Sprint" in texts && "Autumn Cup" !in texts && "Golden Fruits" !in texts)

        click(root, "Spin Sprint")
        assertTrue(visibleTexts(root).toString(), waitUntil(root) { "Play slots games to climb the ranking" in visibleTexts(root) })
        assertTrue(visibleTexts(root).toString(), "Table Kings" !in visibleTexts(root))
    }

    /** The game-info sheet that a tap on [opener] (a game card's part) opens over the home. */
    private fun infoSheet(opener: View): AccountFragment {
        opener.performClick()
        return app.screen()
    }

    /** The button of the widget's first tournament, Spin Sprint. */
    private fun tournamentButton(widget: View): View =
        (app.textView("Spin Sprint", widget)!!.parent as View).findViewById(R.id.button_cta_link)!!

    /** The lobby, opened by the home's casino tab. */
    private fun openLobby(): CasinoActivity {
        app.tap("Casino", app.activity.binding.content.bottomBar)
        return Robolectric.buildActivity(CasinoActivity::class.java, app.nextStarted()).setup().get()
    }

    /** Types [text] into the screen's text field, as a keyboard does. */
    private fun type(root: View, text: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }
        val node = checkNotNull(composeRoots(root).firstNotNullOfOrNull { field(it.semanticsOwner.rootSemanticsNode) }) { "no text field" }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitUntil(root) { true }
    }

    /** Runs the main looper and Compose's frames, laid out as a phone's screen, until [done] or 45 s. */
    private fun waitUntil(root: View, done: () -> Boolean): Boolean = Waits.waitUntil(step = {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        layOut(root)
        app.idle()
    }, done = done)

    /** Measures and lays out [root] as a phone's screen. */
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Taps the clickable Compose node that holds [text], as a finger does. */
    private fun click(root: View, text: String) {
        val node = checkNotNull(composeRoots(root).firstNotNullOfOrNull { clickableWith(it.semanticsOwner.rootSemanticsNode, text) }) { "no \"$text\" to tap" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(root) { true }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun clickableWith(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()
        if (text in texts && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
        return node.children.firstNotNullOfOrNull { clickableWith(it, text) }
    }
}
