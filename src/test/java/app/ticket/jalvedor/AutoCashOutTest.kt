package app.ticket.jalvedor

import android.view.View
import android.widget.TextView
import co.codemind.meridianbet.pe.R
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Auto cash-out: a minimum set on an opened My bets row is accepted and the row's auto cash-out shows it;
 * its cancel deletes it (DELETE v1/automatic/cash-out/{id}).
 */
class AutoCashOutTest : RunningSlip() {

    @Test
    fun anAutoCashOutSetOnAnOpenedRowIsShownOnIt() {
        val list = placeAndOpenInMyBets()
        val widget = findAll(list) { it.id == R.id.widget_autocash && it.visibility == View.VISIBLE }.single()

        findView(widget) { it.id == R.id.image_view_autocash_arrow }!!.performClick()
        (findView(widget) { it.id == R.id.edit_text_autocash } as TextView).text = "12"
        findView(widget) { it.id == R.id.button_autocash_setup }!!.performClick()
        assertTrue(waitUntil {
            findAll(list) { it.id == R.id.button_auto_cash && (it as TextView).text.contains("12.0") }.isNotEmpty()
        })

        findAll(list) { it.id == R.id.button_autocash_cancel && it.visibility == View.VISIBLE }.single().performClick()
        assertTrue(waitUntil {
            findAll(list) { it.id == R.id.button_auto_cash && (it as TextView).text.contains("12.0") }.isEmpty()
        })
    }
}
