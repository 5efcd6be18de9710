/*
 * Logs a player in through RunningApp, opens the deposit dialog and taps its balance text. It then
 * checks that the NetBalanceDialog this opens shows the player's net result and the account id.
 */
package app.account

import app.belberio.DepositDialogFragment
import app.dialog3.NetBalanceDialog
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The net balance (reality check) from the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class NetBalanceTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun theWalletBalanceTapShowsThePlayersLifetimeNetProfit() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        app.navigator.showDeposit()
        val deposit = app.dialog<DepositDialogFragment>()
        app.click(deposit, R.id.text_view_balance)

        val netBalance = app.dialog<NetBalanceDialog>()
        // 250.00 held + 60.00 taken out - 400.00 paid in
        assertTrue(app.waitUntil { visibleTexts(netBalance.requireView()).any { it.startsWith("-90.00") } })
        // The account id 100101 must appear in some visible text of the dialog.
        assertTrue(visibleTexts(netBalance.requireView()).any { "100101" in it })
    }
}
