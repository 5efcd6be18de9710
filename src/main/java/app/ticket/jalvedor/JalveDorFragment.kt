/*
 * Runs the bet slip screen. onCreateView inflates the ticket layout. onViewCreated then sets up
 * input connections, adapters, widget listeners, click listeners and view-model observers, and
 * only then starts the loads that feed those observers. Widget and keyboard input reaches
 * handleTicketAction as BaseAction subtypes, which either changes widgets directly or calls the
 * ticket view model. Error results pass through handleTicketEvent, which picks a message and, for
 * some cases, a pending action for the reject dialog. Several actions, and dismissSheet, do
 * nothing while isJalveDorLocked reports the loaded ticket as locked.
 */
package app.ticket.jalvedor

import app.analytics.PushEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import app.ui.base.DismissibleHost
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import app.jalvedor.combination.CombinationAdapter
import config.AppConfigHolder as ConfigurationHolder
import app.ui.binding.TicketLayoutBinding
import app.ui.util.parseDoubleOrZero
import app.ui.util.setBackgroundResourceIfChanged
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import observers.observeEvent
import observers.observeResource
import app.core.model.FormErrorBase as AccountResult
import app.core.model.ApiError
import app.core.model.BonusNotificationConditionValidationFailed
import app.core.model.CancelledError
import app.core.model.NotEnoughMoneyError
import app.core.model.TicketRejected
import app.result.StateHandler
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.result.SuccessState
import jalvedor.ticket2.BackAction
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.JalvedorDividerItem
import jalvedor.ticket2.JalvedorEmptyItem
import jalvedor.ticket2.JalvedorErrorItem
import jalvedor.ticket2.JalvedorFooterItem
import jalvedor.ticket2.JalvedorLoadingItem
import jalvedor.ticket2.JalvedorSpacerItem
import jalvedor.ticket2.CloseAction
import jalvedor.ticket2.CollapseAction
import jalvedor.ticket2.ConfirmAction
import jalvedor.ticket2.DismissAction
import jalvedor.ticket2.ExpandAction
import jalvedor.ticket2.OnInitKeyboard
import jalvedor.ticket2.OnFindQuickCode
import jalvedor.ticket2.RetryAction
import jalvedor.ticket2.SetTaxOptimizationValue
import jalvedor.ticket2.ShareAction
import jalvedor.ticket2.StakeChange
import jalvedor.ticket2.StakeSystemByCombChange
import jalvedor.ticket2.StakeSystemChange
import jalvedor.ticket2.TicketAccountTypeChanged
import jalvedor.ticket2.TicketJalvedorAdapter
import jalvedor.ticket2.UpdateTicketBonusFromAccount
import app.format.NameResolver
import app.viewmodel.AccountViewModel
import app.viewmodel.JalveDorViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.JalveDorViewModel as BetSlipViewModel
import app.ticket.jalvedor.SimulationClickListener as JalveDorBindingClickListener
import app.ticket.jalvedor.NavigationClickListener as JalveDorClickListener
import app.ticket.jalvedor.SimulationEventHandler
import app.ticket.jalvedor.SimulationEventHandler as JalveDorHandler
import app.ticket.jalvedor.TicketFragmentCallback
import app.ticket.jalvedor.TicketFragmentCallback as JalveDorListener

/**
 * Bet slip screen; routes widget actions, view-model state and keyboard input through numbered
 * SimulationActions, SimulationEventHandler and TicketFragmentCallback callbacks, so each number must match the
 * branch it is meant to reach.
 */
class JalveDorFragment : BaseHiltFragment(), DismissibleHost {

    /**
     * Assigned in onCreateView and read by nearly every method, including onDestroy, so every
     * caller relies on onCreateView having already run.
     */
    lateinit var binding: TicketLayoutBinding

    /**
     * All four connections stay null until onViewCreated builds them from the matching widget
     * inputs. OnInitKeyboard hands one of them to the on-screen keyboard, so that key presses
     * write into that field.
     */
    var paymentInputConnection: InputConnection? = null
    var stakeInputConnection: InputConnection? = null
    var stakeByCombInputConnection: InputConnection? = null
    var fastCodeInputConnection: InputConnection? = null

    /**
     * Built in onViewCreated. loadSimulationUrl reaches it through a safe call, so a URL that
     * arrives while it is null is not loaded.
     */
    var simulationController: WebViewHolder? = null

    /**
     * Typed AccountViewModel. It supplies refreshBalance, fetchAccount, the account stream and the
     * chat-user stream observed in onViewCreated.
     */
    private val jalveDorViewModel: AccountViewModel by viewModels()

    /**
     * JalveDorViewModel under the BetSlipViewModel alias. It owns the ticket state streams and
     * receives every stake, refresh and ticket command sent from this fragment.
     */
    val ticketViewModel: BetSlipViewModel by viewModels()

    /**
     * Declared without `by`, so this holds the Lazy itself, and the DashboardViewModel is created
     * only when its value is first read.
     */
    val secondaryViewModel = viewModels<DashboardViewModel>()

    // Appends a zero to values that contain a decimal separator, e.g. "1." becomes "1.0"
    fun padDecimalWithZero(value: String): String {
        // A zero is appended whenever a separator appears, even with digits after it: "1.5"
        // becomes "1.50", which parses to the same 1.5. Input without a separator, such as "5", is
        // returned unchanged.
        return when {
            value.contains(".") || value.contains(",") -> "${value}0"
            else -> value
        }
    }

    /**
     * Checks the result's subtypes in order, and the first match decides the outcome. Any subtype
     * not listed ends in displayError.
     */
    fun handleTicketEvent(e: AccountResult) {
        if (e is ApiError) {
            val response = e.errorResponse
            // Server-provided messages win. Only when this returns null is a text derived from the
            // error code.
            var message = response.getErrorMessagesOrEmpty()
            if (message == null) {
                val context = requireContext()
                // Both named codes, and any other non-null code, are passed to resolveAlias with
                // the code itself. Only a null code falls back to the localized unknown-error
                // text.
                val key = when (response.getErrorCode()) {
                    "CASH_OUT_NOT_ALLOWED" -> NameResolver.resolveAlias("CASH_OUT_NOT_ALLOWED")
                    "CASH_OUT_AMOUNT_CHANGED" -> NameResolver.resolveAlias("CASH_OUT_AMOUNT_CHANGED")
                    else -> if (response.getErrorCode() != null) {
                        NameResolver.resolveAlias(response.getErrorCode() ?: "")
                    } else {
                        NameResolver.resolveResourceName(R.string.error_unknown, context)
                    }
                }
                // Each branch has already translated its text, so it is used as it is.
                message = key
            }
            // This branch leaves the dialog's pendingAction as it was, whereas the
            // NotEnoughMoneyError and first-load TicketRejected branches replace it.
            binding.ticketRejectDialog.showMessage(message)
            // A null error code is logged as an empty string.
            PushEventTracker.logTicketError(response.getErrorCode().orEmpty())

        } else if (e is NotEnoughMoneyError) {
            // The dialog's pending action is replaced here, then the localized not-enough-money
            // message is shown.
            binding.ticketRejectDialog.pendingAction = SimulationActions(this, 4)
            binding.ticketRejectDialog.showMessage(getLocalizedString(R.string.no_enough_money))
        } else if (e is CancelledError) {
            // a cancelled request shows nothing
        } else if (e is TicketRejected) {
            val error = e.message
            // Tickets are reloaded on every rejection, before the firstLoad check decides how the
            // rejection is presented.
            ticketViewModel.reloadTickets()

            // On first load the rejection is shown in the dialog, falling back to "Ticket
            // <status>" when the message is null. Otherwise no dialog appears: the keyboard is
            // closed and the drawers are shut.
            if (ticketViewModel.firstLoad) {

                binding.ticketRejectDialog.pendingAction = SimulationActions(this, 5)
                binding.ticketRejectDialog.showMessage(error ?: "Ticket ${e.status}")
                PushEventTracker.logTicketError(e.status)

            } else {
                // Re-enters the dispatcher with JalvedorErrorItem, which hides the keyboard,
                // clears focus and refreshes the details widget.
                handleTicketAction(JalvedorErrorItem.INSTANCE)
                (activity as BaseActivity?)?.closeDrawers()
            }

        } else if (e is BonusNotificationConditionValidationFailed) {
            (activity as? BaseActivity)?.showBonusConditionValidationWidget(
                { SimulationEventHandler(this, 6).invoke(it) },
                e.errorResponse.getErrorMessagesOrEmpty() ?: ""
            )
        } else {
            // Catches every other AccountResult subtype, including ones this method does not name.
            displayError(
                e
            )
        }
    }

    /**
     * Hides the accept/decline panel, its group and the overview dialog. ExpandAction calls this
     * before resetting the details views.
     */
    fun hideTicketPanels() {
        binding.ticketAcceptDeclineDialog.visibility = View.GONE
        binding.ticketAcceptDeclineDialogGroup.visibility = View.GONE
        binding.ticketOverviewDialog.visibility = View.GONE
    }

    /**
     * Returns true only when ticketData holds a SuccessState whose data is a non-null TicketUI
     * reporting isLockJalveDor. A null value, null state, non-success state or null data all give
     * false.
     */
    fun isJalveDorLocked(): Boolean {
        return ticketViewModel.ticketData.value?.state?.let {
            if (it is SuccessState) {
                (it.data as TicketUI?)?.isLockJalveDor() ?: false
            } else {
                false
            }
        } ?: false
    }

    /**
     * Central dispatcher for every bet slip action; several branches call back into
     * JalvedorErrorItem to close the keyboard and refresh the details widget.
     */
    fun handleTicketAction(ticketItem: BaseAction) {
        // The widgets are read once from binding and reused by the branches below.
        val fastCodeWidget = binding.ticketFastCodeWidget
        val stakeByCombWidget = binding.widgetStakeByComb
        val numericTicketKeyboardWidget = binding.keyboard
        val ticketDetailsWidget = binding.widgetTicketDetails
        // The when is used as a statement, so an action type that no branch matches has no effect.
        when (ticketItem) {
            is OnInitKeyboard -> {
                numericTicketKeyboardWidget.setVisibleOrGone(true)
                // The field type strings match the ones given to widgetStake.setup in
                // onViewCreated. Any other string, including "STAKE_BY_COMB_FILED", selects the
                // stake-by-combination connection.
                val type = when (ticketItem.fieldType) {
                    "STAKE_FILED" -> stakeInputConnection
                    "PAYMENT_FILED" -> paymentInputConnection
                    "FAST_CODE_WIDGET" -> fastCodeInputConnection
                    else -> stakeByCombInputConnection
                }
                numericTicketKeyboardWidget.inputConnection = type

                // Only "PAYMENT_FILED" marks the payment input as selected. Every other field
                // clears that selection.
                val isPayment = when (ticketItem.fieldType) {
                    "PAYMENT_FILED" -> true
                    else -> false
                }
                binding.widgetTicketDetails.setPaymentInputSelected(isPayment)
            }

            is StakeChange -> {
                // Example: "2," is padded to "2,0", then becomes "2.0" and parses to 2.0. That one
                // value goes both to updateStake and to the combination distribution.
                val stake = ticketItem.newValue
                // The per-combination input is cleared, so the two stake fields do not both hold a
                // value.
                stakeByCombWidget.clearInput()
                ticketViewModel.updateStake(
                    padDecimalWithZero(stake).replace(",", ".").parseDoubleOrZero()
                )
                // Distribution is skipped when the combinations list has no CombinationAdapter.
                getDistributeStakeOnCombination()?.distributeStake(
                    padDecimalWithZero(stake).replace(",", ".").parseDoubleOrZero()
                )
            }

            is StakeSystemChange -> {
                // Unlike StakeChange, this branch does not call updateStake; the value only goes
                // to the combination distribution.
                val stake = ticketItem.newValue
                stakeByCombWidget.clearInput()
                getDistributeStakeOnCombination()?.distributeStake(
                    padDecimalWithZero(stake).replace(",", ".").parseDoubleOrZero()
                )

            }

            is StakeSystemByCombChange -> {
                // As in the other stake branches, comma is normalised to a dot before parsing;
                // unparsable input becomes 0.
                val stake = padDecimalWithZero(ticketItem.newValue).replace(",", ".").parseDoubleOrZero()
                // Receives the same parsed double the other stake branches compute.
                ticketViewModel.changeStakeForPrideRo(stake)
            }

            is ConfirmAction -> {
                // stakeState is observed in onViewCreated, so this post reaches that observer's
                // success path, carrying null data and true. Because postValue is used, delivery
                // happens later on the main thread, not within this call.
                ticketViewModel.stakeState.postValue(
                    StateHandler(
                        SuccessState(null, true)
                    )
                )
            }

            is TicketAccountTypeChanged -> {
                // Account tab 1 only refreshes the balance. Any other tab first checks for a
                // triggered exit bonus; if there is one, only exitBonus runs.
                if (binding.widgetTicketDetails.getSelectedAccountTab() == 1) {
                    jalveDorViewModel.refreshBalance()
                } else {
                    val triggerExitBonus = binding.widgetTicketBonus.isExitBonusTriggered()
                    if (triggerExitBonus) {
                        binding.widgetTicketBonus.exitBonus()
                    } else {
                        // Otherwise the ticket is refreshed if stale, using the accept-changes
                        // checkbox and wallet type. The views are then refreshed, the bonus is
                        // reset and the keyboard is closed.
                        ticketViewModel.refreshIfStale(
                            binding.widgetTicketDetails.isAcceptChangesChecked(),
                            binding.widgetTicketDetails.getWalletType()
                        )
                        ticketDetailsWidget.refreshViews()
                        binding.widgetTicketBonus.resetBonus()

                        handleTicketAction(JalvedorErrorItem.INSTANCE)
                    }

                }
            }

            is UpdateTicketBonusFromAccount -> {
                // Bonus constraints are shown only when the last ticket carries
                // bonusConstrainsForSolreDor and the wallet type is 1. Both conditions must hold.
                binding.widgetTicketBonus.setVisibleBonusConstraints(
                    binding.widgetTicketDetails.lastTicket?.bonusConstrainsForSolreDor != null &&
                        binding.widgetTicketDetails.getWalletType() == 1
                )
                // The flag is whether bonus info shows for the selected account.
                binding.widgetTicketBonus.setValueVisibleBonusFromAccount(ticketItem.value)
            }

            is SetTaxOptimizationValue -> {
                val on = ticketItem.value
                // The tax-optimization flag is passed straight to setCUSTOM3.
                ticketViewModel.setCUSTOM3(on)
            }

            is ShareAction -> {
                // finishFirstLoad runs before startCashout.
                ticketViewModel.finishFirstLoad()
                ticketViewModel.startCashout()
            }

            is RetryAction -> {
                ticketViewModel.refreshTicket()
            }

            is CloseAction -> {
                ticketViewModel.closeTicket()
            }

            is BackAction -> {
                // Matches the non-bonus path of TicketAccountTypeChanged, except that the bonus
                // widget is not reset.
                ticketViewModel.refreshIfStale(
                    binding.widgetTicketDetails.isAcceptChangesChecked(),
                    binding.widgetTicketDetails.getWalletType()
                )

                ticketDetailsWidget.refreshViews()
                handleTicketAction(JalvedorErrorItem.INSTANCE)
            }

            is ExpandAction -> {
                hideTicketPanels()
                // hideTicketPanels has already hidden the overview dialog; this assignment sets
                // the same state again.
                binding.ticketOverviewDialog.visibility = View.GONE
                ticketDetailsWidget.resetViews()
                // Expanding ends first-load mode and then requests a fresh ticket.
                ticketViewModel.finishFirstLoad()
                ticketViewModel.refreshTicket()
            }

            is DismissAction -> {
                // While the ticket is locked, dismissing leaves the keyboard, focus and fast-code
                // field untouched. Unlocked, the fast-code widget is reset with false, whereas
                // JalvedorFooterItem resets it with true.
                if (!isJalveDorLocked()) {
                    numericTicketKeyboardWidget.visibility = View.GONE
                    ticketDetailsWidget.clearInputFocus()
                    fastCodeWidget.reset(false)
                }
            }

            is CollapseAction -> {
                // The return leaves the whole method, but since each branch is the last statement,
                // it only skips this branch's work.
                if (isJalveDorLocked()) {
                    return
                }
                numericTicketKeyboardWidget.visibility = View.GONE
                // The waiting ticket was accepted as offered (accept/decline panel without changes):
                // it is submitted again, accepting the changes.
                ticketViewModel.refreshIfStale(true, binding.widgetTicketDetails.getWalletType())
            }

            is JalvedorErrorItem -> {
                // Shared close-keyboard step that other branches and handleTicketEvent reuse
                // through recursion.
                numericTicketKeyboardWidget.visibility = View.GONE
                ticketDetailsWidget.clearInputFocus()
                ticketDetailsWidget.refreshViews()

                // The flag is set before onKeyboardClosed runs.
                ticketDetailsWidget.keyboardClosed = true
                ticketDetailsWidget.onKeyboardClosed()
            }

            is JalvedorEmptyItem -> {
                // Locked tickets ignore this action; otherwise it is handed to the view model.
                if (isJalveDorLocked()) {
                    return
                }
                ticketViewModel.onEmptyItemAction()
            }

            is JalvedorDividerItem -> {
                // Hides the overview, closes the keyboard, then closes the activity's drawers when
                // the host is a BaseActivity.
                binding.ticketOverviewDialog.visibility = View.GONE
                handleTicketAction(JalvedorErrorItem.INSTANCE)
                (activity as? BaseActivity)?.closeDrawers()
            }

            is JalvedorLoadingItem -> {
                // Locked tickets ignore this action; otherwise it is handed to the view model.
                if (isJalveDorLocked()) {
                    return
                }
                ticketViewModel.onLoadingItemAction()
            }

            is JalvedorFooterItem -> {
                // Locked tickets keep the fast-code field as it is.
                if (isJalveDorLocked()) {
                    return
                }
                fastCodeWidget.reset(true)
            }

            // The fast-code field's code: the ticket shared under it fills the slip (fastCodeState).
            is OnFindQuickCode -> {
                // The code is passed through unchanged.
                ticketViewModel.findQuickCode(ticketItem.code)
            }

            is JalvedorSpacerItem -> {
                // Only the overview dialog is hidden; the keyboard and focus stay as they are.
                binding.ticketOverviewDialog.visibility = View.GONE
            }
        }
    }

    /**
     * Returns null when the list has no adapter or an adapter of another type, which makes the
     * stake branches skip distribution.
     */
    private fun getDistributeStakeOnCombination(): CombinationAdapter? {
        return binding.recyclerViewCombinationsList.adapter as? CombinationAdapter
    }

    /**
     * The two views are toggled oppositely. simpleTicket becomes invisible but keeps its layout
     * space, while flashBet is removed from layout entirely.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.simpleTicket.setVisibleOrInvisible(visible)
        binding.flashBet.setVisibleOrGone(!visible)
    }

    /**
     * Example: "sim?a=1" becomes "sim?a=1&locale=<lang>" and "sim" becomes "sim?locale=<lang>",
     * where <lang> is LanguageUtil.selectedLanguage().
     */
    fun loadSimulationUrl(url: String) {
        // setProgressVisible(false) runs even when simulationController is null and nothing gets
        // loaded.
        setProgressVisible(false)
        val urlWithLang =
            if (url.contains("?")) "$url&locale=" + LanguageUtil.selectedLanguage() else "$url?locale=" + LanguageUtil.selectedLanguage()
        simulationController?.webView?.loadUrl(urlWithLang)
    }

    /**
     * Tab 0 always uses the default gradient and hides the empty view. Other tabs show the empty
     * view only when the items adapter is missing or has zero items.
     */
    fun updateBackground(tabIndex: Int) {
        if (tabIndex == 0) {
            binding.emptyFlashBet.visibility = View.GONE
            R.drawable.default_gradient_background.setBackgroundResourceIfChanged(binding.scroll)
        } else {
            val adapter = binding.recyclerViewTicketItemsList.adapter as? TicketJalvedorAdapter
            val size = adapter?.itemCount ?: 0
            binding.emptyFlashBet.setVisibleOrGone(size == 0)
            // With a null context, or when ThemeUtil.isNM is false, the default gradient is used.
            // Under isNM, an empty list gets ticket_bg and a non-empty one gets the flash-bet
            // gradient.
            if (context?.let { ThemeUtil.isNM(it) } == true) {
                if (size == 0) {
                    R.drawable.ticket_bg.setBackgroundResourceIfChanged(binding.scroll)
                } else {
                    R.drawable.flash_bet_gradient_background.setBackgroundResourceIfChanged(binding.scroll)
                }
            } else {
                R.drawable.default_gradient_background.setBackgroundResourceIfChanged(binding.scroll)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = TicketLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads binding, so it relies on onCreateView having run for this instance.
     */
    override fun onDestroy() {
        val dialog = binding.ticketOverviewDialog
        // Exceptions thrown while cancelling either animation are swallowed, so the remaining
        // cleanup and super.onDestroy still run.
        dialog.animation1?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                // a failed cancel is ignored while the view is destroyed
            }
        }
        dialog.animation2?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
                // a failed cancel is ignored while the view is destroyed
            }
        }
        // Clearing both references stops the dialog from holding the animations after destruction.
        dialog.animation1 = null
        dialog.animation2 = null
        super.onDestroy()
    }

    /**
     * Order matters: input connections, adapters and listeners are in place, and observers are
     * registered, before the loads and initTicket start producing results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Suggestions are suppressed on the same four inputs whose connections are created
            // next.
            NumericTicketKeyboardWidget.suppressSuggestions(widgetTicketDetails.getPaymentInput())
            NumericTicketKeyboardWidget.suppressSuggestions(widgetStake.getInput())
            NumericTicketKeyboardWidget.suppressSuggestions(widgetStakeByComb.getInput())
            NumericTicketKeyboardWidget.suppressSuggestions(ticketFastCodeWidget.getInput())

            // Each connection is built with a fresh EditorInfo and kept so the custom keyboard can
            // write into that input.
            paymentInputConnection =
                widgetTicketDetails.getPaymentInput().onCreateInputConnection(EditorInfo())
            stakeInputConnection =
                widgetStake.getInput().onCreateInputConnection(EditorInfo())
            stakeByCombInputConnection =
                widgetStakeByComb.getInput().onCreateInputConnection(EditorInfo())
            fastCodeInputConnection =
                ticketFastCodeWidget.getInput().onCreateInputConnection(EditorInfo())

            simulationController = WebViewHolder(
                webViewSimulation,
                SimulationActions(this@JalveDorFragment, 2),
                SimulationActions(this@JalveDorFragment, 3)
            )

            // Disabling the item animator makes list updates redraw without change animations.
            // updateBackground reads this adapter's item count.
            recyclerViewTicketItemsList.apply {
                adapter = TicketJalvedorAdapter(
                    false,
                    false,
                    JalveDorHandler(this@JalveDorFragment, 1))
                itemAnimator = null
            }

            recyclerViewCombinationsList.apply {
                itemAnimator = null
                // A CombinationAdapter is created only when the list has none. The currency is
                // compared case-insensitively to "EUR", which is shown as the euro sign; any other
                // value is shown as given.
                if (adapter == null) {
                    val currency = com.bumptech.glide.e_2.g
                    adapter = CombinationAdapter(
                        if (currency.uppercase() == "EUR") "\u20ac" else currency,
                        JalveDorHandler(this@JalveDorFragment, 2)
                    )
                }
            }
            // The express-betting tab stays hidden when there is no initial configuration or its
            // flag is false.
            ticketMainTab.setVisibleOrGone(
                ConfigurationHolder.initialConfiguration?.enableExpressBetting ?: false
            )
            widgetTicketBonus.setListener(JalveDorListener(this@JalveDorFragment, 23))
            widgetTicketDetails.listener = TicketFragmentCallback(this@JalveDorFragment, 24)
            ticketOverviewDialog.listener = TicketFragmentCallback(this@JalveDorFragment, 25)
            // These field type strings are what OnInitKeyboard later receives and maps to an input
            // connection.
            widgetStake.setup("STAKE_FILED")
            widgetStakeByComb.setup("STAKE_BY_COMB_FILED")
            widgetStake.setListener(JalveDorListener(this@JalveDorFragment, 26))
            widgetStakeByComb.setListener(JalveDorListener(this@JalveDorFragment, 27))
            ticketFastCodeWidget.listener = TicketFragmentCallback(this@JalveDorFragment, 28)
            ticketAcceptDeclineDialog.setListener(JalveDorListener(this@JalveDorFragment, 29))

            // All labels come from getLocalizedString rather than being set in the layout.
            textViewTitle.text = getLocalizedString(R.string.label_ticket)
            widgetStake.setStakeLabel(getLocalizedString(R.string.stake))
            widgetStakeByComb.setStakeLabel(getLocalizedString(R.string.stake_by_comb))
            buttonSubmit.text = getLocalizedString(R.string.button_submit)
            tabMultiBetTicket.setText(getLocalizedString(R.string.ticket_type_multi_bet))
            tabSystemsTicket.setText(getLocalizedString(R.string.ticket_type_system))
            tabSystemInPrideRo.setText(getLocalizedString(R.string.ticket_type_system_in_system))
            textViewEmptyFlashBetTitle.text = getLocalizedString(R.string.fb_try_simulation)
            textViewEmptyFlashBetDesc1.text = getLocalizedString(R.string.fb_try_simulation_desc_1)
            textViewEmptyFlashBetDesc2.text = getLocalizedString(R.string.fb_try_simulation_desc_2)

            // Registered before the fetches below are posted, so this observer is already attached
            // when the account result arrives.
            observeResource(
                jalveDorViewModel.myAccountLiveDataMapped,
                JalveDorListener(this@JalveDorFragment, 0),
                JalveDorListener(this@JalveDorFragment, 1)
            )
            observeEvent(ticketViewModel.ticketEvent, JalveDorListener(this@JalveDorFragment, 11))
            observeResource(ticketViewModel.ticketData, JalveDorListener(this@JalveDorFragment, 15))
            observeResource(
                ticketViewModel.ticketTypeState,
                JalveDorListener(this@JalveDorFragment, 16),
                JalveDorListener(this@JalveDorFragment, 17)
            )
            observeResource(
                ticketViewModel.combinationsState,
                JalveDorListener(this@JalveDorFragment, 18),
                JalveDorListener(this@JalveDorFragment, 20)
            )
            observeResource(
                ticketViewModel.ticketItemsState,
                JalveDorListener(this@JalveDorFragment, 21),
                JalveDorListener(this@JalveDorFragment, 22)
            )
            observeResource(ticketViewModel.systemStakeState, JalveDorListener(this@JalveDorFragment, 8))
            // A refused submit (not enough money, a server error) is shown like the other results' errors.
            observeResource(ticketViewModel.paymentState, TicketFragmentCallback(this@JalveDorFragment, 19), TicketFragmentCallback(this@JalveDorFragment, 22))
            observeEvent(jalveDorViewModel.chatUserLiveDataMapped, SimulationEventHandler(this@JalveDorFragment, 0))
            // confirmState, fastCodeState and stakeState each pass a third callback, which runs a
            // SimulationActions instance.
            observeResource(
                ticketViewModel.confirmState,
                JalveDorHandler(this@JalveDorFragment, 4),
                JalveDorHandler(this@JalveDorFragment, 7),
                { SimulationActions(this@JalveDorFragment, 6).invoke() }
            )
            observeResource(ticketViewModel.taxState, JalveDorHandler(this@JalveDorFragment, 8))
            observeResource(
                ticketViewModel.fastCodeState,
                JalveDorHandler(this@JalveDorFragment, 9),
                JalveDorHandler(this@JalveDorFragment, 10),
                { SimulationActions(this@JalveDorFragment, 0).invoke() }
            )
            observeEvent(ticketViewModel.messageEvent, JalveDorListener(this@JalveDorFragment, 2))
            observeResource(
                ticketViewModel.bonusState,
                JalveDorListener(this@JalveDorFragment, 3),
                JalveDorListener(this@JalveDorFragment, 4)
            )
            // The first callback is an empty lambda, so that path does nothing for
            // accountTypeState; only the second callback acts.
            observeResource(
                ticketViewModel.accountTypeState,
                { },
                JalveDorListener(this@JalveDorFragment, 5)
            )
            observeResource(
                ticketViewModel.stakeState,
                JalveDorListener(this@JalveDorFragment, 6),
                JalveDorListener(this@JalveDorFragment, 7),
                { SimulationActions(this@JalveDorFragment, 1).invoke() }
            )
            observeResource(ticketViewModel.simulationState, JalveDorListener(this@JalveDorFragment, 9))
            observeResource(
                ticketViewModel.simulationUrlState,
                JalveDorListener(this@JalveDorFragment, 10),
                JalveDorListener(this@JalveDorFragment, 12)
            )
            observeResource(
                ticketViewModel.simulationTicketState,
                JalveDorListener(this@JalveDorFragment, 13),
                JalveDorListener(this@JalveDorFragment, 14)
            )

            // The triggers are posted only after every observer above has been registered.
            ticketViewModel.stakeInput.postValue(Unit)
            ticketViewModel.loadTickets()
            // The account is fetched (myAccountLiveDataMapped) and the stored one read (chatUserLiveDataMapped).
            jalveDorViewModel.fetchAccount()
            jalveDorViewModel.chatUserRequestLiveData.postValue(Unit)
            // Posting to cashoutRequest is the last request posted in this setup.
            ticketViewModel.cashoutRequest.postValue(Unit)

            keyboard.listener = SimulationEventHandler(this@JalveDorFragment, 3)
            // The trash and submit buttons receive the binding along with the fragment; the other
            // click listeners receive only the fragment.
            imageViewTrash.setOnClickListener(JalveDorBindingClickListener(this@JalveDorFragment, binding, 0))
            imageViewLeftArrow.setOnClickListener(JalveDorClickListener(this@JalveDorFragment, 0))
            imageViewEvtaVio.setOnClickListener(JalveDorClickListener(this@JalveDorFragment, 1))
            tabSystemsTicket.setOnClickListener(JalveDorClickListener(this@JalveDorFragment, 2))
            tabMultiBetTicket.setOnClickListener(JalveDorClickListener(this@JalveDorFragment, 3))
            tabSystemInPrideRo.setOnClickListener(JalveDorClickListener(this@JalveDorFragment, 4))
            buttonSubmit.setOnClickListener(JalveDorBindingClickListener(this@JalveDorFragment, binding, 1))
            ticketMainTab.listener = SimulationEventHandler(this@JalveDorFragment, 5)
            onboardingSimulationTicket.setListener {
                // The walkthrough's last step (or close) hides it.
                onboardingSimulationTicket.setVisibleOrGone(false)
            }
            // initTicket runs last, after every observer, listener and input connection has been
            // set.
            ticketViewModel.initTicket()
        }
    }

    /**
     * While the ticket is locked the sheet ignores dismissal. Otherwise back handling goes to the
     * activity, and only when it is a BaseActivity.
     */
    override fun dismissSheet() {
        if (isJalveDorLocked()) {
            return
        }
        (activity as? BaseActivity)?.checkBackPress()
    }
}
