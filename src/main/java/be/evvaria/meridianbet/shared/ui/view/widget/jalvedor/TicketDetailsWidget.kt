/*
 * Shows a ticket summary panel. onFinishInflate inflates widget_ticket_details, looks up each
 * required child, packs them into a TicketDetailsBinding and wires the fixed buttons, so it must
 * run before any method that touches binding. bindTicket fills labels, formatted amounts and row
 * visibilities from a TicketUI, remembers it in lastTicket, and installs the stake-field, submit,
 * account-tab, tax-optimisation and quick-stake listeners. User actions are reported as BaseAction
 * values through listener, either directly or through dispatchEvent. Account data arrive
 * separately through updateAccountBalances and setStandardAccountIfHasMoney, which share account,
 * selectedBalance and visibleBonusFromAccount with the tab listener that bindTicket installs.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import app.ui.binding.TicketDetailsBinding
import app.format.NameResolver
import app.format.OddsFormatter
import app.format.TicketFormatUtils
import app.ui.util.parseDoubleOrZero
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.session2.NotificationState
import config.AppConfigHolder
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.JalvedorLoadingItem
import jalvedor.ticket2.JalvedorFooterItem
import jalvedor.ticket2.OnInitKeyboard
import jalvedor.ticket2.JalvedorEmptyItem
import jalvedor.ticket2.SetTaxOptimizationValue
import jalvedor.ticket2.StakeChange
import jalvedor.ticket2.TicketAccountTypeChanged
import jalvedor.ticket2.UpdateTicketBonusFromAccount
import com.bumptech.glide.e_2
import co.codemind.meridianbet.pe.R as AppR
import java.util.Locale

/**
 * Jalvedor summary panel. It inflates its own layout in onFinishInflate, fills it from a TicketUI
 * in bindTicket, and reports every user action as a BaseAction through listener.
 */
class TicketDetailsWidget constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        /**
         * Tab index that resetSolreDor selects. updateAccountBalances labels index 0 as the cash
         * account.
         */
        const val DEFAULT_TAB = 0
    }

    /**
     * Set once in onFinishInflate. A call that reads binding before inflation has finished throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketDetailsBinding
    /**
     * Whether groupExpandedItems is shown. toggleExpanded flips it, and setVisibilities reapplies
     * it on every bind, so the choice survives rebinding.
     */
    private var expanded = false
    /**
     * Whether the account tab strip is shown. toggleTaxOptimisation flips it. The automatic tab
     * switches set it to true without touching the strip's visibility.
     */
    private var arrowExpanded = false

    /**
     * Receives the actions the panel reports. While it is null, every ?.invoke call drops its
     * event.
     */
    @JvmField var listener: ((event: BaseAction) -> Unit)? = null
    /**
     * Last account passed to updateAccountBalances or setStandardAccountIfHasMoney. The tab
     * listener and resetSolreDor redraw the balances from it.
     */
    private var account: MyAccountUI? = null
    /**
     * Amount of the account on the currently selected tab, as computed by the last
     * updateAccountBalances with a non-null account. The all-in button stakes this value, which is
     * 0.0 until an account is known.
     */
    @JvmField var selectedBalance: Double = 0.0
    /**
     * Holds the five quick-stake buttons once onFinishInflate ends. The all-in click clears their
     * selected state through this list.
     */
    var buttons: MutableList<Button> = mutableListOf()
    var lastTicket: TicketUI? = null
    /**
     * Last value passed to updateTaxOptimisation. It is one of five conditions that must all hold
     * before widgetTaxOptimization is shown.
     */
    var visibleTaxOptimization: Boolean = false
    /**
     * Recomputed on each bind from ticket.isVisibleTaxOptimisation().
     */
    var ticketHasTicketOptimisation: Boolean = false
    /**
     * Starts true. The tab listener sets it from showBonusInfoForBonusTicket when tab 1 is picked
     * and to true for any other tab. It gates groupMaxWinning, groupBonus and the label of the
     * no-bonus row.
     */
    var visibleBonusFromAccount = true
    /**
     * False when the configuration lists no payin steps. In that case setSeparatorVisible always
     * hides groupPayin, whatever it is asked.
     */
    var visibleButtons = true
    /**
     * True until a bind copies the ticket's payin into the stake field. resetViews sets it back to
     * true.
     */
    var firstTimeBind = true
    /**
     * Read once, when the widget is constructed, from activeTicketTax. It is false when no initial
     * configuration is held at that moment.
     */
    var enableTaxOptimisationInConfig =
        AppConfigHolder.initialConfiguration?.activeTicketTax ?: false

    /**
     * Maps a string resource id to display text. Every label in the panel goes through it, and the
     * default set in init resolves ids through NameResolver with this view's context.
     */
    lateinit var translator: (Int) -> String

    init {
        translator = { NameResolver.resolveResourceName(it, context) }
    }

    /**
     * Applies every visibility that depends on the ticket or on panel state. bindTicket and the
     * tab listener call it after their other updates. groupNoBonus follows only bonusAmount, while
     * groupBonus also needs visibleBonusFromAccount. For example, with bonusAmount 5.0 on tab 1
     * and showBonusInfoForBonusTicket false, the no-bonus row stays visible and the bonus row
     * hides.
     */
    private fun setVisibilities(ticketUI: TicketUI) {
        binding.apply {
            groupPayinTax.setVisibleOrGone(ticketUI.showPayinTax)
            groupMaxPayoutTax.setVisibleOrGone(ticketUI.showMaxPayoutTax)
            groupMinPayoutTax.setVisibleOrGone(ticketUI.showMinPayoutTax)
            groupMaxWinning.setVisibleOrGone(visibleBonusFromAccount)
            // Overwrites the no_bonus_money label that bindTicket sets. When
            // visibleBonusFromAccount is false, groupMaxWinning is gone and this row reads
            // max_winnings instead.
            textNoBonusMoney.text =
                if (visibleBonusFromAccount) translator(R.string.no_bonus_money) else translator(R.string.max_winnings)
            groupMinWinning.setVisibleOrGone(ticketUI.showMinimumBetwin)
            groupBonus.setVisibleOrGone(ticketUI.bonusAmount != null && visibleBonusFromAccount)
            groupNoBonus.setVisibleOrGone(ticketUI.bonusAmount != null)
            groupExpandedItems.setVisibleOrGone(expanded)
            // System-in-system tickets hide the stake field. bindTicket then copies the ticket's
            // payin into it on every bind.
            inputStake.setVisibleOrGone(!ticketUI.isSystemInSystem)
            // The loyalty row needs both a positive fakeLoyaltyBonusForTax and the client
            // tax-calculation flag. A missing configuration counts as the flag being off.
            val isClientTaxCalculationEnabled = AppConfigHolder.initialConfiguration?.enableClientTaxCalculationForBettingTickets ?: false
            groupFakeBonusLoyalty.setVisibleOrGone(ticketUI.fakeLoyaltyBonusForTax > 0.0 && isClientTaxCalculationEnabled)
        }
    }

    fun getPaymentInput() = binding.inputStake.getInput()

    /**
     * Index of the selected account tab. updateAccountBalances treats 0 as cash, 1 as the bonus
     * account and any other index as sport bonus.
     */
    fun getSelectedAccountTab() = binding.accountTabs.getSelectedTab()

    fun getWalletType() = binding.accountTabs.getSelectedTab()

    /**
     * Rebuilds the whole panel from one ticket, and refreshViews may run it again for the same
     * ticket. It records the ticket, recomputes visibleButtons and ticketHasTicketOptimisation,
     * rewrites every label and amount, reinstalls the listeners, and caps the tax-optimisation
     * split. Only after all that does it decide whether the stake field is overwritten from
     * ticket.payin.
     */
    @SuppressLint("SetTextI18n")
    fun bindTicket(ticket: TicketUI) {
        lastTicket = ticket
        val ticketMoneyPayinSteps =
            AppConfigHolder.initialConfiguration?.ticketMoneyPayinSteps ?: emptyList()
        // Recomputed from the configuration on each bind. setSeparatorVisible reads it.
        visibleButtons = ticketMoneyPayinSteps.isNotEmpty()
        ticketHasTicketOptimisation = ticket.isVisibleTaxOptimisation()
        with(binding) {
            buttonLastTicket.text = translator(R.string.button_last_ticket)
            switchAcceptAllLabel.text = translator(R.string.accept_odds_change)
            textTotalOdd.text = translator(R.string.total_odd)
            btnQuickBet.text = translator(R.string.button_fast_bet)
            buttonFastCode.text = translator(R.string.fast_code)
            textMinWinnings.text = translator(R.string.min_winnings)
            textMaxWinnings.text = translator(R.string.max_winnings)
            textNoBonusMoney.text = translator(R.string.no_bonus_money)
            textBonusValue.text = translator(R.string.bonus_value)
            textPayInTax.text = translator(R.string.payin_tax)
            textPayoutTax.text = translator(R.string.payout_tax)
            textPayoutMinTax.text = translator(R.string.min_payout_tax)
            textPayoutMaxTax.text = translator(R.string.max_payout_tax)
            textViewFakeBonusLoyalty.text = translator(R.string.label_bonus_loyalty)
            textViewNumberOfSelections.text = translator(R.string.ticket_number_of_selections) + ":"
            // If e_2.g uppercases to EUR, the euro sign is passed. Otherwise e_2.g is passed as it
            // stands. The same choice is made for currency just below.
            inputStake.setCurrency(if (e_2.g.uppercase()
                    .equals("EUR")
            ) "€" else e_2.g)
            textNumberOfCombination.text = translator(R.string.label_combinations)
            buttonPayinAllIn.text = translator(R.string.ticket_button_all_in)
            val currency =
                if (e_2.g.uppercase().equals("EUR")) "€" else e_2.g
            // Each amount is formatted by formatTwoDecimalsCeiling, then setAmountText appends a
            // space and the currency.
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(ticket.maximumPotentialPayout),
                " ",
                currency,
                textValueMaxWinnings
            )
            textValueTotalOdd.setText(OddsFormatter.formatOdds(ticket.maximumPrice, false))
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.bonusAmount ?: 0.0
                ), " ", currency, textValueBonusValue
            )
            buttonSubmit.updatePayout(TicketFormatUtils.formatTwoDecimalsCeiling(ticket.maximumPotentialPayout))
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(ticket.minimumBetwin),
                " ",
                currency,
                textValueMinWinnings
            )
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(ticket.minimumBetwinTax),
                " ",
                currency,
                textPayoutMinTaxValue
            )
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(ticket.maximumBetwinTax),
                " ",
                currency,
                textPayoutMaxTaxValue
            )
            setAmountText(
                ticket.noBonusValue?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it) },
                " ",
                currency,
                textValueNoBonusMoney
            )
            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(ticket.payinTax),
                " ",
                currency,
                textPayInTaxValue
            )

            setAmountText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.fakeLoyaltyBonusForTax
                ),
                " ",
                currency,
                textViewFakeBonusLoyaltyValue
            )
            // The combinations row appears only for more than one combination. For example, 6
            // combinations show the row and 1 hides it.
            groupCombination.setVisibleOrGone(ticket.numberOfCombinations > 1)
            textNumberOfCombinationValue.setText("${ticket.numberOfCombinations}")
            // Counts only selection items, regular or virtual. Any other entry in ticketItems is
            // left out of the number shown.
            textViewNumberOfSelectionsValue.text = "${
                ticket.ticketItems.filter { it is TicketVirtualItemSelectionUI || it is TicketItemSelectionUI }.size
            }"
            inputStake.setCurrency(if (e_2.g.uppercase(Locale.ROOT)
                    .equals("EUR")
            ) "€" else e_2.g)
            buttonSubmit.updatePayout(TicketFormatUtils.formatTwoDecimalsCeiling(ticket.maximumPotentialPayout))
            // These assignments replace the listeners on every bind, so only the lambdas from the
            // latest bind are active. Both forward their events through dispatchEvent.
            inputStake.listener = { dispatchEvent(it) }
            buttonSubmit.listener = { dispatchEvent(it) }
            // Runs when the user picks an account tab. It captures this bind's ticket, and the
            // next bind replaces it with a listener for the newer ticket. Position 1 takes its
            // bonus visibility from showBonusInfoForBonusTicket, which is false without a
            // configuration. Every other position shows the bonus.
            accountTabs.listener = { position: Int ->
                val value =
                    if (position == 1) AppConfigHolder.initialConfiguration?.showBonusInfoForBonusTicket
                        ?: false else true
                visibleBonusFromAccount = value
                listener?.invoke(UpdateTicketBonusFromAccount(value))
                toggleTaxOptimisation()
                updateAccountBalances(account)
                updateTaxOptimisation(visibleTaxOptimization)
                if (visibleTaxOptimization && ticketHasTicketOptimisation && enableTaxOptimisationInConfig) {
                    // On a non-cash tab the split is forced to 1. On tab 0 it returns to the
                    // recommended number, replacing any earlier choice. For example, with
                    // recommended 3, tab 2 gives 1 and going back to tab 0 gives 3. The new value
                    // is reported through the tax widget's own listener.
                    widgetTaxOptimization.chosenSplitTicketNumber =
                        if (accountTabs.getSelectedTab() > 0) 1 else widgetTaxOptimization.recommendedSplitTicketNumber
                    widgetTaxOptimization.loaded = true
                    widgetTaxOptimization.refresh()
                    widgetTaxOptimization.listener?.invoke(SetTaxOptimizationValue(widgetTaxOptimization.chosenSplitTicketNumber))
                }
                setVisibilities(ticket)
                buttonSubmit.setEnableSolreDorConstraints(
                    position != 1 || ticket.bonusConstrainsForSolreDor?.isFullFit() ?: true)
                listener?.invoke(TicketAccountTypeChanged(position, ticket))
            }
            // The chosen split defaults to the recommended one and never exceeds it. For example,
            // with recommended 4, a missing chosen number gives 4 and a chosen 2 stays 2.
            widgetTaxOptimization.recommendedSplitTicketNumber = ticket.recommendedSplitTicketNumber
            widgetTaxOptimization.chosenSplitTicketNumber = ticket.chosenSplitTicketNumber ?: ticket.recommendedSplitTicketNumber
            if (widgetTaxOptimization.chosenSplitTicketNumber > widgetTaxOptimization.recommendedSplitTicketNumber) {
                widgetTaxOptimization.chosenSplitTicketNumber = widgetTaxOptimization.recommendedSplitTicketNumber
            }
            // A non-null chosen number from the ticket is written back after the cap, still capped
            // at the recommended one. For example, with recommended 3 and chosen 5, the widget
            // ends with 3.
            ticket.chosenSplitTicketNumber?.let {
                widgetTaxOptimization.chosenSplitTicketNumber = minOf(it, widgetTaxOptimization.recommendedSplitTicketNumber)
            }
            widgetTaxOptimization.refresh()
            // widgetTaxOptimization shows only when all five conditions hold: the flag from
            // updateTaxOptimisation, ticket support, the configuration switch, tab 0 selected, and
            // text in the stake field. An empty stake field hides it even on the cash account.
            val etValueNotEmpty = inputStake.getInput().getText().toString().isNotEmpty()
            widgetTaxOptimization.setVisibleOrGone(visibleTaxOptimization && ticketHasTicketOptimisation && enableTaxOptimisationInConfig && accountTabs.getSelectedTab() == 0 && etValueNotEmpty)
            setVisibilities(ticket)

            // The first five configured steps map to the five quick-stake buttons. Button n is
            // shown only when the list has at least n entries, so three steps show buttons 1 to 3.
            // A missing step yields null, so its hidden button's click does nothing.
            val ticketMoneyPayinSteps =
                AppConfigHolder.initialConfiguration?.ticketMoneyPayinSteps ?: emptyList()
            buttonPayin1.setVisibleOrGone(ticketMoneyPayinSteps.isNotEmpty())
            buttonPayin1.text = getPayinStep(0, ticketMoneyPayinSteps).toString()
            // A click writes the step into the stake field through setPayin. It then reports the
            // same value, formatted by formatTwoDecimalsCeiling, as a StakeChange.
            buttonPayin1.setOnClickListener {
                getPayinStep(0, ticketMoneyPayinSteps)?.let { step ->
                    setPayin(step)
                    listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(step)))
                }
            }
            buttonPayin2.setVisibleOrGone(ticketMoneyPayinSteps.size > 1)
            buttonPayin2.text = getPayinStep(1, ticketMoneyPayinSteps).toString()
            buttonPayin2.setOnClickListener {
                getPayinStep(1, ticketMoneyPayinSteps)?.let { step ->
                    setPayin(step)
                    listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(step)))
                }
            }
            buttonPayin3.setVisibleOrGone(ticketMoneyPayinSteps.size > 2)
            buttonPayin3.text = getPayinStep(2, ticketMoneyPayinSteps).toString()
            buttonPayin3.setOnClickListener {
                getPayinStep(2, ticketMoneyPayinSteps)?.let { step ->
                    setPayin(step)
                    listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(step)))
                }
            }
            buttonPayin4.setVisibleOrGone(ticketMoneyPayinSteps.size > 3)
            buttonPayin4.text = getPayinStep(3, ticketMoneyPayinSteps).toString()
            buttonPayin4.setOnClickListener {
                getPayinStep(3, ticketMoneyPayinSteps)?.let { step ->
                    setPayin(step)
                    listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(step)))
                }
            }
            buttonPayin5.setVisibleOrGone(ticketMoneyPayinSteps.size > 4)
            buttonPayin5.text = getPayinStep(4, ticketMoneyPayinSteps).toString()
            buttonPayin5.setOnClickListener {
                getPayinStep(4, ticketMoneyPayinSteps)?.let { step ->
                    setPayin(step)
                    listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(step)))
                }
            }

            // Replaces the ticket_button_all_in label set earlier in this bind with btn_all.
            buttonPayinAllIn.text = translator(R.string.btn_all)
            // Deselects every quick-stake button and stakes selectedBalance, which is the balance
            // of the tab chosen at the last updateAccountBalances with an account, or 0.0 if there
            // was none.
            buttonPayinAllIn.setOnClickListener {
                for (i in buttons.indices) buttons[i].isSelected = false
                setPayin(selectedBalance)
                listener?.invoke(StakeChange(TicketFormatUtils.formatTwoDecimalsCeiling(selectedBalance)))
            }
            // Applies the same SolreDor rule as the tab listener, using the tab selected at bind
            // time.
            buttonSubmit.setEnableSolreDorConstraints(accountTabs.getSelectedTab() != 1 || ticket.bonusConstrainsForSolreDor?.isFullFit() ?: true)
            // As setPayinAmount (the waiting states): a ticket staked above zero can be submitted again
            buttonSubmit.setEnable(ticket.payin > 0.0)

            val payin = inputStake.getInput().getText().toString()
            // The condition reads as (empty field and first bind) or system-in-system. A
            // system-in-system ticket, whose stake field setVisibilities hides, always gets its
            // payin copied in. Any other ticket fills only an empty field on the first bind after
            // creation or resetViews, so a stake typed later survives refreshes.
            if (payin.isEmpty() && firstTimeBind || ticket.isSystemInSystem) {
                firstTimeBind = false
                setPayin(ticket.payin)
            }
            if (ticket.forceUpdatePayin) {
                // Once: refreshViews binds the same ticket again, which must not undo a stake
                // typed since.
                ticket.forceUpdatePayin = false
                setPayin(ticket.payin)
                // When payin is 0.0, the reported stake falls back to "100.00", while the field
                // itself receives the formatted 0.0.
                listener?.invoke(
                    StakeChange(
                        if (ticket.payin == 0.0) "100.00" else TicketFormatUtils.formatTwoDecimalsCeiling(
                            ticket.payin
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns the step at index i, or null past the end of the list. i must not be negative, since
     * a negative index reaches list[i] and throws IndexOutOfBoundsException.
     */
    fun getPayinStep(i: Int, list: List<Double>): Double? {
        return if (i >= list.size) null else list[i]
    }

    /**
     * Synchronized on this widget. Numeric stakes set by bindTicket, the quick-stake and all-in
     * buttons, and setPayinAmount pass through here and are formatted by formatTwoDecimalsCeiling.
     * setPayinValue and resetViews write the field directly.
     */
    @Synchronized
    fun setPayin(value: Double) {
        binding.inputStake.setData(
            TicketFormatUtils.formatTwoDecimalsCeiling(value)
        )
    }

    /**
     * Flips the extra rows and swaps the green triangle to match. The state survives rebinding
     * because setVisibilities reads expanded.
     */
    fun toggleExpanded() {
        expanded = !expanded
        binding.groupExpandedItems.setVisibleOrGone(expanded)
        binding.imageViewExpand.setImageDrawable(
            context.getDrawable(
                if (expanded) {
                    R.drawable.ic_triangle_green_up
                } else {
                    R.drawable.ic_triangle_green_down
                }
            )
        )
    }

    fun clearInputFocus() {
        binding.inputStake.getInput().clearFocus()
    }

    // The bet slip's keypad state (JalveDorFragment): whether the payin field is the keypad's
    // target, and the keypad having been closed.
    var keyboardClosed = false

    /**
     * Changes only the selected state of the stake input. Focus is left unchanged.
     */
    fun setPaymentInputSelected(selected: Boolean) {
        binding.inputStake.getInput().isSelected = selected
    }

    // Once the keypad is closed, no field stays selected or focused.
    fun onKeyboardClosed() {
        // Does nothing unless the caller has set keyboardClosed to true beforehand.
        if (keyboardClosed) {
            setPaymentInputSelected(false)
            clearInputFocus()
        }
    }

    // Redraws the last bound ticket.
    fun refreshViews() {
        // Does nothing before the first bindTicket. A typed stake is kept, because by then the
        // field is non-empty and firstTimeBind is false.
        lastTicket?.let { bindTicket(it) }
    }

    // Back to a fresh slip: the payin field is emptied and the next bound ticket's payin is copied in.
    fun resetViews() {
        // Writes only an empty value here. The new ticket's payin appears at the next bindTicket.
        binding.inputStake.setPaymentValue("")
        firstTimeBind = true
    }

    /**
     * Shows or hides the account tab strip and flips the grey arrow. While
     * NotificationState.isVisible is set, it returns early and changes neither arrowExpanded nor
     * the strip.
     */
    fun toggleTaxOptimisation() {

        if (NotificationState.isVisible) {
            return
        }

        arrowExpanded = !arrowExpanded
        binding.accountTabs.setVisibleOrGone(arrowExpanded)
        binding.imageViewCashShowMore.setImageResource(
            if (arrowExpanded) {
                R.drawable.ic_arrow_grey_up
            } else {
                R.drawable.ic_arrow_grey_down
            }
        )
    }

    /**
     * Hides the quick-stake row group. setSeparatorVisible can show it again when payin steps are
     * configured.
     */
    fun hideProgress() {
        binding.groupPayin.visibility = View.GONE
    }

    /**
     * Inflates the layout into this view and builds the binding. This must finish before
     * bindTicket or any other method that uses binding. A missing child throws with its resource
     * name, so the layout and these lookups must change together. Listeners that need no ticket
     * are set here once, and the ticket-dependent ones are set in bindTicket.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching and then added with addView, so rootView is the layout's own
        // root rather than this widget.
        val rootView = layoutInflater.inflate(AppR.layout.widget_ticket_details, this, false)
        addView(rootView)

        // Looks up a direct child of the inflated layout and fails with the resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val accountTabs = requireChild<TicketAccountTypesWidget>(AppR.id.account_tabs)
        val btnQuickBet = requireChild<Button>(AppR.id.btn_quick_bet)
        val buttonFastCode = requireChild<Button>(AppR.id.button_fast_code)
        val buttonLastTicket = requireChild<Button>(AppR.id.button_last_ticket)
        val buttonPayin1 = requireChild<Button>(AppR.id.button_payin_1)
        val buttonPayin2 = requireChild<Button>(AppR.id.button_payin_2)
        val buttonPayin3 = requireChild<Button>(AppR.id.button_payin_3)
        val buttonPayin4 = requireChild<Button>(AppR.id.button_payin_4)
        val buttonPayin5 = requireChild<Button>(AppR.id.button_payin_5)
        val buttonPayinAllIn = requireChild<Button>(AppR.id.button_payin_all_in)
        val buttonSubmit = requireChild<TicketPaymentButtonWidget>(AppR.id.button_submit)
        val groupBonus = requireChild<Group>(AppR.id.group_bonus)
        val groupCombination = requireChild<Group>(AppR.id.group_combination)
        val groupExpandedItems = requireChild<ConstraintLayout>(AppR.id.group_expanded_items)
        val groupFakeBonusLoyalty = requireChild<Group>(AppR.id.group_fake_bonus_loyalty)
        val groupMaxPayoutTax = requireChild<Group>(AppR.id.group_max_payout_tax)
        val groupMaxWinning = requireChild<Group>(AppR.id.group_max_winning)
        val groupMinPayoutTax = requireChild<Group>(AppR.id.group_min_payout_tax)
        val groupMinWinning = requireChild<Group>(AppR.id.group_min_winning)
        val groupNoBonus = requireChild<Group>(AppR.id.group_no_bonus)
        val groupPayin = requireChild<ConstraintLayout>(AppR.id.group_payin)
        val groupPayinTax = requireChild<Group>(AppR.id.group_payin_tax)
        // Looked up only to require its presence. The binding keeps no reference to it.
        requireChild<Group>(AppR.id.group_tax_other)
        val imageViewCashShowMore = requireChild<ImageView>(AppR.id.image_view_cash_show_more)
        val imageViewExpand = requireChild<ImageView>(AppR.id.image_view_expand)
        val inputStake = requireChild<TicketPaymentFieldWidget>(AppR.id.input_stake)
        val separator1 = requireChild<View>(AppR.id.separator_1)
        val separator2 = requireChild<View>(AppR.id.separator_2)
        val separatorSplashBet = requireChild<View>(AppR.id.separator_splash_bet)
        val switchAcceptAll = requireChild<SwitchCompat>(AppR.id.switch_accept_all)
        val switchAcceptAllLabel = requireChild<TextView>(AppR.id.switch_accept_all_label)
        val textBonusValue = requireChild<TextView>(AppR.id.text_bonus_value)
        val textMaxWinnings = requireChild<TextView>(AppR.id.text_max_winnings)
        val textMinWinnings = requireChild<TextView>(AppR.id.text_min_winnings)
        val textNoBonusMoney = requireChild<TextView>(AppR.id.text_no_bonus_money)
        val textNumberOfCombination = requireChild<TextView>(AppR.id.text_number_of_combination)
        val textNumberOfCombinationValue = requireChild<TextView>(AppR.id.text_number_of_combination_value)
        val textPayInTax = requireChild<TextView>(AppR.id.text_pay_in_tax)
        val textPayInTaxValue = requireChild<TextView>(AppR.id.text_pay_in_tax_value)
        val textPayoutMaxTax = requireChild<TextView>(AppR.id.text_payout_max_tax)
        val textPayoutMaxTaxValue = requireChild<TextView>(AppR.id.text_payout_max_tax_value)
        val textPayoutMinTax = requireChild<TextView>(AppR.id.text_payout_min_tax)
        val textPayoutMinTaxValue = requireChild<TextView>(AppR.id.text_payout_min_tax_value)
        val textPayoutTax = requireChild<TextView>(AppR.id.text_payout_tax)
        // Looked up only to require its presence. The binding keeps no reference to it.
        requireChild<TextView>(AppR.id.text_payout_tax_value)
        val textTotalOdd = requireChild<TextView>(AppR.id.text_total_odd)
        val textValueBonusValue = requireChild<TextView>(AppR.id.text_value_bonus_value)
        val textValueMaxWinnings = requireChild<TextView>(AppR.id.text_value_max_winnings)
        val textValueMinWinnings = requireChild<TextView>(AppR.id.text_value_min_winnings)
        val textValueNoBonusMoney = requireChild<TextView>(AppR.id.text_value_no_bonus_money)
        val textValueTotalOdd = requireChild<TextView>(AppR.id.text_value_total_odd)
        val textViewAccountType = requireChild<TextView>(AppR.id.text_view_account_type)
        val textViewAccountTypeValue = requireChild<TextView>(AppR.id.text_view_account_type_value)
        val textViewFakeBonusLoyalty = requireChild<TextView>(AppR.id.text_view_fake_bonus_loyalty)
        val textViewFakeBonusLoyaltyValue = requireChild<TextView>(AppR.id.text_view_fake_bonus_loyalty_value)
        val textViewNumberOfSelections = requireChild<TextView>(AppR.id.text_view_number_of_selections)
        val textViewNumberOfSelectionsValue = requireChild<TextView>(AppR.id.text_view_number_of_selections_value)
        val ticketFlashBetTabs = requireChild<TicketFlashBetSessionTabWidget>(AppR.id.ticket_flash_bet_tabs)
        val widgetTaxOptimization = requireChild<WidgetTaxOptimization>(AppR.id.widget_tax_optimization)

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = TicketDetailsBinding(
            rootView as ConstraintLayout,
            accountTabs,
            btnQuickBet,
            buttonFastCode,
            buttonLastTicket,
            buttonPayin1,
            buttonPayin2,
            buttonPayin3,
            buttonPayin4,
            buttonPayin5,
            buttonPayinAllIn,
            buttonSubmit,
            groupBonus,
            groupCombination,
            groupExpandedItems,
            groupFakeBonusLoyalty,
            groupMaxPayoutTax,
            groupMaxWinning,
            groupMinPayoutTax,
            groupMinWinning,
            groupNoBonus,
            groupPayin,
            groupPayinTax,
            imageViewCashShowMore,
            imageViewExpand,
            inputStake,
            separator1,
            separator2,
            separatorSplashBet,
            switchAcceptAll,
            switchAcceptAllLabel,
            textBonusValue,
            textMaxWinnings,
            textMinWinnings,
            textNoBonusMoney,
            textNumberOfCombination,
            textNumberOfCombinationValue,
            textPayInTax,
            textPayInTaxValue,
            textPayoutMaxTax,
            textPayoutMaxTaxValue,
            textPayoutMinTax,
            textPayoutMinTaxValue,
            textPayoutTax,
            textTotalOdd,
            textValueBonusValue,
            textValueMaxWinnings,
            textValueMinWinnings,
            textValueNoBonusMoney,
            textValueTotalOdd,
            textViewAccountType,
            textViewAccountTypeValue,
            textViewFakeBonusLoyalty,
            textViewFakeBonusLoyaltyValue,
            textViewNumberOfSelections,
            textViewNumberOfSelectionsValue,
            ticketFlashBetTabs,
            widgetTaxOptimization
        )

        with(binding) {
            imageViewExpand.setOnClickListener {
                toggleExpanded()
            }
            // The quick-bet, fast-code and last-ticket buttons each report a singleton action that
            // carries no data.
            btnQuickBet.setOnClickListener { listener?.invoke(JalvedorLoadingItem.INSTANCE) }
            buttonFastCode.setOnClickListener { listener?.invoke(JalvedorFooterItem.INSTANCE) }
            buttonLastTicket.setOnClickListener {
                listener?.invoke(JalvedorEmptyItem.INSTANCE)
            }
            imageViewCashShowMore.setOnClickListener {
                toggleTaxOptimisation()
            }

            // When the stake field invokes pendingCallback, it drops focus.
            inputStake.pendingCallback = { inputStake.getInput().clearFocus() }

            buttons.forEachIndexed { index, button ->
                button.setOnClickListener {
                    for (i in buttons.indices) if (i != index) buttons[i].isSelected = false
                    button.isSelected = !button.isSelected
                    listener?.invoke(
                        StakeChange(
                            when (index) {
                                0 -> buttonPayin1.text.toString()
                                1 -> buttonPayin2.text.toString()
                                2 -> buttonPayin3.text.toString()
                                3 -> buttonPayin4.text.toString()
                                4 -> buttonPayin5.text.toString()
                                else -> buttonPayin5.text.toString()
                            }
                        )
                    )
                }
            }
            // Tax-optimisation events go through dispatchEvent, like the stake-field and submit
            // events.
            widgetTaxOptimization.listener = { dispatchEvent(it) }
        }

        // These are the same five buttons that bindTicket labels, shows and wires from the
        // configured payin steps.
        buttons.addAll(
            listOf(
                binding.buttonPayin1,
                binding.buttonPayin2,
                binding.buttonPayin3,
                binding.buttonPayin4,
                binding.buttonPayin5,
            )
        )
    }

    fun isAcceptChangesChecked(): Boolean {
        return binding.switchAcceptAll.isChecked
    }

    /**
     * In quick-bet mode the submit button simulates and the flash-bet tabs and their separator
     * appear, while the last-ticket, quick-bet and fast-code buttons disappear. The accept switch,
     * its label and the grey arrow become invisible rather than gone, so they keep their space.
     * With no ticket bound, updatePayout receives null.
     */
    fun setQuickBetMode(isQuickBetEnabled: Boolean) {
        with(binding) {
            val maxPayout = lastTicket?.run {
                TicketFormatUtils.formatTwoDecimalsCeiling(maximumPotentialPayout)
            }
            buttonSubmit.simulate = isQuickBetEnabled
            buttonSubmit.updatePayout(maxPayout)
            buttonLastTicket.setVisibleOrGone(!isQuickBetEnabled)
            btnQuickBet.setVisibleOrGone(!isQuickBetEnabled)
            buttonFastCode.setVisibleOrGone(!isQuickBetEnabled)
            switchAcceptAll.setVisibleOrInvisible(!isQuickBetEnabled)
            switchAcceptAllLabel.setVisibleOrInvisible(!isQuickBetEnabled)
            imageViewCashShowMore.setVisibleOrInvisible(!isQuickBetEnabled)
            ticketFlashBetTabs.setVisibleOrGone(isQuickBetEnabled)
            separatorSplashBet.setVisibleOrGone(isQuickBetEnabled)
        }
    }

    /**
     * Writes a typed stake exactly as given, without setPayin's formatting, clears the quick-bet
     * flag and turns off the submit button's set-payin state. Then it moves the cursor to the end.
     * If the field's text ends up shorter than value, setSelection throws and the exception is
     * ignored, so the write itself still stands.
     */
    fun setPayinValue(value: String) {
        NotificationState.isQuickBetEnabled = false
        setEnableButtonDepositPayin(false)
        binding.inputStake.setPaymentValue(value)
        try {
            binding.inputStake.getInput().setSelection(value.length)
        } catch (e: Exception) {
        }
    }

    /**
     * OnInitKeyboard is forwarded as a new instance carrying the same view and field type. Every
     * other event is forwarded unchanged. With a null listener, every event is dropped.
     */
    fun dispatchEvent(event: BaseAction) {
        when (event) {
            is OnInitKeyboard -> {
                listener?.invoke(
                    OnInitKeyboard(
                        event.view, event.fieldType
                    )
                )
            }

            else -> {
                listener?.invoke(event)
            }
        }
    }

    /**
     * Selects tab 0, passing false as selectTab's second argument where the automatic switches
     * pass true. Then it redraws the balances from the stored account.
     */
    fun resetSolreDor() {
        binding.accountTabs.selectTab(DEFAULT_TAB, false)
        updateAccountBalances(account)
    }

    /**
     * Controls groupPayin. It is always hidden when the last bind found no payin steps, and
     * otherwise shown or hidden as requested. Before any bind, visibleButtons is still true.
     */
    fun setSeparatorVisible(visible: Boolean) {
        if (!visibleButtons) {
            binding.groupPayin.visibility = View.GONE
            return
        }
        binding.groupPayin.setVisibleOrGone(visible)
    }

    /**
     * Stores the flag and applies the same five-part condition as bindTicket, using the current
     * tab and stake text. For example, passing true while tab 1 is selected still hides the
     * widget.
     */
    fun updateTaxOptimisation(value: Boolean) {
        val etValueNotEmpty = binding.inputStake.getInput().getText().toString().isNotEmpty()
        val hasCashAccount = binding.accountTabs.getSelectedTab() == 0
        visibleTaxOptimization = value
        binding.widgetTaxOptimization.setVisibleOrGone(visibleTaxOptimization && ticketHasTicketOptimisation && enableTaxOptimisationInConfig && hasCashAccount && etValueNotEmpty)
    }

    /**
     * Clears the loaded flag that the tab listener sets to true before refreshing the widget.
     */
    fun clearTaxOptimisationLoaded() {
        binding.widgetTaxOptimization.loaded = false
    }

    /**
     * Stores the account and writes the tab labels, the selected account's name and value, and
     * selectedBalance. A null account shows "-" and leaves selectedBalance as it was. On a
     * non-bonus tab with no cash but some bonus, it switches to tab 1 by itself. For example, cash
     * 0.0 and bonus 20.0 on tab 0 moves to tab 1 and redraws.
     */
    @SuppressLint("SetTextI18n")
    fun updateAccountBalances(myAccount: MyAccountUI?) {
        account = myAccount

        binding.textViewAccountType.text = when (binding.accountTabs.getSelectedTab()) {
            0 -> translator(R.string.cash_account)
            1 -> translator(R.string.bonus_label)
            else -> translator(R.string.sport_bonus)
        }

        if (myAccount != null) {

            binding.accountTabs.setCashAccountText(
                translator(R.string.cash_account),
                myAccount.balances?.getDisplayBalance(isBalanceHidden = myAccount.isBalanceHidden)
            )
            // Kept on the tabs so that setStandardAccountIfHasMoney can compare the previous cash
            // against a new account.
            binding.accountTabs.cashValue = myAccount.balances?.standardBalanceAmount
            binding.accountTabs.setSolreDorText(
                translator(R.string.bonus_label),
                myAccount.balances?.getDisplayBonusBalance(isBalanceHidden = myAccount.isBalanceHidden)
            )
            binding.accountTabs.setBonusSportText(
                translator(R.string.sport_bonus),
                myAccount.balances?.getDisplaySportBalance()
            )

            // The bonus tab appears only for accounts where isSolreDorActive() is true.
            binding.accountTabs.setSolreDorVisible(myAccount.isSolreDorActive())

            binding.textViewAccountTypeValue.text = when (binding.accountTabs.getSelectedTab()) {
                0 -> myAccount.balances?.getDisplayBalance(isBalanceHidden = myAccount.isBalanceHidden)
                1 -> myAccount.balances?.getDisplayBonusBalance(isBalanceHidden = myAccount.isBalanceHidden)
                else -> myAccount.balances?.getDisplaySportBalance()
            }

            // A null balances object or null amount gives 0.0. The sport balance is parsed back
            // from its display string by parseDoubleOrZero.
            selectedBalance = when (binding.accountTabs.getSelectedTab()) {
                0 -> myAccount.balances?.standardBalanceAmount ?: 0.0
                1 -> myAccount.balances?.bonusBalanceAmount ?: 0.0
                else -> myAccount.balances?.getDisplaySportBalance()?.parseDoubleOrZero() ?: 0.0
            }

            if (myAccount.balances != null && binding.accountTabs.getSelectedTab() != 1) {
                // The switch needs a balances object, cash of 0.0 or less and bonus above 0.0,
                // where a null amount counts as 0.0. For example, cash 0.0 with bonus 0.0 stays on
                // the current tab.
                if (
                    (myAccount.balances?.standardBalanceAmount ?: 0.0) <= 0.0 &&
                    (myAccount.balances?.bonusBalanceAmount ?: 0.0) > 0.0 &&
                    binding.accountTabs.getSelectedTab() != 1
                ) {
                    try {
                        // Set to true without changing the strip's visibility here, so the next
                        // toggleTaxOptimisation hides the strip.
                        arrowExpanded = true
                        visibleBonusFromAccount =
                            AppConfigHolder.initialConfiguration?.showBonusInfoForBonusTicket
                                ?: false
                        listener?.invoke(UpdateTicketBonusFromAccount(visibleBonusFromAccount))
                        binding.accountTabs.selectTab(1, true)
                        // The nested call redraws the labels and selectedBalance for the newly
                        // selected tab. Its own switch is skipped once accountTabs reports tab 1.
                        updateAccountBalances(account)
                    } catch (e: Exception) {
                    }
                }
            }

        } else {
            // Without an account, the tab labels are written with null values and the selected
            // account shows "-".
            binding.textViewAccountTypeValue.text = "-"
            binding.accountTabs.setSolreDorText(translator(R.string.bonus_label), null)
            binding.accountTabs.setCashAccountText(translator(R.string.cash_account), null)
            binding.accountTabs.setBonusSportText(translator(R.string.sport_bonus), null)
        }

    }

    /**
     * Sets the stake from code and enables submit only for a positive amount. For example, 0.0
     * disables submit and 2.5 enables it.
     */
    fun setPayinAmount(payinAmount: Double) {
        setPayin(payinAmount)
        binding.buttonSubmit.setEnable(payinAmount > 0.0)
    }

    fun setAcceptChanges(accept: Boolean) {
        binding.switchAcceptAll.isChecked = accept
    }

    fun setEnableButtonDepositPayin(value: Boolean) {
        binding.buttonSubmit.setEnableSetPayin(value)
    }

    /**
     * Switches to the cash tab when a non-cash tab is selected, the new account has positive cash,
     * and the cash previously stored on the tabs is 0.0 or less. A null cashValue makes the let
     * yield null, which is not false, so no switch happens. For example, previous 0.0 and new 15.0
     * switches, while previous null does not. cashValue is read before updateAccountBalances
     * overwrites it.
     */
    fun setStandardAccountIfHasMoney(myAccount: MyAccountUI) {
        account = myAccount
        if (myAccount.balances != null && binding.accountTabs.getSelectedTab() != 0) {
            val cashValue = binding.accountTabs.cashValue
            if ((myAccount.balances?.standardBalanceAmount ?: 0.0) > 0.0 && binding.accountTabs.getSelectedTab() != 0 && cashValue?.let { it > 0.0 } == false) {
                try {
                    arrowExpanded = true
                    visibleBonusFromAccount = true
                    listener?.invoke(UpdateTicketBonusFromAccount(true))
                    binding.accountTabs.selectTab(0, true)
                    updateAccountBalances(account)
                } catch (e: Exception) {
                }
            }
        }

    }

    // An amount with its currency, e.g. "12.50 €"; a missing amount shows only the currency.
    private fun setAmountText(amount: String?, separator: String, currency: String, view: TextView) {
        view.text = amount.orEmpty() + separator + currency
    }
}
