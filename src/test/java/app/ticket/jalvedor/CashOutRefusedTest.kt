package app.ticket.jalvedor

import android.view.View
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cash-out (job 45), refused: an offer that moved since the row was opened is refused, and My bets says so. */
class CashOutRefusedTest : RunningSlip() {

    @Test
    fun aCashOutWhoseOfferMovedIsRefusedWithTheAppsMessage() {
        val list = placeAndOpenInMyBets()
        now += 120 * 60_000L // the match is live: its odds, and so the cash-out offer, have moved

        findAll(list) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.single().performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") != null })
        assertEquals(240.0, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.0)
    }
}
