package app.virtuals

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import app.fragment.JalsaNoFragment
import androidx.room.util.performSuspending
import app.callbacks.MultiLambda
import app.database2.PaymentDao
import app.storage.GameCacheStore
import app.di.AppComponent
import app.sport.RunningApp
import kotlinx.coroutines.runBlocking
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.ui.Waits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The virtual games lobby: a start fills menu 5's page from the VIRTUAL-GAMES page's sections; a tap launches a game. */
@RunWith(RobolectricTestRunner::class)
class VirtualGamesLobbyTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aStartFillsTheVirtualGamesPageFromItsSectionsAndATapOpensTheGameScreen() {
        app.logIn("ana.quispe", "Apuesta2024!")
        // A start stores the casino navigation once the start's navigation items are stored (the second start), and a
        // start within the casino games' half hour then loads the VIRTUAL-GAMES page's sections into the virtual games
        // (CasinoPageLoader variant 2 -> CasinoGamesPageLoader)
        val component = (PhoneLauncher.launch().generatedComponent() as AppComponent).appModule
        val casino = component.provider54.get() as GameCacheStore
        assertTrue(app.waitUntil { runBlocking { (casino.clearAll() as List<*>).isNotEmpty() } })
        val activity = PhoneLauncher.launch()
        val dao = component.provider155.get() as PaymentDao
        // the stand-in's casino page: sections 11 and 12 with three games each
        assertTrue(app.waitUntil { runBlocking { (performSuspending(dao.database, true, false, MultiLambda(dao, 22)) as List<*>).size } == 6 })
        // The start's home first (it takes the main content when its configuration answers), then the left menu's virtual games (5)
        assertTrue(app.waitUntil { "Sporting Cristal" in app.texts(activity.window.decorView) })
        Waits.openFromLeftMenu(activity, "Juegos virtuales")
        var page: JalsaNoFragment? = null
        assertTrue(app.waitUntil { page = activity.supportFragmentManager.fragments.filterIsInstance<JalsaNoFragment>().singleOrNull(); page != null })
        val list = page!!.binding.recyclerView
        assertTrue(app.texts(list), app.waitUntil {
            listOf("Golden Fruits", "Lucky Sevens", "Royal Roulette", "Desert Treasure").all { it in app.texts(list) }
        })

        app.tap("Lucky Sevens", list)
        var game: Intent? = null
        assertTrue(app.waitUntil { game = app.nextStarted(); game != null })
        assertEquals(CasinoGameActivity::class.java.name, game!!.component!!.className)
        val screen = Robolectric.buildActivity(CasinoGameActivity::class.java, game).setup().get()
        val shown = shadowOf(screen.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView)
        assertTrue(shown.lastLoadDataWithBaseURL.data, "Lucky Sevens" in shown.lastLoadDataWithBaseURL.data)
    }
}
