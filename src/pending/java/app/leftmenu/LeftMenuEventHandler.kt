package app.leftmenu

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.setVisibleOrGone
import app.util.setVisibleOrInvisible
import app.viewmodel.DelayedLiveDataFetcher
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

/**
 * One handler type serves several observers and the settings callback; the index picks the branch
 * and the cast applied to the incoming value, so an index must be paired with a source of the
 * matching type.
 */
class LeftMenuEventHandler(
    private val fragment: LeftMenuFragment,
    private val index: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indexes 0 and 7 both carry a LeftMenuEvent; 0 also notifies the sports view model, any
        // other unlisted index only forwards.
        when (index) {
            0 -> handleEvent(value as LeftMenuEvent)
            1 -> handleDepositEvent()
            // A null Viber value hides the row, the same as a disabled one.
            2 -> onViberReceived(value as EnableViberValue?)
            3 -> onHelpReceive(value as HelpAndPromoUI?)
            4 -> onNavigationReceived(value as List<NavigationUI>?)
            5 -> onMyAccountReceived(value as MyAccountUI?)
            6 -> onChatReceived(value as LeftMenuChatUI?)
            else -> forwardEvent(value as LeftMenuEvent)
        }
    }

    private fun handleEvent(event: LeftMenuEvent) {
        fragment.sportsViewModel.handleEvent()
        fragment.onDismissCallback?.invoke(event)
    }

    // Passes the event on without notifying the view model first.
    private fun forwardEvent(event: LeftMenuEvent) {
        fragment.onDismissCallback?.invoke(event)
    }

    private fun handleDepositEvent() {
        // Navigation needs a live activity with a fragment manager; a detached fragment ignores
        // the event instead of failing on the controller.
        if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return

        // A missing configuration falls back to the regular deposit screen.
        val instantDepositOn = AppConfigHolder.initialConfiguration2?.openModalOnDepositButton ?: false
        if (instantDepositOn) {
            fragment.navigationController!!.showInstantDeposit()
        } else {
            fragment.navigationController!!.showDeposit()
        }
    }

    private fun onViberReceived(viber: EnableViberValue?) {
        if (viber == null) {
            fragment.binding.viberRow.setVisibleOrGone(false)
            return
        }
        fragment.binding.viberRow.setVisibleOrGone(viber.enable)
    }

    private fun onHelpReceive(helpAndPromoUI: HelpAndPromoUI?) {
        fragment.helpAndPromo = helpAndPromoUI
    }

    private fun onNavigationReceived(navigationList: List<NavigationUI>?) {
        // Favourite leagues are dropped from the menu list; a null list is passed through, which
        // clears the adapter.
        val value = navigationList?.filter {
            it.isFavoriteLeagues == false
        }
        (fragment.binding.navigationList.adapter as NavigationAdapter).submitList(value)
    }

    private fun onMyAccountReceived(myAccount: MyAccountUI?) {
        // A null account means logged out; the unused button group stays invisible rather than
        // gone, so the layout keeps its space.
        val isLoggedOut = myAccount == null
        fragment.binding.loggedOutButtons.root.setVisibleOrInvisible(isLoggedOut)
        fragment.binding.loggedInButtons.root.setVisibleOrInvisible(!isLoggedOut)

        val toolbarButton = fragment.binding.loggedInButtons.buttonView
        // With no account or balances the balance text is empty.
        val balance = myAccount?.balances?.getDisplayBalance(myAccount.isBalanceHidden()) ?: ""
        toolbarButton.setBalance(balance)

        // Two delayed fetches, 700 ms each on the IO dispatcher, with the last argument 1 and then
        // 0.
        fragment.sportsViewModel.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DelayedLiveDataFetcher(700L, viewModel, null, 1))
        }

        fragment.sportsViewModel.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DelayedLiveDataFetcher(700L, viewModel, null, 0))
        }

        fragment.userViewModel.myAccount = myAccount
    }

    private fun onChatReceived(chat: LeftMenuChatUI?) {
        when (chat) {
            // A null chat value leaves the current chat views as they are.
            null -> return
            is LeftMenuChatUI.NoChatUI -> {
                fragment.binding.chatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.visibility = View.GONE
                // The tag holds the chat URL read by the click handler; clearing it keeps a stale
                // URL from opening.
                fragment.binding.sfChatLayout.tag = ""
                fragment.binding.chatLayout.setVisibleOrGone(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)
            }
            is LeftMenuChatUI.OracleChatUI -> {
                // Marks the Oracle chat as active so the chat click starts it instead of the Tawk
                // flow.
                fragment.isExpanded = true
                fragment.binding.chatLayout.setVisibleOrGone(true)
                fragment.binding.sfChatLayout.visibility = View.GONE
                fragment.binding.sfChatLayout.tag = ""
            }
            is LeftMenuChatUI.SFChatUI -> {
                fragment.binding.chatLayout.visibility = View.GONE
                // An empty URL keeps the chat row hidden while still being stored in the tag.
                fragment.binding.sfChatLayout.setVisibleOrGone(chat.url.isNotEmpty())
                fragment.binding.sfChatLayout.tag = chat.url
                fragment.binding.chatLayout.setVisibleOrGone(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)
            }
        }
    }
}
