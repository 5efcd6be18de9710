package app.missions

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import app.missions2.MissionsHistoryFragment
import app.missions3.MissionShopDialog
import app.missions3.MissionsShopFragment
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The missions screen of a logged-in player, against the stand-in backend's missions and awards. */
@RunWith(RobolectricTestRunner::class)
class MissionsFragmentTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun theMissionsTabListsThePlayersTierAndItsMissionsWhoseInfoLeadsToTheirSport() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showMissions()
        idle()
        val missions = activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().single()
        missions.requireView().findViewById<View>(R.id.button_missions)!!.performClick()

        // ana.quispe has 1,100 tier points: the silver tier ("Plata"), whose sports missions the list shows
        assertTrue(waitUntil { texts().containsAll(listOf("Plata", "Haga 2 apuestas deportivas", "Haga 4 apuestas deportivas")) })
        assertTrue(texts().containsAll(listOf("Deportes", "Casino", "Deposite 20 PEN", "+100 puntos")))

        // A mission's row opens its info; the info's call-to-action opens the sport the mission names
        val row = textView(activity.window.decorView, "Haga 2 apuestas deportivas")!!.parent as View
        row.performClick()
        val info = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionInfoDialog>().singleOrNull() }
        assertTrue(visibleTexts(info.requireView()).containsAll(listOf("Haga 2 apuestas deportivas", "+100 puntos")))
        info.requireView().findViewById<View>(R.id.button_cta_link)!!.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT")?.arguments?.getLong("SPORT_ID") == 1L })
    }

    @Test
    fun aMissionRowsCallToActionOpensTheSportTheMissionNames() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showMissions()
        val missions = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()?.view }
        missions.findViewById<View>(R.id.button_missions)!!.performClick()
        assertTrue(waitUntil { "Haga 2 apuestas deportivas" in texts() })
        val row = textView(activity.window.decorView, "Haga 2 apuestas deportivas")!!.parent as View
        row.findViewById<View>(R.id.text_view_cta_link)!!.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("SPORT_FRAGMENT")?.arguments?.getLong("SPORT_ID") == 1L })
    }

    @Test
    fun theCallToActionOfAMissionInAnotherTierCannotBeTapped() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showMissions()
        val missions = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()?.view }
        missions.findViewById<View>(R.id.button_missions)!!.performClick()
        assertTrue(waitUntil { "Haga 2 apuestas deportivas" in texts() })
        // The player is silver; the gold tier next to it lists its own missions
        missions.findViewById<View>(R.id.image_view_arrow_next)!!.performClick()
        assertTrue(waitUntil { "Haga 3 apuestas deportivas" in texts() })
        val row = textView(activity.window.decorView, "Haga 3 apuestas deportivas")!!.parent as View
        assertEquals(false, row.findViewById<View>(R.id.text_view_cta_link)!!.isClickable)
    }

    @Test
    fun theMissionsOpenedWithoutTheShopStayOnTheirMissionsTab() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showMissions()
        val missions = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()?.view }
        repeat(10) { step() }
        assertEquals(0, missions.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun theHomesMissionsEntryOpensTheMissionsAndItsMissionsSectionBuysAnAwardWithThePlayersPoints() {
        logIn("ana.quispe", "Apuesta2024!")
        // The top sports strip starts with the missions entry, which opens the missions screen
        val strip = activity.findViewById<RecyclerView>(R.id.recycler_view_sport)!!
        waitUntil { strip.findViewById<View>(R.id.view_clickable) != null }
        strip.findViewById<View>(R.id.view_clickable)!!.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.any { it is MissionsFragment } })

        // Back on the home, its missions section shows the player's 550 points and the awards of their tier
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(9))
        assertTrue(waitUntil { texts().containsAll(listOf("550", "Apuesta gratis 5 PEN")) })
        // An award there opens its sheet, which buys it with the player's points
        val section = activity.findViewById<RecyclerView>(R.id.recycler_view_home_missions)!!
        (0 until section.childCount).map { section.getChildAt(it) }.first { textView(it, "Apuesta gratis 5 PEN") != null }.performClick()
        val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionShopDialog>().firstOrNull { it.view != null } }
        assertTrue(visibleTexts(sheet.requireView()).containsAll(listOf("Apuesta gratis 5 PEN", "300", "550")))
        sheet.requireView().findViewById<View>(R.id.button_buy)!!.performClick()
        assertTrue(waitUntil { "Award bought" in visibleTexts(sheet.requireView()) })
    }

    @Test
    fun theShopBuysAnAwardWithThePlayersPointsShowsThoseLeftAndRefusesOneTheyCannotPay() {
        val shop = openShop()
        // The logged-in player is not asked to log in
        assertTrue(waitUntil { "Log in to buy awards with your mission points" !in visibleTexts(shop.requireView()) })

        // 550 points buy the 300-point free bet: its sheet buys it and says so
        val freeBet = openAward(shop, "Apuesta gratis 5 PEN")
        assertTrue(visibleTexts(freeBet.requireView()).containsAll(listOf("Apuesta gratis 5 PEN", "300", "550")))
        freeBet.requireView().findViewById<View>(R.id.button_buy)!!.performClick()
        assertTrue(waitUntil { "Award bought" in visibleTexts(freeBet.requireView()) })
        freeBet.dismiss()
        // The shop's points now show the 250 left
        assertTrue(waitUntil { "250" in visibleTexts(shop.requireView()) && "550" !in visibleTexts(shop.requireView()) })

        // They do not pay for the 500-point free spins: its sheet offers no purchase
        val spins = openAward(shop, "10 giros gratis")
        assertEquals(View.GONE, spins.requireView().findViewById<View>(R.id.button_buy)!!.visibility)
        assertTrue("The award could not be bought" in visibleTexts(spins.requireView()))
    }

    @Test
    fun aBoughtCasinoAwardOffersItsGamesAndPlaysTheOneChosen() {
        val shop = openShop()
        // The free spins are bought; their sheet hands on to the quick launch of the award's casino games
        openAward(shop, "10 giros gratis").requireView().findViewById<View>(R.id.button_buy)!!.performClick()
        val games = waitFor { activity.supportFragmentManager.findFragmentByTag("DIALOG_QUICK_LAUNCH_CASINO_GAME")?.takeIf { it.view != null } }
        assertTrue(waitUntil { visibleTexts(games.requireView()).containsAll(listOf("10", "Golden Fruits")) })

        // Play launches the selected game, the first one as the sheet opens, in the casino game screen
        games.requireView().findViewById<View>(R.id.text_view_play)!!.performClick()
        var game: Intent? = null
        assertTrue(waitUntil {
            game = game ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == CasinoGameActivity::class.java.name }
            game != null
        })
        val screen = Robolectric.buildActivity(CasinoGameActivity::class.java, game).setup().get()
        val page = shadowOf(screen.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page, "Golden Fruits" in page)
    }

    @Test
    fun theQuickLaunchsRightArrowPlaysTheNextGame() {
        val shop = openShop()
        openAward(shop, "10 giros gratis").requireView().findViewById<View>(R.id.button_buy)!!.performClick()
        val games = waitFor { activity.supportFragmentManager.findFragmentByTag("DIALOG_QUICK_LAUNCH_CASINO_GAME")?.takeIf { it.view != null } }
        assertTrue(waitUntil { visibleTexts(games.requireView()).contains("Golden Fruits") })
        games.requireView().findViewById<View>(R.id.image_view_arrow_right)!!.performClick()
        // The list scrolls to the next game and snaps there
        repeat(30) { step() }
        games.requireView().findViewById<View>(R.id.text_view_play)!!.performClick()
        var game: Intent? = null
        assertTrue(waitUntil {
            game = game ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == CasinoGameActivity::class.java.name }
            game != null
        })
        val screen = Robolectric.buildActivity(CasinoGameActivity::class.java, game).setup().get()
        val page = shadowOf(screen.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page, "Lucky Sevens" in page)
    }

    @Test
    fun anAwardOfAHigherTierLeadsBackToTheMissions() {
        // maria.rojas is in the bronze tier: the silver tier's free bet is locked, its sheet leads to the missions
        val shop = openShop("maria.rojas", "Suerte#77", "150", "Bronce")
        val locked = openAward(shop, "Apuesta gratis 20 PEN")
        assertEquals(View.GONE, locked.requireView().findViewById<View>(R.id.button_buy)!!.visibility)
        locked.requireView().findViewById<View>(R.id.button_go_to_mission)!!.performClick()
        val missions = activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().single()
        assertTrue(waitUntil { !locked.isAdded && missions.requireView().findViewById<ViewPager2>(R.id.viewPager)!!.currentItem == 0 })
    }

    @Test
    fun theHistoryShowsACompletedMissionsPointsAndTheReferTabThePlayersCode() {
        logIn("ana.quispe", "Apuesta2024!")
        val ana = backend.auth().accounts().byUsername("ana.quispe")!!
        backend.missions().completeMission(ana, 200)
        activity.navigationController.showMissions()
        val missions = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()?.view }
        // An award bought in the shop shows as the points spent, with the name of the player's tier
        missions.findViewById<View>(R.id.button_shop)!!.performClick()
        val award = openAward(waitFor { shop()?.takeIf { "Apuesta gratis 5 PEN" in visibleTexts(it.requireView()) } }, "Apuesta gratis 5 PEN")
        award.requireView().findViewById<View>(R.id.button_buy)!!.performClick()
        assertTrue(waitUntil { "Award bought" in visibleTexts(award.requireView()) })
        award.dismiss()
        missions.findViewById<View>(R.id.button_history)!!.performClick()
        assertTrue(texts().toString(), waitUntil { "+ 200" in texts() })
        // (its page, made beside the shop, read the history before the purchase: the awards filter reads it again)
        val history = waitFor { shop()!!.parentFragmentManager.fragments.filterIsInstance<MissionsHistoryFragment>().singleOrNull()?.view }
        history.findViewById<View>(R.id.button_awards)!!.performClick()
        val spent = waitFor { textView(history, "- 300") }.parent as View
        assertTrue(visibleTexts(spent).toString(), "Plata" in visibleTexts(spent))
        assertEquals(activity.getColor(R.color.my_custom_white_color), (textView(spent, "Plata") as TextView).currentTextColor) // silver's colour
        missions.findViewById<View>(R.id.button_refer)!!.performClick()
        assertTrue(texts().toString(), waitUntil { "REF${ana.accountId}" in texts() })
    }

    /** Logs the player in (ana.quispe has 550 mission points) and opens the missions screen's shop tab. */
    private fun openShop(username: String = "ana.quispe", password: String = "Apuesta2024!", points: String = "550", tier: String = "Plata"): MissionsShopFragment {
        logIn(username, password)
        activity.navigationController.showMissions(openShopTab = true)
        // The player moves from the missions tab to the shop tab
        val missions = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()?.view }
        missions.findViewById<View>(R.id.button_missions)!!.performClick()
        waitUntil { texts().contains(tier) }
        missions.findViewById<View>(R.id.button_shop)!!.performClick()
        return waitFor { shop()?.takeIf { shown ->
            visibleTexts(shown.requireView()).containsAll(listOf(points, "Apuesta gratis 5 PEN", "10 giros gratis"))
        } }
    }

    /** Taps the award named [name] in the shop and returns the award's sheet that opens. */
    private fun openAward(shop: MissionsShopFragment, name: String): MissionShopDialog {
        val before = activity.supportFragmentManager.fragments.filterIsInstance<MissionShopDialog>().toSet()
        (textView(shop.requireView(), name)!!.parent as View).performClick()
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MissionShopDialog>().firstOrNull { it !in before && it.view != null } }
    }

    private fun shop() = activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().singleOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<MissionsShopFragment>()?.singleOrNull()

    /** The text view under [view] whose text's first line is [text]. */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString().lineSequence().first() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(step = ::step, found = found)

    private fun texts() = visibleTexts(activity.window.decorView)

    /** Logs in through the login dialog, as a player does, and waits for the session. */
    private fun logIn(username: String, password: String) = assertTrue(Waits.logIn(activity, username, password, ::step))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper while the app's background calls answer, until [done] holds or 45 s pass; the
     * looper's clock moves on with the wait, so that the pager's page change animates to its end.
     */
    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(step = ::step, done = done)

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
