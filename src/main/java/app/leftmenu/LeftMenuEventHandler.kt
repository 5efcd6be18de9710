/*
 * Receives values for the left menu, and the index chooses how each value is read. Index 1 ignores
 * the value and opens a deposit screen. Index 3 stores help and promo data on the fragment for the
 * click listener's help button. Any other index casts the value to LeftMenuEvent and hands it to
 * the fragment's dismiss callback, so a null or a value of another type fails at the cast.
 */
package app.leftmenu

import android.view.View
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.HelpAndPromoUI
import be.evvaria.meridianbet.core.modelui.LeftMenuChatUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.usecase.model.EnableViberValue
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.NavigationAdapter

class LeftMenuEventHandler(
    private val fragment: LeftMenuFragment,
    private val index: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            1 -> handleDepositEvent()
            3 -> onHelpReceive(value as HelpAndPromoUI?)
            else -> forwardEvent(value as LeftMenuEvent)
        }
    }

    // Passes the event on without notifying the view model first.
    private fun forwardEvent(event: LeftMenuEvent) {
        fragment.onDismissCallback?.invoke(event)
    }

    private fun handleDepositEvent() {
        if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return

        // With no initial configuration the flag defaults to false, so the regular deposit screen
        // opens.
        val instantDepositOn = AppConfigHolder.initialConfiguration2?.openModalOnDepositButton ?: false
        if (instantDepositOn) {
            fragment.navigationController!!.showInstantDeposit()
        } else {
            fragment.navigationController!!.showDeposit()
        }
    }

    private fun onHelpReceive(helpAndPromoUI: HelpAndPromoUI?) {
        fragment.helpAndPromo = helpAndPromoUI
    }

}
