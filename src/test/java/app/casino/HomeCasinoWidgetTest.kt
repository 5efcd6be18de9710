/*
 * Robolectric tests that drive the home screen's casino games widget by clicking its views, then
 * check the texts, fragments and started activities that result. The @Before method gives each
 * test a new RunningApp and the @After method closes it, so tests share no app state. Content
 * arrives asynchronously, so checks on loaded content come after a waitUntil poll. logIn must run
 * before any launch that is meant to start a game, because a guest's launch opens the login screen
 * and starts nothing.
 */
package app.casino

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import app.dialog3.LoadingToastDialog
import app.home.HomeCollapsingFragment
import app.login.LoginFragment
import app.ui.casino.CasinoGameBonusModal
import androidx.recyclerview.widget.RecyclerView
import app.sport.RunningApp
import be.evvaria.meridianbet.casino.CasinoGameActivity
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's casino widget, on the stand-in's casino home page, tapped as a user does. */
@RunWith(RobolectricTestRunner::class)
class HomeCasinoWidgetTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theWidgetListsTheCasinoHomePagesSectionsAndAGuestsLaunchAsksForLogin() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        // The widget's texts are the assertion message, so a failure shows what was on screen
        // rather than a bare false.
        assertTrue(app.texts(widget), app.waitUntil { "Golden Fruits" in app.texts(widget) })
        assertTrue(app.texts(widget), "Table games" in app.texts(widget) && "Blackjack Classic" in app.texts(widget))

        // The game card's launch button (its info image).
        launchButton("Golden Fruits", widget).performClick()
        // A guest's tap must bring up the login screen instead of a game.
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.fragments.any { it is LoginFragment } })
        // A null nextStarted shows that the tap started no activity.
        assertEquals(null, app.nextStarted())
    }

    @Test
    fun theWidgetListsTheTournamentsThatAreNotFinished() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        var tournaments: RecyclerView? = null
        // tournaments is assigned inside the polling lambda so the loop can read it afterwards;
        // the wait needs both a nonzero item count and a tournament name, since the recycler can
        // exist before its data is bound.
        assertTrue(app.texts(widget), app.waitUntil {
            tournaments = widget.findViewById(R.id.carouselRecycler)
            (tournaments?.adapter?.itemCount ?: 0) > 0 && "Spin Sprint" in app.texts(widget)
        })
        // The active and the upcoming one; the finalized one is left out.
        assertEquals(2, tournaments!!.adapter!!.itemCount)
        // The finished tournament's name must be absent from the widget.
        assertTrue(app.texts(widget), "Tournaments" in app.texts(widget) && "Autumn Cup" !in app.texts(widget))
    }

    @Test
    fun aLoggedInPlayersLaunchOpensTheGameScreenWithTheStandInsPageAndTheGameIsThenRecentlyPlayed() {
        val widget = app.screen<HomeCollapsingFragment>().binding.linearLayoutCasinoGames
        assertTrue(app.texts(widget), app.waitUntil { "Golden Fruits" in app.texts(widget) })
        // Logging in happens after the cards show, so the same card is launched as a player rather
        // than as a guest.
        logIn()

        launchButton("Golden Fruits", widget).performClick()
        var started: android.content.Intent? = null
        // The loop stops at the first non-null intent, which started keeps for the checks below.
        assertTrue(app.waitUntil { started = app.nextStarted(); started != null })
        assertEquals(CasinoGameActivity::class.java.name, started!!.component!!.className)

        // The captured intent is replayed into a real CasinoGameActivity so its WebView can be
        // inspected; the content view's first child is cast to WebView, so this relies on the game
        // screen's layout putting it first.
        val game = Robolectric.buildActivity(CasinoGameActivity::class.java, started).setup().get()
        val page = shadowOf(game.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView)
        // lastLoadDataWithBaseURL holds the HTML the game screen loaded; it must carry the game's
        // name and the REAL marker.
        assertTrue(page.lastLoadDataWithBaseURL.data, "Golden Fruits" in page.lastLoadDataWithBaseURL.data && "REAL" in page.lastLoadDataWithBaseURL.data)

        // Back on the home (through another tab), its casino widget shows the game as recently played.
        app.homeCasinoWidgetShowing("Recently played | Golden Fruits")
    }

    @Test
    fun aLaunchTheBackendRefusesShowsItsErrorAndOpensNoGame() {
        logIn()
        // The game is opened by id straight from the activity, not through the widget, and the
        // backend refuses id 999.
        app.activity.openCasinoGame(999, "DIRECT_FROM_URL")
        var toast: LoadingToastDialog? = null
        // lastOrNull takes the most recently added toast dialog, whose message is the backend's
        // refusal.
        assertTrue(app.waitUntil { toast = app.activity.supportFragmentManager.fragments.filterIsInstance<LoadingToastDialog>().lastOrNull(); toast != null })
        assertEquals("No casino game 999", toast!!.message.toString())
        assertEquals(null, app.nextStarted())
    }

    @Test
    fun aPromotionGameOfAPlayerWithPromotionMoneyOpensTheBonusSheetWhosePlayForBonusLaunchesItOnThePromotionWallet() {
        logIn()
        // The home again (through another tab), its widget set up for the player.
        val widget = app.homeCasinoWidgetShowing("Royal Roulette")

        // Royal Roulette is a game of the player's running promotion, whose bonus he holds: its card opens the bonus sheet.
        (app.textView("Royal Roulette", widget)!!.parent as View).findViewById<View>(R.id.main_layout)!!.performClick()
        var sheet: CasinoGameBonusModal? = null
        // The wait needs the sheet's view, not only the fragment, because the button lookup below
        // calls requireView.
        assertTrue(app.waitUntil { sheet = app.activity.supportFragmentManager.fragments.filterIsInstance<CasinoGameBonusModal>().firstOrNull(); sheet?.view != null })
        // Opening the bonus sheet by itself starts no game.
        assertEquals(null, app.nextStarted())
        sheet!!.requireView().findViewById<View>(R.id.button_play_for_bonus)!!.performClick()
        var started: android.content.Intent? = null
        assertTrue(app.waitUntil { started = app.nextStarted(); started != null })
        // The launched game's HTML travels in the htmltoshow extra; CASINO_PROMO in it marks the
        // launch on the promotion wallet.
        val html = started!!.getStringExtra("htmltoshow")!!
        assertTrue(html, "Royal Roulette" in html && "CASINO_PROMO" in html)
    }

    /**
     * The card is taken as the parent of the game's title view, and its launch button as
     * image_view_info inside it, so the title must sit directly in the card's layout; a missing
     * view fails the test at the !!.
     */
    private fun launchButton(game: String, widget: View): View =
        (app.textView(game, widget)!!.parent as View).findViewById<View>(R.id.image_view_info)!!

    private fun logIn() {
        app.activity.navigationController.showLoginFragment()
        val login = app.screen<LoginFragment>().requireView()
        // The id may name a wrapper layout rather than the field, so lastEditText digs down to the
        // innermost text field.
        lastEditText(login.findViewById<View>(R.id.edit_text_email)!!).setText("ana.quispe")
        lastEditText(login.findViewById<View>(R.id.edit_text_password)!!).setText("Apuesta2024!")
        login.findViewById<View>(R.id.login_button)!!.performClick()
        // Login counts as done once no LoginFragment is left in the fragment manager.
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.fragments.none { it is LoginFragment } })
    }

    /**
     * Depth first: an EditText is returned as is; a group keeps the result of each child that
     * yields a field, since runCatching drops the error from branches without one, and returns the
     * last. A group with no field throws from last(). For a group holding [label, EditText], the
     * EditText comes back.
     */
    private fun lastEditText(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).mapNotNull { runCatching { lastEditText(view.getChildAt(it)) }.getOrNull() }.last()
        else -> error("no text field")
    }

    @Test
    fun aCasinoGameLinkLaunchesItsGameForTheLoggedInPlayer() {
        logIn()
        // The activity's intent is replaced with a VIEW link that carries gameId=104, then the
        // link handling is called directly, because setting the intent alone does not rerun it.
        app.activity.intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://meridianbet.pe/casinogame?gameId=104"))
        app.activity.checkShouldOpenDeepLink()
        var started: android.content.Intent? = null
        assertTrue(app.waitUntil { started = app.nextStarted(); started != null })
        // Game id 104 must open the game whose HTML names Royal Roulette.
        assertTrue("Royal Roulette" in started!!.getStringExtra("htmltoshow")!!)
    }
}
