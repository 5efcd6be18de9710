package app.ticket.jalvedor

import android.view.View
import android.widget.Button
import be.evvaria.meridianbet.auth.AuthenticationManager
import co.codemind.meridianbet.pe.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cash-out, refused: an offer that moved since the row was opened is refused; My bets says so and shows the new offer. */
class CashOutRefusedTest : RunningSlip() {

    @Test
    fun aCashOutWhoseOfferMovedIsRefusedWithTheAppsMessage() {
        val list = placeAndOpenInMyBets()
        now += 120 * 60_000L // the match is live: its odds, and so the cash-out offer, have moved

        val cashOut = findAll(list) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }.single() as Button
        val offered = cashOut.text.toString()
        cashOut.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") != null })
        assertEquals(240.0, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.0)
        // The ticket then offers the server's new amount
        val offer = newOffer()
        assertFalse(offered.endsWith(" $offer PEN"))
        assertTrue(waitUntil {
            findAll(list) { it.id == R.id.button_turbo_payout1 && it.visibility == View.VISIBLE }
                .any { (it as Button).text.endsWith(" $offer PEN") }
        })
    }

    /** The offer the stand-in now makes for the player's ticket, as the app's own cash-out call reads it. */
    private fun newOffer(): Double {
        val id = backend.tickets().placedTickets("es").single()["id"]
        val connection = URL(backend.url() + "/v1/cash-out/" + id).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + AuthenticationManager.getAccessToken(activity))
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"payload\":([0-9.]+)").find(body)!!.groupValues[1].toDouble()
    }
}
