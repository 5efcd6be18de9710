package app.ticket.jalvedor

import app.core.model.ErrorCode
import app.core.model.FormErrorBase
import app.jalvedor.combination.CombinationAdapter
import app.jalvedor.combination.InputValueModel
import app.core.model.LimitErrors
import app.core.model.SessionExpiredError
import app.result.StateHandler
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketSimulationUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.CollapseAction
import jalvedor.ticket2.DismissAction
import jalvedor.ticket2.JalvedorErrorItem
import jalvedor.ticket2.TicketJalvedorAdapter

/**
 * The bet slip's numbered callbacks (JalveDorFragment): kinds 0-22 take the view models' results as
 * the fragment observes them (see onViewCreated), kinds 23-29 the slip widgets' events (29: the
 * accept/decline panel).
 */
public class TicketFragmentCallback(
    private val fragment: JalveDorFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (this.kind) {
            // The signed-in account: balances on the slip; an account with money on the cash
            // account switches the slip back to it.
            0 -> {
                val account = value as MyAccountUI?
                if (account != null) {
                    binding.widgetTicketDetails.setStandardAccountIfHasMoney(account)
                }
                binding.widgetTicketDetails.updateAccountBalances(account)
            }
            // Account error: a limits error opens the limits dialog, others are shown.
            1 -> {
                if (value is LimitErrors) {
                    (fragment.activity as BaseActivity?)?.dialogHandler?.enqueueDialog("DIALOG_LIMITS", HashMap<String, String>())
                } else if (value === ErrorCode.NOT_LOGGED_IN) {
                    // A guest has no account: the slip shows no balances.
                    binding.widgetTicketDetails.updateAccountBalances(null)
                } else if (value is FormErrorBase) {
                    fragment.handleTicketEvent(value)
                }
            }
            // A placed ticket (true/false); null means the result was already handled.
            2 -> {
                if (value != null) {
                    TicketDialogWidget.updateState(binding.ticketOverviewDialog, false, "", 28)
                    fragment.ticketViewModel.messageEvent.postValue(null)
                    fragment.handleTicketAction(JalvedorErrorItem.INSTANCE)
                    (fragment.activity as? BaseActivity)?.closeDrawers()
                }
            }
            // Bonus, ticket type and combination requests: the overlay stops waiting.
            3, 13, 16, 18 -> {
                binding.ticketOverviewDialog.showLoading(null, false)
            }
            // Their errors are also shown.
            4, 12, 14, 17, 20, 22 -> {
                binding.ticketOverviewDialog.showLoading(null, false)
                (value as? FormErrorBase)?.let { fragment.handleTicketEvent(it) }
            }
            // Account type change refused: a signed-out user gets the account drawer.
            5 -> {
                if (value is SessionExpiredError) {
                    (fragment.activity as? BaseActivity)?.openRight()
                } else if (value is FormErrorBase) {
                    fragment.handleTicketEvent(value)
                }
            }
            // The stake is stored (or failed): payin by deposit is possible again.
            6 -> {
                binding.widgetTicketDetails.setEnableButtonDepositPayin(true)
            }
            7 -> {
                binding.widgetTicketDetails.setEnableButtonDepositPayin(true)
                (value as? FormErrorBase)?.let { fragment.handleTicketEvent(it) }
            }
            // System stake: shown on the stake field unless the user typed it.
            8 -> {
                val stakeModel = value as? StakeUIModel
                if (stakeModel != null && !stakeModel.isFromUser) {
                    binding.widgetStake.setAmount(stakeModel.stake)
                }
            }
            // Flash bet simulation ready: its page is opened.
            9, 10 -> {
                val url = (value as? TicketSimulationUI)?.simulationUrl
                if (!url.isNullOrEmpty()) {
                    binding.ticketOverviewDialog.showLoading(null, false)
                    fragment.loadSimulationUrl(url)
                }
            }
            // Simulation items changed: the slip's list and background are redrawn.
            11 -> {
                binding.recyclerViewTicketItemsList.adapter?.notifyDataSetChanged()
                fragment.updateBackground(binding.ticketMainTab.selectedTab)
            }
            // The slip's ticket.
            15 -> {
                (value as? TicketUI)?.let { bindTicket(it) }
            }
            // Payin stored: a stake that did not come from the user (or the default) is shown.
            19 -> {
                val stakeModel = value as? StakeUIModel
                if (stakeModel != null && (!stakeModel.isFromUser || stakeModel.isDefaultStake)) {
                    binding.widgetTicketDetails.setPayin(stakeModel.stake)
                    binding.widgetStakeByComb.setAmount(stakeModel.stake)
                }
            }
            // Slip items loaded.
            21 -> {
                fragment.updateBackground(binding.ticketMainTab.selectedTab)
            }
            // Bonus widget event: the bonus info was tapped, the notification toggles.
            23 -> {
                binding.notificationWidget.setVisibleOrGone(binding.notificationWidget.visibility != android.view.View.VISIBLE)
            }
            // The accept/decline panel of a ticket held for changed odds: accept (Collapse) or decline (Dismiss).
            29 -> {
                if (value is CollapseAction || value is DismissAction) fragment.ticketViewModel.answerOddsChanges(value is CollapseAction)
                fragment.handleTicketAction(value as? BaseAction ?: DismissAction.INSTANCE)
            }
            // Slip widget events (details, overview dialog, stakes, fast code).
            else -> {
                if (value is BaseAction) fragment.handleTicketAction(value) else fragment.handleTicketAction(DismissAction.INSTANCE)
            }
        }
    }

    // Binds the slip's ticket into the list and widgets, and shows the state of a changed,
    // waiting or rejected ticket.
    private fun bindTicket(ticket: TicketUI) {
        val binding = fragment.binding
        fragment.updateBackground(binding.ticketMainTab.selectedTab)
        (binding.recyclerViewTicketItemsList.adapter as? TicketJalvedorAdapter)?.submitList(ticket.ticketItems)
        binding.widgetTicketDetails.bindTicket(ticket)
        val currency = com.bumptech.glide.e_2.g
        val currencyLabel = if (currency.uppercase() == "EUR") "\u20ac" else currency
        binding.widgetTicketBonus.bindTicket(ticket, binding.widgetTicketDetails.getSelectedAccountTab(), currencyLabel)
        binding.widgetTicketBonus.setVisibleBonusConstraints(
            ticket.bonusConstrainsForSolreDor != null && binding.widgetTicketDetails.getWalletType() == 1
        )
        binding.widgetTicketBonus.bindBonusConstraints(ticket.bonusConstrainsForSolreDor)
        binding.notificationWidget.showBonusText(ticket)
        binding.recyclerViewCombinationsList.setVisibleOrGone(ticket.combinations.size > 1 && !ticket.isSystemInSystem)
        // The combinations list is rebuilt only when the systems changed, so typed stakes stay.
        (binding.recyclerViewCombinationsList.adapter as? CombinationAdapter)?.let { adapter ->
            val combinations = ticket.combinations
            val unchanged = combinations.size == adapter.itemCount &&
                combinations.indices.all { adapter.currentList[it] == combinations[it] }
            if (!unchanged) {
                adapter.splitMode = "PER_SYSTEM"
                adapter.selectedPositions.clear()
                adapter.holdersByPosition.clear()
                combinations.forEachIndexed { index, combination ->
                    adapter.holdersByPosition[index] = InputValueModel("", combination.numberOfAllCombination, combination.text)
                }
                adapter.submitList(combinations)
            }
        }

        val dialog = binding.ticketOverviewDialog
        val acceptDecline = binding.ticketAcceptDeclineDialog
        val group = binding.ticketAcceptDeclineDialogGroup
        when (val constraint = ticket.constrainsUI) {
            is TicketConstrainsUI.TicketHasChangesUI -> {
                acceptDecline.visibility = android.view.View.GONE
                group.visibility = android.view.View.GONE
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
                TicketDialogWidget.updateState(dialog, true, constraint.message ?: fragment.getLocalizedString(R.string.ticket_has_changes), 28)
            }
            is TicketConstrainsUI.TicketBonusHasChangesUI -> {
                acceptDecline.visibility = android.view.View.GONE
                group.visibility = android.view.View.GONE
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
                TicketDialogWidget.updateState(dialog, true, constraint.message ?: fragment.getLocalizedString(R.string.ticket_has_bonus_changes), 12)
            }
            is TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI -> {
                dialog.showLoading(null, false)
                acceptDecline.bindTicket(ticket, currencyLabel, constraint.message ?: fragment.getLocalizedString(R.string.accept_or_decline_ticket_changes), false)
                group.setVisibleOrGone(true)
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
            }
            is TicketConstrainsUI.TicketBonusResubmitRequired -> {
                dialog.showLoading(null, false)
                acceptDecline.bindTicket(ticket, currencyLabel, constraint.message ?: fragment.getLocalizedString(R.string.accept_or_decline_ticket_changes_bonus), true)
                group.setVisibleOrGone(true)
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
            }
            is TicketConstrainsUI.ConstrainsWaitingAuthorizationUI -> {
                dialog.showLoading(constraint.message, true)
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
            }
            is TicketConstrainsUI.WaitingTicketUI -> {
                dialog.showLoading(constraint.message, true)
                binding.widgetTicketDetails.setPayinAmount(ticket.payin)
            }
            is TicketConstrainsUI.TicketRejected -> {
                acceptDecline.visibility = android.view.View.GONE
                group.visibility = android.view.View.GONE
                binding.ticketRejectDialog.showMessage(
                    constraint.message ?: "${fragment.getLocalizedString(R.string.label_ticket)} ${ticket.status}"
                )
            }
            null -> {}
        }
    }
}
