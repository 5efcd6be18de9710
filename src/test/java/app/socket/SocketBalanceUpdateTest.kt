package app.socket

import app.account.RunningApp
import app.di.AppComponent2
import app.sync2.MissionPointsRepository
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.ui.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The real-time socket: after a login the app opens the stand-in's socket.io endpoint (socketUrl) and subscribes to
 * its channels; a balance the backend changes on its own side is pushed, the app stores it as the account's
 * balance, and the app bar, which watches the stored account, shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SocketBalanceUpdateTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun aPushedBalanceShowsInTheAppBar() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        assertTrue(app.waitUntil { app.backend.socket().subscribed("ana.quispe", "account-balance-update") })
        val player = app.backend.auth().accounts().byUsername("ana.quispe")
        // The login's own account reads end first (the app bar shows the player, then a quiet while)
        assertTrue(app.waitUntil { app.activity.appBar.buttonDeposit.isShown })
        val quiet = System.currentTimeMillis() + 3_000
        app.waitUntil { System.currentTimeMillis() > quiet }
        // A win settled on the backend's side: no request of the app asks for it
        player!!.standardBalance = 375.5
        assertTrue(app.waitUntil { visibleTexts(app.activity.appBar.root).any { it.endsWith("375.50 PEN") } })
    }

    @Test
    fun aPushedMissionRankIsStoredAsThePlayersTierAndPoints() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        assertTrue(app.waitUntil { app.backend.socket().subscribed("ana.quispe", "player-mission-rank-update") })
        // The store the missions screen reads its points back from (what handleSocketResponse writes)
        val component = (RuntimeEnvironment.getApplication() as MeridianApp).generatedComponent() as AppComponent2
        val store = component.socketManager().tokenStore.secondary as MissionPointsRepository
        fun stored() = runBlocking(Dispatchers.IO) { store.fetchMissionPoints() }
        // ana.quispe's 1,100 tier points and 550 mission points grow by a mission completed on the backend's side
        app.backend.missions().completeMission(app.backend.auth().accounts().byUsername("ana.quispe")!!, 4_000)
        assertTrue(app.waitUntil { stored()?.tier == "TIER_3" })
        assertEquals(listOf("5100", "4550", "4.550"), stored()!!.let { listOf(it.tierPoints, it.missionPoints, it.formatedMissionPoints) })
    }
}
