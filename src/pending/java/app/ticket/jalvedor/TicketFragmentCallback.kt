/*
 * Handles one numbered callback per kind for JalveDorFragment. Each instance fixes its kind at
 * construction. When invoked, it casts the value to the type its case expects and updates the
 * fragment's binding widgets, its view model or the hosting activity. Kinds up to 22 handle
 * results and errors, 23 toggles the notification widget, and higher kinds render a
 * TicketPanelState. Kind 15 carries most of the logic: it redraws the slip from a TicketUI, keeps
 * the combination stake holders unless the combinations changed, and shows the constraint state.
 * Kind 8 later spreads a stake over those holders.
 */
package app.ticket.jalvedor

// Left out of src/main/java/app/ticket/jalvedor/TicketFragmentCallback.kt: the first commit's imports and cases of the
// class, moved here unchanged (marked with their first-commit lines). They wait because they are another version's bet
// slip callbacks: they read the generic fields of that version's ticket binding (bonusWidget, detailsWidget, dialogWidget,
// progressWidget, ...; see TicketLayoutBinding at its path here) and about twenty types that exist nowhere in the tree
// (DepositPayinTask, NotificationToggle, TicketItemsAdapter, TicketPanelClosed, TicketPanelState, ErrorData,
// CombinationStake, CombinationsAdapter, StakeTotalChanged, SystemInSystemShown, TicketViewModelTask, ErrorTranslator,
// NumberFormatter, AppError, LimitsError, LoginRequiredError, SilentError, DrawerActivity, Navigator, SimulationCache).
// The built class takes the same kinds from JalveDorFragment over this version's slip widgets. They come back into the
// class when the slip of that version joins.

// first commit, lines 3-54
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponseForSimulation
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketSimulationResponse
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.modelui.TicketConstrainsUI
import be.evvaria.meridianbet.core.modelui.TicketSimulationUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget

import app.sport.DepositPayinTask

import jalvedor.ticket2.NotificationToggle
import jalvedor.ticket2.TicketItemsAdapter
import jalvedor.ticket2.TicketPanelClosed
import jalvedor.ticket2.TicketPanelState

import network.error.ErrorData

import app.jalvedor.combination.CombinationStake
import app.jalvedor.combination.CombinationsAdapter
import app.jalvedor.combination.StakeTotalChanged
import app.jalvedor.combination.SystemInSystemShown

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.viewmodel.TicketViewModelTask

import app.format.ErrorTranslator
import app.format.NumberFormatter

import app.core.model.ApiError
import app.core.model.AppError
import app.core.model.LimitsError
import app.core.model.LoginRequiredError
import app.core.model.SilentError

import app.ui.base.DrawerActivity

import app.navigation.Navigator

import app.session2.SimulationCache

import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

// first commit, lines 56-494
public class TicketFragmentCallback(
    private val fragment: JalveDorFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The type the value must have depends on kind. Hard casts such as as AppError, as Boolean?
     * and as TicketPanelState throw ClassCastException when another type arrives. The as? casts
     * let a mismatched value fall through with no action.
     */
    override fun invoke(value: Any?) {
        when (this.kind) {
            // Kind 0 acts as a toggle. A checked bonus widget is only unchecked. Otherwise the
            // view model gets the selected positions with the current payin and wallet type, input
            // focus is cleared, the bonus widget is shown and the panel is rendered closed.
            0 -> {
                if (fragment.binding.bonusWidget.isChecked()) {
                    fragment.binding.bonusWidget.uncheck()
                } else {
                    fragment.ticketViewModel.handleSelectedPositions(
                        fragment.binding.detailsWidget.getPayin(),
                        fragment.binding.detailsWidget.getWalletType()
                    )
                    fragment.binding.detailsWidget.clearInputFocus()
                    fragment.binding.bonusWidget.show()
                    fragment.renderState(TicketPanelClosed)
                }
            }
            // Only a LimitsError acts here: it queues DIALOG_LIMITS with an empty parameter map.
            // Any other value is ignored.
            1 -> {
                if (value is LimitsError) {
                    val params = hashMapOf<String, Any>()
                    // This cast throws if the host activity is not a DrawerActivity. A null
                    // activity leaves dialogHandler null, so nothing is queued.
                    val activity = fragment.activity as DrawerActivity?
                    val dialogHandler = activity?.getDialogHandler()
                    dialogHandler?.enqueueDialog("DIALOG_LIMITS", params)
                }
            }
            // Any non-null Boolean, true or false alike, counts as a delivered result. Null is
            // skipped.
            2 -> {
                val result: Boolean? = value as Boolean?
                if (result != null) {
                    TicketDialogWidget.updateState(fragment.binding.dialogWidget, false, "", 28)
                    // Posting null clears placeResult. If that null delivery comes back to this
                    // case, the null check above skips it instead of repeating the reset.
                    fragment.ticketViewModel.placeResult.postValue(null)
                    fragment.renderState(TicketPanelClosed)
                    (fragment.activity as? DrawerActivity)?.closeDrawers()
                }
            }
            // Kinds 3 and 4 both stop the progress widget. Kind 3 then finishes the request, while
            // kind 4 hands its AppError to handleError.
            3 -> {
                fragment.binding.progressWidget.setLoading(false)
                fragment.onRequestFinished()
            }
            4 -> {
                val error: AppError = value as AppError
                fragment.binding.progressWidget.setLoading(false)
                fragment.handleError(error)
            }
            // Only a LoginRequiredError opens the right drawer. A null or non-drawer activity does
            // nothing here because of the as? cast.
            5 -> {
                if (value is LoginRequiredError) {
                    (fragment.activity as? DrawerActivity)?.openRight()
                }
            }
            // Kinds 6 and 7 run the same steps. They re-enable deposit payin and launch
            // DepositPayinTask(2, 1, null) in the fragment's lifecycleScope, so the task is
            // cancelled with that scope.
            6 -> {
                fragment.binding.detailsWidget.setEnableButtonDepositPayin(true)
                fragment.lifecycleScope.launch(block = DepositPayinTask(2, 1, null))
            }
            7 -> {
                fragment.binding.detailsWidget.setEnableButtonDepositPayin(true)
                fragment.lifecycleScope.launch(block = DepositPayinTask(2, 1, null))
            }
            // Kind 8 shows the stake on the first stake widget only when it did not come from the
            // user. It then recomputes the combination holders whether or not the user typed the
            // stake.
            8 -> {
                val stakeModel: StakeUIModel? = (value as? StakeUIModel)
                if (stakeModel != null) {
                    if (!stakeModel.isFromUser) {
                        fragment.binding.stakeWidget1.setStake(stakeModel.stake)
                    }
                    val adapter: CombinationsAdapter? = fragment.binding.recycler1.adapter as? CombinationsAdapter
                    if (adapter != null) {
                        val newStake: Double = stakeModel.stake
                        val holderList = adapter.holdersByPosition
                        // splitMode is switched to PER_COMBINATION here; kind 15 sets it back to
                        // PER_SYSTEM when it rebuilds the holders.
                        adapter.splitMode = "PER_COMBINATION"
                        val selected = adapter.selectedPositions
                        // with nothing selected, every combination takes the stake
                        if (selected.isEmpty()) {
                            // The selection set is filled in place, so these positions stay
                            // selected for later calls.
                            val itemCount: Int = adapter.itemCount
                            for (position in 0 until itemCount) {
                                selected.add(position)
                            }
                        }

                        // Each selected holder's amount becomes count times stake, formatted, and
                        // the raw products are summed. For example, stake 2.0 with selected
                        // holders of counts 3 and 4 gives amounts 6 and 8 and a total of 14.0.
                        // Unselected holders keep their amounts and add nothing to the total.
                        var total: Double = 0.0
                        for ((position, holder) in holderList) {
                            if (selected.contains(position)) {
                                // Writing through holderList[position] changes only the amount of
                                // the holder being iterated. The map's keys stay unchanged during
                                // the loop.
                                holderList[position]?.amount =
                                    NumberFormatter.format(holder.count * newStake)
                                total += holder.count * newStake
                            }
                        }

                        // The adapter callback receives the unformatted total before the rows are
                        // redrawn.
                        adapter.callback.invoke(StakeTotalChanged(total))
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            9 -> {
                val simulation: TicketSimulationUI? = value as? TicketSimulationUI
                if (simulation != null) {
                    val simulationUrl: String? = simulation.simulationUrl
                    if (simulationUrl != null) {
                        fragment.openSimulation(simulationUrl)
                    }
                }
            }
            // Kind 10 takes the first branch for a null response, a null URL or an empty URL. That
            // branch shows simulation loading and runs TicketViewModelTask with argument 11 on
            // Dispatchers.IO in the view model's scope. A usable URL hides the waiting dialog and
            // opens the simulation.
            10 -> {
                val response: TicketSimulationResponse? = value as TicketSimulationResponse?
                val simulationUrl: String? = response?.simulationUrl
                if (simulationUrl == null || simulationUrl.length == 0) {
                    fragment.setSimulationLoading(true)
                    val viewModel = fragment.ticketViewModel
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = TicketViewModelTask(viewModel, null, 11))
                } else {
                    fragment.binding.dialogWidget.showWaiting(null, false)
                    fragment.openSimulation(response?.simulationUrl ?: "")
                }
            }
            // Kind 11 replaces SimulationCache.items with the mapped items, or with an empty list
            // for a null value. Only after that does it refresh the background and redraw the item
            // list.
            11 -> {
                val simulation: TicketResponseForSimulation? = value as TicketResponseForSimulation?
                SimulationCache.items = simulation?.mapItems() ?: emptyList()
                fragment.updateBackground(fragment.binding.tabLayout.getSelectedTab())
                (fragment.binding.recycler2.adapter as? TicketItemsAdapter)?.notifyDataSetChanged()
            }
            // Kinds 12 and 14 do the same thing: hide the overview dialog's waiting state and pass
            // the AppError to handleError. Kind 13 only hides it.
            12 -> {
                val error: AppError = value as AppError
                fragment.binding.dialogWidget.showWaiting(null, false)
                fragment.handleError(error)
            }
            13 -> {
                fragment.binding.dialogWidget.showWaiting(null, false)
            }
            14 -> {
                val error: AppError = value as AppError
                fragment.binding.dialogWidget.showWaiting(null, false)
                fragment.handleError(error)
            }
            // Kind 15 redraws the slip from a TicketUI and ignores any other value.
            15 -> {
                val new: TicketUI? = value as? TicketUI
                if (new != null) {
                    fragment.updateBackground(fragment.binding.tabLayout.getSelectedTab())
                    // A negative forcedMode counts as 0, so -1 gives mode 0. The spinner is moved
                    // only when its position differs, with false as the second argument.
                    val clamped: Int = if (new.forcedMode < 0) 0 else new.forcedMode

                    if (fragment.binding.tabSpinner.getPosition() != clamped) {
                        fragment.binding.tabSpinner.selectPosition(clamped, false)
                    }
                    val binding = fragment.binding
                    val detailsWidget: TicketDetailsWidget = binding.detailsWidget

                    // Visibility follows the mode. Mode 0 shows the details widget in single mode
                    // and no combination list. Mode 1 shows the details and, for two or more
                    // combinations that are not system-in-system, the combination list. Mode 2
                    // without system-in-system hides the details and shows the system container
                    // plus that list. Mode 2 with system-in-system shows only the details. Modes
                    // above 2 hide the details and the system container.
                    detailsWidget.setVisibleOrGone(clamped < 2 || (clamped == 2 && new.isSystemInSystem))
                    binding.systemContainer.setVisibleOrGone(clamped == 2 && !new.isSystemInSystem)
                    binding.recycler1.setVisibleOrGone(clamped > 0 && new.combinations.size > 1 && !new.isSystemInSystem)
                    binding.detailsSpacer.setVisibleOrInvisible(clamped < 2 || (clamped == 2 && new.isSystemInSystem))
                    detailsWidget.setSingleMode(clamped == 0)
                    (fragment.binding.recycler2.adapter as? TicketItemsAdapter)?.submitList(new.ticketItems)
                    fragment.binding.detailsWidget.bindTicket(new)
                    // An active bonus value of 5 gives the localized label followed by (+5%). Null
                    // bonus definitions show +0%.
                    fragment.binding.text1.text =
                        "${fragment.getLocalizedString(R.string.bonus_label)} (+${new.bonusDefinitionsUI?.activeBonusValue ?: 0}%)"
                    // The string read from e_2.g is upper-cased and compared with EUR. A match is
                    // shown as the euro sign and any other value is shown unchanged. The bonus
                    // widget gets the spinner position as its second argument.
                    val currency: String = com.bumptech.glide.e_2.g
                    fragment.binding.bonusWidget.bindTicket(
                        new,
                        fragment.binding.tabSpinner.getPosition(),
                        if (currency.uppercase() == "EUR") "\u20ac" else currency
                    )
                    // Constraints are shown only when the ticket has them and the details widget
                    // reports wallet type 1. They are bound either way, null included.
                    fragment.binding.bonusWidget.setVisibleBonusConstraints(
                        new.bonusConstrainsForSolreDor != null && fragment.binding.detailsWidget.getWalletType() == 1
                    )
                    fragment.binding.bonusWidget.bindBonusConstraints(new.bonusConstrainsForSolreDor)
                    fragment.binding.notificationWidget.bindTicket(new)


                    // The holders are kept only when the new list matches the adapter item for
                    // item. A rebuild drops typed amounts and the selection.
                    val multibetAdapter: CombinationsAdapter? = fragment.binding.recycler1.adapter as? CombinationsAdapter
                    if (multibetAdapter != null) {
                        val combinations: List<JalveDorCombinationsUI> = new.combinations
                        val stakeMap = multibetAdapter.holdersByPosition
                        // the combinations are rebuilt only when they differ from the adapter's items
                        var isUnchanged: Boolean = combinations.size == multibetAdapter.itemCount
                        if (isUnchanged) {
                            var index: Int = 0
                            for (combination in combinations) {
                                val nextIndex: Int = index + 1
                                // Only text and isSystemInSystem are compared, so a change in any
                                // other field of a combination keeps the old holders.
                                if (combination.text != (multibetAdapter.getItem(index) as JalveDorCombinationsUI).text ||
                                    combination.isSystemInSystem != (multibetAdapter.getItem(
                                        index
                                    ) as JalveDorCombinationsUI).isSystemInSystem
                                ) {
                                    isUnchanged = false
                                    break
                                }
                                index = nextIndex
                            }
                        }
                        if (!isUnchanged) {
                            // A rebuild resets the mode to PER_SYSTEM and clears the selection. It
                            // then gives each index a fresh CombinationStake with an empty amount,
                            // the combination's total count and its text. Kind 8 later multiplies
                            // that count by the stake.
                            multibetAdapter.splitMode = "PER_SYSTEM"
                            multibetAdapter.selectedPositions.clear()
                            stakeMap.clear()
                            var index2: Int = 0
                            for (combination2 in combinations) {
                                val nextIndex: Int = index2 + 1
                                val stake = CombinationStake()
                                stake.amount = ""
                                stake.count = combination2.numberOfAllCombination
                                stake.text = combination2.text
                                stakeMap.put(index2, stake)
                                index2 = nextIndex
                            }
                            // SystemInSystemShown is sent only on a rebuild whose first
                            // combination is system-in-system.
                            if (combinations.isNotEmpty() && combinations[0].isSystemInSystem) {
                                multibetAdapter.callback.invoke(SystemInSystemShown)
                            }
                            multibetAdapter.submitList(combinations)
                        }
                    }



                    // A null constrainsUI leaves the dialogs as they are. Otherwise the subtype
                    // decides whether the overview dialog, the accept/decline widget and its group
                    // are shown. Every subtype except a rejection also writes the payin into the
                    // details widget.
                    if (new.constrainsUI != null) {
                        val group: Group = fragment.binding.group2
                        val acceptDeclineWidget: TicketAcceptDeclineChangeWidget =
                            fragment.binding.acceptDeclineWidget
                        val dialogWidget: TicketDialogWidget = fragment.binding.dialogWidget
                        val obj: TicketConstrainsUI? = new.constrainsUI
                        if (obj is TicketConstrainsUI.TicketHasChangesUI) {
                            val message2: String? =
                                (new.constrainsUI as TicketConstrainsUI.TicketHasChangesUI).message
                            // Visibility 8 is View.GONE, so the accept/decline widget and its
                            // group are hidden. The changes dialog appears only while
                            // isJalveDorVisible, using the constraint message or a localized
                            // default.
                            acceptDeclineWidget.setVisibility(8)
                            group.setVisibility(8)
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                            if (fragment.ticketViewModel.isJalveDorVisible) {
                                val string4: String =
                                    if (message2 != null) message2 else fragment.getLocalizedString(R.string.ticket_has_changes)
                                TicketDialogWidget.updateState(dialogWidget, true, string4, 28)
                            }
                        } else if (obj is TicketConstrainsUI.TicketBonusHasChangesUI) {
                            // Bonus changes follow the same steps but use the bonus default text
                            // and pass 12 instead of 28 to updateState.
                            val message3: String? =
                                (new.constrainsUI as TicketConstrainsUI.TicketBonusHasChangesUI).message
                            acceptDeclineWidget.setVisibility(8)
                            group.setVisibility(8)
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                            if (fragment.ticketViewModel.isJalveDorVisible) {
                                val string5: String =
                                    if (message3 != null) message3 else fragment.getLocalizedString(R.string.ticket_has_bonus_changes)
                                TicketDialogWidget.updateState(dialogWidget, true, string5, 12)
                            }
                        } else if (obj is TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI) {
                            // The waiting dialog is hidden and the accept/decline widget is bound
                            // with false as its last argument. The resubmit case below passes true
                            // and the bonus default text.
                            val message4: String? =
                                (new.constrainsUI as TicketConstrainsUI.AuthorizationWaitForAcceptOrDeclineUI).message
                            dialogWidget.showWaiting(null, false)
                            val str: String = com.bumptech.glide.e_2.g
                            acceptDeclineWidget.bindTicket(
                                new,
                                if (str.uppercase() == "EUR") "\u20ac" else str,
                                message4 ?: fragment.getLocalizedString(R.string.accept_or_decline_ticket_changes),
                                false
                            )
                            group.setVisibleOrGone(true)
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                        } else if (obj is TicketConstrainsUI.TicketBonusResubmitRequired) {
                            val message5: String? =
                                (new.constrainsUI as TicketConstrainsUI.TicketBonusResubmitRequired).message
                            dialogWidget.showWaiting(null, false)
                            val str2: String = com.bumptech.glide.e_2.g
                            val currencyLabel: String =
                                if (str2.uppercase() == "EUR") "\u20ac" else str2
                            acceptDeclineWidget.bindTicket(
                                new,
                                currencyLabel,
                                message5 ?: fragment.getLocalizedString(R.string.accept_or_decline_ticket_changes_bonus),
                                true
                            )
                            group.setVisibleOrGone(true)
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                        } else if (obj is TicketConstrainsUI.ConstrainsWaitingAuthorizationUI) {
                            // The two waiting constraints both show the waiting dialog with the
                            // constraint message, which may be null, and true.
                            dialogWidget.showWaiting(
                                (new.constrainsUI as TicketConstrainsUI.ConstrainsWaitingAuthorizationUI).message,
                                true
                            )
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                        } else if (obj is TicketConstrainsUI.TicketRejected) {
                            // A rejection hides the accept/decline widget and group and renders
                            // the panel closed, without touching the payin. A visible slip shows
                            // the message, or the ticket label followed by the status. Otherwise
                            // the drawers are closed, and this cast throws if the activity is not
                            // a DrawerActivity.
                            val text10: String? =
                                (new.constrainsUI as TicketConstrainsUI.TicketRejected).message
                            acceptDeclineWidget.setVisibility(8)
                            group.setVisibility(8)
                            fragment.renderState(TicketPanelClosed)
                            if (fragment.ticketViewModel.isJalveDorVisible) {
                                fragment.binding.messageWidget.showText(
                                    text10 ?: "${fragment.getLocalizedString(R.string.label_ticket)} ${new.status}"
                                )
                            } else {
                                (fragment.activity as DrawerActivity?)?.closeDrawers()
                            }
                        } else if (obj is TicketConstrainsUI.WaitingTicketUI) {
                            dialogWidget.showWaiting(
                                (new.constrainsUI as TicketConstrainsUI.WaitingTicketUI).message,
                                true
                            )
                            fragment.binding.detailsWidget.setPayinAmount(new.payin)
                        }
                    }
                    // The dummy layout is shown only when dummyDescription is set. Its text falls
                    // back to empty when the description is null.
                    fragment.binding.dummyLayout.setVisibleOrGone(new.dummyDescription != null)
                    fragment.binding.text2.text = new.dummyDescription ?: ""
                }
            }
            // Kinds 16 and 17 only hide the details widget's progress.
            16 -> {
                fragment.binding.detailsWidget.hideProgress()
            }
            17 -> {
                fragment.binding.detailsWidget.hideProgress()
            }
            // Kind 18 expects a String URL and does nothing for null or any other type. With a URL
            // it finishes the request and opens the page through the fragment's navigator with the
            // fast bet title.
            18 -> {
                val url: String? = value as? String
                if (url != null) {
                    fragment.onRequestFinished()
                    Navigator.openPage(
                        fragment.navigator,
                        url,
                        true,
                        fragment.getLocalizedString(R.string.fast_bet_title),
                        false,
                        false,
                        224
                    )
                }
            }
            // Kind 19 pushes the stake to the details widget and the second stake widget when it
            // is system-set or the default. A user-typed stake that is not the default stays as
            // typed.
            19 -> {
                val stakeModel2: StakeUIModel? = (value as? StakeUIModel)
                if (stakeModel2 != null && (!stakeModel2.isFromUser || stakeModel2.isDefaultStake)) {
                    fragment.binding.detailsWidget.setStake(stakeModel2.stake)
                    fragment.binding.stakeWidget2.setStake(stakeModel2.stake)
                }
            }
            // Kind 20 shows nothing for a SilentError. An ApiError shows its own message, or when
            // that is null a translation chosen by error code, with error_unknown for a null code.
            // Any other error finishes the request and goes to handleError.
            20 -> {
                val result: AppError = value as AppError
                if (result !is SilentError) {
                    if (result is ApiError) {
                        val error: ErrorData = result.error
                        val text: String = error.message ?: run {
                            // The context is read only when the message is null, and only the
                            // error_unknown branch uses it.
                            val context = fragment.requireContext()
                                when {
                                    error.code == "CASH_OUT_NOT_ALLOWED" ->
                                        ErrorTranslator.translate("CASH_OUT_NOT_ALLOWED")
                                    error.code == "CASH_OUT_AMOUNT_CHANGED" ->
                                        ErrorTranslator.translate("CASH_OUT_AMOUNT_CHANGED")
                                    error.code != null ->
                                        ErrorTranslator.translate(error.code ?: "")
                                    else ->
                                        ErrorTranslator.getString(
                                            R.string.error_unknown,
                                            context
                                        )
                                }
                        }
                        fragment.binding.messageWidget.showText(text)
                    } else {
                        fragment.onRequestFinished()
                        fragment.handleError(result)
                    }
                }
            }
            // Kind 21 closes the right drawer if it is visible, finishes the request and resets
            // the ticket in the view model, in that order.
            21 -> {
                (fragment.activity as? DrawerActivity)?.closeRightDrawerIfVisible()
                fragment.onRequestFinished()
                fragment.ticketViewModel.resetTicket()
            }
            // Kind 22 passes the value straight to handleError; a value that is not an AppError
            // throws on the cast.
            22 -> {
                fragment.handleError(value as AppError)
            }
            // Kind 23 accepts only NotificationToggle; any other value throws
            // NoWhenBranchMatchedException. Visibility 0 is View.VISIBLE, so a shown widget is
            // hidden and a hidden or invisible one is shown.
            23 -> {
                if (value !is NotificationToggle) {
                    throw NoWhenBranchMatchedException()
                }
                val isVisible: Boolean = (fragment.binding.notificationWidget.visibility == 0)
                fragment.binding.notificationWidget.setVisibleOrGone(!isVisible)
            }
            // Kinds 24 to 28 and any kind outside the cases above cast the value to
            // TicketPanelState and render it. A value of another type throws ClassCastException.
            24 -> {
                fragment.renderState(value as TicketPanelState)
            }
            25 -> {
                fragment.renderState(value as TicketPanelState)
            }
            26 -> {
                fragment.renderState(value as TicketPanelState)
            }
            27 -> {
                fragment.renderState(value as TicketPanelState)
            }
            28 -> {
                fragment.renderState(value as TicketPanelState)
            }
            else -> {
                fragment.renderState(value as TicketPanelState)
            }
        }
    }
}
