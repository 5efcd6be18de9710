package app.virtuals

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.room.util.performSuspending
import app.database2.DaoTransactionLambda
import app.database2.PaymentDao
import app.di.AppComponent
import app.fragment.JalsaNoFragment
import app.sport.RunningApp
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The virtual games lobby (job 53): menu 5's page refreshes its stored sections from the server and launches a game. */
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
    fun theVirtualGamesPageShowsItsSectionsGamesFromTheServerAndATapOpensTheGameScreen() {
        app.logIn("ana.quispe", "Apuesta2024!")
        // One game kept for the stand-in page's section 11, as the casino page's section sync stores them (that sync
        // has no entry in the tree: README, job 53); the page asks the server for the section's games again.
        val dao = (app.activity.generatedComponent() as AppComponent).appModule.provider155.get() as PaymentDao
        runBlocking {
            performSuspending(dao.database, false, true,
                DaoTransactionLambda(26, dao, listOf(JalsaNoModel(id = 103, name = "stored", sectionId = 11, casinoPageId = 1))))
        }
        app.activity.onMenuItemClicked(MenuEvent.MenuItemClicked(5))
        app.idle()
        val page = app.screen<JalsaNoFragment>()
        val list = page.binding.recyclerView
        assertTrue(app.texts(list), app.waitUntil { listOf("Golden Fruits", "Lucky Sevens", "Ocean Pearls").all { it in app.texts(list) } })
        assertTrue(app.texts(list), "stored" !in app.texts(list) && "Royal Roulette" !in app.texts(list))

        app.tap("Lucky Sevens", list)
        var game: Intent? = null
        assertTrue(app.waitUntil { game = app.nextStarted(); game != null })
        assertEquals(CasinoGameActivity::class.java.name, game!!.component!!.className)
        val screen = Robolectric.buildActivity(CasinoGameActivity::class.java, game).setup().get()
        val shown = shadowOf(screen.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView)
        assertTrue(shown.lastLoadDataWithBaseURL.data, "Lucky Sevens" in shown.lastLoadDataWithBaseURL.data)
    }
}
