package app.ticket.jalvedor

import android.view.View
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import menu.DefaultPayinFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Quick stake and the default pay-in: the account's saved default is the stake of the next ticket. */
class DefaultPayinTest : RunningSlip() {

    @Test
    fun theSavedDefaultPayinIsTheNextTicketsStake() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(1017)) // the my-account row "settings"
        idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as DefaultPayinFragment
        editTextIn(settings.requireView().findViewById<View>(R.id.custom_edit_text)!!).setText("7")
        settings.requireView().findViewById<View>(R.id.button_save)!!.performClick()
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.details["defaultPayin"] == 7.0 })

        // A placed ticket (quick stake: the first pay-in step) makes the next one start from the saved default
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_1)!!.performClick()
        submit(slip)
        assertTrue(waitUntil { player.standardBalance == 249.0 })
        assertTrue(waitUntil { visibleTexts(slip.binding.widgetTicketDetails).contains("7.00") })
    }
}
