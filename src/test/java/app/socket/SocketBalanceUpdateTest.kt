package app.socket

import androidx.lifecycle.ViewModelProvider
import app.account.RunningApp
import app.result.SuccessState
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The real-time socket: after a login the app opens the stand-in's socket.io endpoint (socketUrl) and subscribes to
 * its channels; a balance the backend changes on its own side is pushed and the app stores it as the account's
 * balance, the one its screens read (the bet slip's, the home's stored account).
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
    fun aPushedBalanceBecomesTheStoredAccountsBalance() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        assertTrue(app.waitUntil { app.backend.socket().subscribed("ana.quispe", "account-balance-update") })
        val player = app.backend.auth().accounts().byUsername("ana.quispe")
        // The login's own account reads end first (the app bar shows the player, then a quiet while)
        assertTrue(app.waitUntil { app.activity.appBar.buttonDeposit.isShown })
        val quiet = System.currentTimeMillis() + 3_000
        app.waitUntil { System.currentTimeMillis() > quiet }
        // A win settled on the backend's side: no request of the app asks for it
        player.standardBalance = player.standardBalance + 125.5
        val accounts = ViewModelProvider(app.activity)[AccountViewModel::class.java]
        assertTrue(app.waitUntil {
            val stored = runBlocking { accounts.loadAthleteRequest3(Unit) }
            ((stored as? SuccessState)?.data as? MyAccountUI)?.balances?.standardBalanceAmount == player.standardBalance
        })
    }
}
