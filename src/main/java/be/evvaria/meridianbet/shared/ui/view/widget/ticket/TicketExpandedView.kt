/*
 * Shows one ticket in a ConstraintLayout that inflates its own child layout, opens or closes a
 * block of details when the arrow is tapped, and drives an on-screen numeric keypad for the auto
 * cash input. onFinishInflate must run first: it checks each required child, builds the
 * TicketExpandedBinding held in binding, sets the fixed labels, and wires the arrow, keypad and
 * auto cash hooks. bindTicket then fills the list, amounts, taxes, status colour, date and
 * cash-out controls from a TicketUI. User actions go back through the single callbacks function,
 * either directly as TurboPayoutTicket or RepeatTicket values or through TicketEventDispatcher
 * instances. Keypad presses travel from the keyboard listener into inputConnection, which points
 * at the input most recently handed over by the auto cash widget.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardEvent
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import jalvedor.ticket2.RepeatTicket
import jalvedor.ticket2.TicketJalvedorAdapter
import jalvedor.ticket2.TurboPayoutTicket
import co.codemind.meridianbet.pe.R as PeR
import com.bumptech.glide.e_2
import config.AppConfigHolder
import app.constants.BetStatusConstants
import app.constants.BonusChangeConstants
import app.ui.binding.TicketExpandedBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import app.format.OddsFormatter
import app.format.TicketFormatUtils
import app.ticket2.TicketEventDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Offers only the two-argument constructor, the shape the layout inflater calls, and passes zero
 * as the default style attribute. The content it displays is not built in the constructor; it is
 * inflated and added as a child in onFinishInflate.
 */
class TicketExpandedView(context: Context, attrs: AttributeSet) :
        ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned once, near the end of onFinishInflate, and only after every required child has been
     * found. bindTicket, resetAutoCash and showLoading all read it, so calling any of them before
     * inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TicketExpandedBinding

    /**
     * Carries the keypad's text edits into the auto cash input. It is first created from that
     * input during onFinishInflate and is replaced each time the auto cash widget calls
     * onInitKeyboard with a new input. While it is null, digit and delete keys do nothing, but the
     * clear key still works because it sets the text directly.
     */
    var inputConnection: InputConnection? = null

    /**
     * Holds whether the detail block is open. It starts false to match the GONE set during
     * inflation, and only the arrow click flips it; assigning it from outside does not change any
     * visibility by itself.
     */
    var expandDetails = false

    /**
     * Read only when bindTicket decides whether the repeat button shows, so a change takes effect
     * on the next bindTicket call rather than at once.
     */
    var enabledButtons = true

    /**
     * Builds the whole view once the XML children are in place: inflates the row layout, confirms
     * every required child exists, creates the binding, sets fixed label texts and installs the
     * click, keypad and auto cash listeners. If any required child is missing it throws before the
     * binding is set, leaving the view unusable.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout is inflated with attachToRoot false and then added with addView, so the
        // returned object is the inflated root itself, not this view. The cast to ConstraintLayout
        // a few steps below depends on that root being a ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(PeR.layout.row_ticket_history_expanded_view, this, false)
        addView(view)
        // Each required child is looked up in turn; the first one missing ends in the exception below
        var id = PeR.id.button_repeat_ticket
        // Before each lookup the next id is written into id, so when a check fails id still names
        // the view that was missing and the error message after the nesting can report it.
        val buttonRepeatTicket = ViewBindings.findChildViewById<Button>(view, id)
        if (buttonRepeatTicket != null) {
            id = PeR.id.button_turbo_payout1
            val buttonTurboPayout = ViewBindings.findChildViewById<Button>(view, id)
            if (buttonTurboPayout != null) {
                // An unchecked cast of the inflated root; a layout whose root is some other type
                // fails here with ClassCastException instead of the missing-view error.
                val expandedView = view as ConstraintLayout
                id = PeR.id.expanded_items
                val expandedItems = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (expandedItems != null) {
                    id = PeR.id.group_fake_bonus_loyalty
                    val groupBonusLoyalty = ViewBindings.findChildViewById<Group>(view, id)
                    if (groupBonusLoyalty != null) {
                        id = PeR.id.guideline2
                        // The guideline only has to exist; its reference is not kept and
                        // TicketExpandedBinding receives nothing for it.
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = PeR.id.image_view_expand
                            val imageViewExpand = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (imageViewExpand != null) {
                                id = PeR.id.keyboard
                                // The keypad is looked up as the NumericTicketKeyboardWidget type;
                                // its listener is attached only after the binding has been
                                // created.
                                val keyboard = ViewBindings.findChildViewById<NumericTicketKeyboardWidget>(
                                    view, id
                                )
                                if (keyboard != null) {
                                    id = PeR.id.layout_bonus_money
                                    val layoutBonusMoney = ViewBindings.findChildViewById<Group>(view, id)
                                    if (layoutBonusMoney != null) {
                                        id = PeR.id.layout_combinations
                                        val layoutCombinations = ViewBindings.findChildViewById<Group>(view, id)
                                        if (layoutCombinations != null) {
                                            id = PeR.id.layout_max_payout
                                            val layoutMaxPayout = ViewBindings.findChildViewById<Group>(view, id)
                                            if (layoutMaxPayout != null) {
                                                id = PeR.id.layout_max_payout_tax
                                                val layoutMaxPayoutTax = ViewBindings.findChildViewById<Group>(view, id)
                                                if (layoutMaxPayoutTax != null) {
                                                    id = PeR.id.layout_min_payout
                                                    // The minimum payout group is required to exist but
                                                    // is not stored, which is why bindTicket looks it up
                                                    // again with findViewById on every bind.
                                                    if (ViewBindings.findChildViewById<Group>(view, id) != null) {
                                                        id = PeR.id.layout_min_payout_tax
                                                        val layoutMinPayoutTax = ViewBindings.findChildViewById<Group>(view, id)
                                                        if (layoutMinPayoutTax != null) {
                                                            id = PeR.id.layout_payin_tax
                                                            val layoutPayinTax = ViewBindings.findChildViewById<Group>(view, id)
                                                            if (layoutPayinTax != null) {
                                                                id = PeR.id.layout_payout
                                                                val layoutPayout = ViewBindings.findChildViewById<Group>(view, id)
                                                                if (layoutPayout != null) {
                                                                    id = PeR.id.rv_ticket_preview
                                                                    // The ticket item list; bindTicket attaches its
                                                                    // adapter lazily on the first bind and reuses it
                                                                    // afterwards.
                                                                    val rvTicketPreview = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                                    if (rvTicketPreview != null) {
                                                                        id = PeR.id.separator2
                                                                        val separator2 = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (separator2 != null) {
                                                                            id = PeR.id.separator3
                                                                            val separator3 = ViewBindings.findChildViewById<View>(view, id)
                                                                            if (separator3 != null) {
                                                                                id = PeR.id.text_total_odd
                                                                                val textTotalOdd = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (textTotalOdd != null) {
                                                                                    id = PeR.id.text_value_total_odd
                                                                                    val textValueTotalOdd = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (textValueTotalOdd != null) {
                                                                                        id = PeR.id.text_view_bonus_label
                                                                                        val textViewBonusLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (textViewBonusLabel != null) {
                                                                                            id = PeR.id.text_view_bonus_value
                                                                                            val textViewBonusValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (textViewBonusValue != null) {
                                                                                                id = PeR.id.text_view_cash_out
                                                                                                val textViewCashOut = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                if (textViewCashOut != null) {
                                                                                                    id = PeR.id.text_view_combinations_label
                                                                                                    val textViewCombinationsLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                    if (textViewCombinationsLabel != null) {
                                                                                                        id = PeR.id.text_view_combinations_value
                                                                                                        val textViewCombinationsValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                        if (textViewCombinationsValue != null) {
                                                                                                            id = PeR.id.text_view_date_label
                                                                                                            val textViewDateLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                            if (textViewDateLabel != null) {
                                                                                                                id = PeR.id.text_view_date_value
                                                                                                                val textViewDateValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                if (textViewDateValue != null) {
                                                                                                                    id = PeR.id.text_view_fake_bonus_loyalty
                                                                                                                    val textViewBonusLoyalty = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                    if (textViewBonusLoyalty != null) {
                                                                                                                        id = PeR.id.text_view_fake_bonus_loyalty_value
                                                                                                                        val textViewBonusLoyaltyValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                        if (textViewBonusLoyaltyValue != null) {
                                                                                                                            id = PeR.id.text_view_max_payout_label
                                                                                                                            val textViewMaxPayoutLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                            if (textViewMaxPayoutLabel != null) {
                                                                                                                                id = PeR.id.text_view_max_payout_tax_label
                                                                                                                                val textViewMaxPayoutTaxLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                if (textViewMaxPayoutTaxLabel != null) {
                                                                                                                                    id = PeR.id.text_view_max_payout_tax_value
                                                                                                                                    val textViewMaxPayoutTaxValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                    if (textViewMaxPayoutTaxValue != null) {
                                                                                                                                        id = PeR.id.text_view_max_payout_value
                                                                                                                                        val textViewMaxPayoutValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                        if (textViewMaxPayoutValue != null) {
                                                                                                                                            id = PeR.id.text_view_min_payout_label
                                                                                                                                            val textViewMinPayoutLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                            if (textViewMinPayoutLabel != null) {
                                                                                                                                                id = PeR.id.text_view_min_payout_tax_label
                                                                                                                                                val textViewMinPayoutTaxLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                if (textViewMinPayoutTaxLabel != null) {
                                                                                                                                                    id = PeR.id.text_view_min_payout_tax_value
                                                                                                                                                    val textViewMinPayoutTaxValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                    if (textViewMinPayoutTaxValue != null) {
                                                                                                                                                        id = PeR.id.text_view_min_payout_value
                                                                                                                                                        val textViewMinPayoutValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                        if (textViewMinPayoutValue != null) {
                                                                                                                                                            id = PeR.id.text_view_no_bonus_money_label
                                                                                                                                                            val textViewNoBonusMoneyLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                            if (textViewNoBonusMoneyLabel != null) {
                                                                                                                                                                id = PeR.id.text_view_no_bonus_money_value
                                                                                                                                                                val textViewNoBonusMoneyValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                if (textViewNoBonusMoneyValue != null) {
                                                                                                                                                                    id = PeR.id.text_view_payin_tax_label
                                                                                                                                                                    val textViewPayinTaxLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                    if (textViewPayinTaxLabel != null) {
                                                                                                                                                                        id = PeR.id.text_view_payin_tax_value
                                                                                                                                                                        val textViewPayinTaxValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                        if (textViewPayinTaxValue != null) {
                                                                                                                                                                            id = PeR.id.text_view_payout_label
                                                                                                                                                                            val textViewPayoutLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                            if (textViewPayoutLabel != null) {
                                                                                                                                                                                id = PeR.id.text_view_payout_value
                                                                                                                                                                                val textViewPayoutValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                                if (textViewPayoutValue != null) {
                                                                                                                                                                                    id = PeR.id.text_view_stake_label
                                                                                                                                                                                    val textViewStakeLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                                    if (textViewStakeLabel != null) {
                                                                                                                                                                                        id = PeR.id.text_view_stake_value
                                                                                                                                                                                        val textViewStakeValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                                        if (textViewStakeValue != null) {
                                                                                                                                                                                            id = PeR.id.text_view_status_label
                                                                                                                                                                                            val textViewStatusLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                                            if (textViewStatusLabel != null) {
                                                                                                                                                                                                id = PeR.id.text_view_status_value
                                                                                                                                                                                                val textViewStatusValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                                                                                                                if (textViewStatusValue != null) {
                                                                                                                                                                                                    id = PeR.id.ticket_details
                                                                                                                                                                                                    val layoutTicketDetails = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                                                                                                                                                                    if (layoutTicketDetails != null) {
                                                                                                                                                                                                        id = PeR.id.ticket_overview_dialog
                                                                                                                                                                                                        // The overview dialog widget is used later only by
                                                                                                                                                                                                        // showLoading, to show or hide its loading state.
                                                                                                                                                                                                        val writeTicketOverviewWidget = ViewBindings.findChildViewById<TicketDialogWidget>(view, id)
                                                                                                                                                                                                        if (writeTicketOverviewWidget != null) {
                                                                                                                                                                                                            id = PeR.id.view_ticket_details_separator
                                                                                                                                                                                                            val viewTicketDetailsSeparator = ViewBindings.findChildViewById<View>(view, id)
                                                                                                                                                                                                            if (viewTicketDetailsSeparator != null) {
                                                                                                                                                                                                                id = PeR.id.widget_autocash
                                                                                                                                                                                                                // The auto cash widget is the last child checked, so
                                                                                                                                                                                                                // reaching the block below means each lookup above
                                                                                                                                                                                                                // succeeded. Its input is what inputConnection is
                                                                                                                                                                                                                // first built from.
                                                                                                                                                                                                                val widgetAutocash = ViewBindings.findChildViewById<TicketAutoCashWidget>(view, id)
                                                                                                                                                                                                                if (widgetAutocash != null) {
                                                                                                                                                                                                                    // The guideline and the minimum payout group found
                                                                                                                                                                                                                    // above are left out of these arguments; every other
                                                                                                                                                                                                                    // looked-up view, plus the inflated root, is passed
                                                                                                                                                                                                                    // in.
                                                                                                                                                                                                                    binding = TicketExpandedBinding(expandedView, buttonRepeatTicket, buttonTurboPayout, expandedItems, groupBonusLoyalty, imageViewExpand, keyboard, layoutBonusMoney, layoutCombinations, layoutMaxPayout, layoutMaxPayoutTax, layoutMinPayoutTax, layoutPayinTax, layoutPayout, rvTicketPreview, separator2, separator3, textTotalOdd, textValueTotalOdd, textViewBonusLabel, textViewBonusValue, textViewCashOut, textViewCombinationsLabel, textViewCombinationsValue, textViewDateLabel, textViewDateValue, textViewBonusLoyalty, textViewBonusLoyaltyValue, textViewMaxPayoutLabel, textViewMaxPayoutTaxLabel, textViewMaxPayoutTaxValue, textViewMaxPayoutValue, textViewMinPayoutLabel, textViewMinPayoutTaxLabel, textViewMinPayoutTaxValue, textViewMinPayoutValue, textViewNoBonusMoneyLabel, textViewNoBonusMoneyValue, textViewPayinTaxLabel, textViewPayinTaxValue, textViewPayoutLabel, textViewPayoutValue, textViewStakeLabel, textViewStakeValue, textViewStatusLabel, textViewStatusValue, layoutTicketDetails, writeTicketOverviewWidget, viewTicketDetailsSeparator, widgetAutocash)
                                                                                                                                                                                                                    // Suggestions are turned off on the auto cash input
                                                                                                                                                                                                                    // before a connection is created from it. The same
                                                                                                                                                                                                                    // pair of steps, suppress and then connect, is
                                                                                                                                                                                                                    // repeated in onInitKeyboard whenever the widget
                                                                                                                                                                                                                    // hands over a new input.
                                                                                                                                                                                                                    NumericTicketKeyboardWidget.suppressSuggestions(binding.autoCashWidget.input)
                                                                                                                                                                                                                    // onCreateInputConnection fills the EditorInfo it is
                                                                                                                                                                                                                    // given; a fresh one is passed and not kept. The
                                                                                                                                                                                                                    // returned connection is what the keypad listener
                                                                                                                                                                                                                    // commits and deletes text through.
                                                                                                                                                                                                                    inputConnection = binding.autoCashWidget.input.onCreateInputConnection(EditorInfo())
                                                                                                                                                                                                                    // Details start hidden, in line with expandDetails
                                                                                                                                                                                                                    // starting false; from here on only the arrow click
                                                                                                                                                                                                                    // changes this visibility.
                                                                                                                                                                                                                    binding.expandedItems.setVisibility(GONE)
                                                                                                                                                                                                                    val context = getContext()
                                                                                                                                                                                                                    // Labels are resolved once here through
                                                                                                                                                                                                                    // NameResolver.resolveResourceName, replacing
                                                                                                                                                                                                                    // whatever text the layout gave them, and later
                                                                                                                                                                                                                    // binds do not set them again. The lambda only saves
                                                                                                                                                                                                                    // repeating the context argument for each label.
                                                                                                                                                                                                                    val stringProvider = { id: Int -> NameResolver.resolveResourceName(id, context) }
                                                                                                                                                                                                                    binding.totalOddLabel.setText(stringProvider(R.string.total_odd))
                                                                                                                                                                                                                    binding.stakeLabel.setText(stringProvider(R.string.stake))
                                                                                                                                                                                                                    binding.maxPayoutLabel.setText(stringProvider(R.string.maximum_payout))
                                                                                                                                                                                                                    binding.minPayoutLabel.setText(stringProvider(R.string.minimum_payout))
                                                                                                                                                                                                                    binding.payoutLabel.setText(stringProvider(R.string.label_payout))
                                                                                                                                                                                                                    binding.noBonusLabel.setText(stringProvider(R.string.no_bonus_money))
                                                                                                                                                                                                                    binding.bonusLabel.setText(stringProvider(R.string.bonus_value))
                                                                                                                                                                                                                    binding.combinationsLabel.setText(stringProvider(R.string.label_combinations))
                                                                                                                                                                                                                    binding.payinTaxLabel.setText(stringProvider(R.string.payin_tax))
                                                                                                                                                                                                                    binding.minPayoutTaxLabel.setText(stringProvider(R.string.min_payout_tax))
                                                                                                                                                                                                                    binding.maxPayoutTaxLabel.setText(stringProvider(R.string.max_payout_tax))
                                                                                                                                                                                                                    // This text lasts only until bindTicket, which
                                                                                                                                                                                                                    // overwrites it with the same resolved string
                                                                                                                                                                                                                    // followed by the cash-out amount and currency.
                                                                                                                                                                                                                    binding.turboPayoutButton.setText(stringProvider(R.string.turbo_payout))
                                                                                                                                                                                                                    binding.repeatTicketButton.setText(stringProvider(R.string.repeat_ticket))
                                                                                                                                                                                                                    binding.dateLabel.setText(stringProvider(R.string.label_date))
                                                                                                                                                                                                                    // Only the label text is set here; whether the
                                                                                                                                                                                                                    // cash-out text is visible is decided per ticket in
                                                                                                                                                                                                                    // bindTicket from the ticket's subStatus.
                                                                                                                                                                                                                    binding.textViewCashOut.setText(stringProvider(R.string.cash_out))
                                                                                                                                                                                                                    binding.bonusLoyaltyLabel.setText(stringProvider(R.string.label_bonus_loyalty))
                                                                                                                                                                                                                    // Tapping the arrow flips expandDetails and shows or
                                                                                                                                                                                                                    // hides the detail block to match. bindTicket never
                                                                                                                                                                                                                    // touches this visibility, so the open or closed
                                                                                                                                                                                                                    // state carries over when another ticket is bound
                                                                                                                                                                                                                    // into the same view.
                                                                                                                                                                                                                    binding.expandArrow.setOnClickListener {
                                                                                                                                                                                                                        expandDetails = !expandDetails
                                                                                                                                                                                                                        binding.expandedItems.setVisibility(if (expandDetails) VISIBLE else GONE)
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The auto cash widget calls this with a new input
                                                                                                                                                                                                                    // view. Suggestions are suppressed on it and
                                                                                                                                                                                                                    // inputConnection is rebuilt from it, so later
                                                                                                                                                                                                                    // keypad keys land in that input and not in the one
                                                                                                                                                                                                                    // connected before.
                                                                                                                                                                                                                    binding.autoCashWidget.onInitKeyboard = {
                                                                                                                                                                                                                    NumericTicketKeyboardWidget.suppressSuggestions(it)

                                                                                                                                                                                                                    inputConnection = it.onCreateInputConnection(EditorInfo())
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Lets the auto cash widget close the keypad. It
                                                                                                                                                                                                                    // changes only visibility and leaves inputConnection
                                                                                                                                                                                                                    // pointing at the same input.
                                                                                                                                                                                                                    binding.autoCashWidget.onHideKeyboard = {
                                                                                                                                                                                                                    binding.keyboard.visibility = GONE
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The listener accepts only KeyInput events: the
                                                                                                                                                                                                                    // cast below throws for null or for any other event
                                                                                                                                                                                                                    // type, so new keypad event kinds need a branch here
                                                                                                                                                                                                                    // before they are sent.
                                                                                                                                                                                                                    binding.keyboard.listener = { event: Any? ->
                                                                                                                                                                                                                    // The keypad reports key values (NumericTicketKeyboardEvent); each is typed into the auto
                                                                                                                                                                                                                    // cash input through inputConnection: the delete key (no value) removes one character and
                                                                                                                                                                                                                    // the clear key (empty value) empties the input.
                                                                                                                                                                                                                    val key = (event as NumericTicketKeyboardEvent.KeyInput).key
                                                                                                                                                                                                                    when {
                                                                                                                                                                                                                        // deleteSurroundingText(1, 0) removes one character
                                                                                                                                                                                                                        // before the cursor and none after it; when
                                                                                                                                                                                                                        // inputConnection is null the call is skipped and
                                                                                                                                                                                                                        // nothing changes.
                                                                                                                                                                                                                        key == null -> inputConnection?.deleteSurroundingText(1, 0)
                                                                                                                                                                                                                        // Clearing bypasses inputConnection and writes an
                                                                                                                                                                                                                        // empty string straight into the current
                                                                                                                                                                                                                        // autoCashWidget.input. Any other key, for example
                                                                                                                                                                                                                        // "5", is committed with newCursorPosition 1, which
                                                                                                                                                                                                                        // leaves the cursor just after the inserted text.
                                                                                                                                                                                                                        key.isEmpty() -> binding.autoCashWidget.input.setText("")
                                                                                                                                                                                                                        else -> inputConnection?.commitText(key, 1)
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // The success path ends here; falling out of the
                                                                                                                                                                                                                    // nesting means some lookup returned null.
                                                                                                                                                                                                                    return
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the missing one; getResourceName gives its
        // full package:type/entry name for the message.
        val missingId = view.resources.getResourceName(id)
        // Inflation is aborted with NullPointerException. binding stays uninitialized, so any
        // later call to the other methods fails as well.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Refills every bound field from ticket and can run many times on the same view. callbacks is
     * a star-projected Function1, so the click handlers cast it to (Any?) -> Any?; because of type
     * erasure that unchecked cast succeeds at runtime, and a wrong argument type would only show
     * up inside the callback itself.
     */
    fun bindTicket(ticket: TicketUI, callbacks: Function1<*, *>) {
        val context = context

        // Computed once and used for several rows: a status in confirmedStatuses allows the
        // potential minimum and maximum payout rows and hides the plain payout row, while any
        // other status shows the plain payout row and hides both potential rows.
        val confirmed = BetStatusConstants.confirmedStatuses.contains(ticket.status)

        // Inside apply, the unqualified names below resolve to binding properties; the locals only
        // give some of them other names.
        binding.apply {
            val preview = ticketPreview
            val button = repeatTicketButton
            val cashOutText = dateValue
            val statusValue = statusValue
            val layoutMaxPayout = maxPayoutGroup
            val autoCashWidget = autoCashWidget
            val cashOut = turboPayoutButton

            // List
            if (preview.getAdapter() == null) {
                // The adapter is created only when none is attached, so on the first bind, and
                // reused afterwards. It is read-only, not in edit mode, and reports item clicks
                // through a TicketEventDispatcher on the same callbacks with the index argument 0.
                preview.setAdapter(
                    TicketJalvedorAdapter(
                        readOnly = true,
                        editMode = false,
                        onClickListener = TicketEventDispatcher(callbacks, 0)
                    )
                )
            }
            // Item animations are switched off on every bind, so list updates from submitList are
            // drawn without change animations. The as? cast skips submitList if an adapter of
            // another type was attached.
            preview.setItemAnimator(null)
            ((preview.getAdapter() as? TicketJalvedorAdapter))?.submitList(ticket.ticketItems)
            // Every monetary value in this method except the cash-out amount is turned into text
            // through TicketFormatUtils.formatTwoDecimalsCeiling.
            payinValue.setText(TicketFormatUtils.formatTwoDecimalsCeiling(ticket.payin))
            // The minimum payout group shows only for a confirmed multi-combination ticket with a
            // positive minimum payout.
            findViewById<Group>(PeR.id.layout_min_payout)?.setVisibleOrGone((ticket.minimumPotentialPayout > 0.0 && ticket.combinationCount > 1) && confirmed)
            // The minimum payout group set just above is found by id on each bind because the
            // binding holds no reference to it; if findViewById returns null, the visibility step
            // is skipped. The value text is set even when the group stays hidden. Example: minimum
            // 4.50, 3 combinations and a confirmed status show the row; the same ticket with 1
            // combination hides it.
            minPayoutValue.setText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.minimumPotentialPayout
                )
            )
            // Maximum payout shows only for a confirmed ticket with a value above zero; 0.0 or an
            // unconfirmed status hides it, while the text is still updated.
            layoutMaxPayout.setVisibleOrGone((ticket.maximumPotentialPayout > 0.0) && confirmed)
            maxPayoutValue.setText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.maximumPotentialPayout
                )
            )
            // The plain payout row is the counterpart of the two potential payout rows: it shows
            // only when the status is not in confirmedStatuses, whatever the payout amount.
            payoutGroup.setVisibleOrGone(!confirmed)
            payoutValue.setText(TicketFormatUtils.formatTwoDecimalsCeiling(ticket.payout))
            // TAX
            maxPayoutTaxGroup.setVisibleOrGone(ticket.showMaxPayoutTax)
            minPayoutTaxGroup.setVisibleOrGone(ticket.showMinPayoutTax)
            payinTaxGroup.setVisibleOrGone(ticket.showPayinTax)
            minPayoutTaxValue.setText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.minimumBetwinTax
                )
            )
            maxPayoutTaxValue.setText(
                TicketFormatUtils.formatTwoDecimalsCeiling(
                    ticket.maximumBetwinTax
                )
            )
            payinTaxValue.setText(TicketFormatUtils.formatTwoDecimalsCeiling(ticket.payinTax))
            // The fake loyalty bonus value is written before its visibility is decided, so a
            // hidden row still carries the current amount.
            fakeBonusLoyaltyValue.setText(TicketFormatUtils.formatTwoDecimalsCeiling(
                ticket.fakeLoyaltyBonusForTax))
            // Shown only when the bonus is above zero and the client tax calculation option is
            // enabled. A null initialConfiguration or a null option counts as disabled through the
            // elvis default false.
            fakeBonusLoyaltyGroup.setVisibleOrGone(((ticket.fakeLoyaltyBonusForTax > 0.0) &&
                    (AppConfigHolder.initialConfiguration?.enableClientTaxCalculationForBettingTickets?:false)))
            // STATUS
            statusLabel.setText(NameResolver.resolveResourceName(R.string.ticket_status, context))

            // The status text comes from NameResolver.resolveAlias of the raw status, while the
            // label above it is a resource string resolved through the context.
            statusValue.setText(NameResolver.resolveAlias(ticket.status))
            // The checks run in order, so a status present in both winnerStatuses and
            // loserStatuses gets the winner colour. Example: a status that is only in
            // loserStatuses passes the first check, matches the second and gets
            // R.color.red_CF3A33.
            val statusColorRes = when {
                BetStatusConstants.winnerStatuses.contains(ticket.status) -> R.color.green_17BB00
                BetStatusConstants.loserStatuses.contains(ticket.status) -> R.color.red_CF3A33
                BetStatusConstants.confirmedStatuses.contains(ticket.status) -> R.color.grey_light_7B7B7B
                else -> R.color.grey_light_7B7B7B
            }
            // context.getColor turns the chosen colour resource into a colour value for the
            // context's current theme.
            statusValue.setTextColor(context.getColor(statusColorRes))


            // The no-bonus-money group is hidden only when noBonusValue equals 0.0 exactly; any
            // other value leaves it visible.
            layoutBonusMoney.setVisibleOrGone(ticket.noBonusValue != 0.0)
            noBonusValue.setText(
                ticket.noBonusValue?.let {
                    // The value is formatted only when noBonusValue is not null; the let block is
                    // skipped otherwise.
                    TicketFormatUtils.formatTwoDecimalsCeiling(
                        it
                    )
                }
            )

            // A null bonusAmount shows as empty text instead of a formatted number.
            bonusValue.setText(
                ticket.bonusAmount?.let {
                    TicketFormatUtils.formatTwoDecimalsCeiling(
                        it
                    )
                } ?: ""
            )
            // Combinations show only for counts above one; a count of 1 hides the row, though its
            // text is still set to "1".
            layoutCombinations.setVisibleOrGone(ticket.combinationCount > 1)
            combinationsValue.setText(ticket.combinationCount.toString())
            maxPriceValue.setText(OddsFormatter.formatOdds(ticket.maximumPrice, false))
            // Date reads timestamp as milliseconds since the epoch, and the pattern gives a
            // two-digit day and month, a four-digit year and 24-hour hours and minutes, in the
            // default time zone.
            val formattedDate = SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(ticket.timestamp))
            // cashOutText is the local name for binding.dateValue, set among the locals above, so
            // the formatted date is what lands in the date value text.
            cashOutText.setText(formattedDate)
            cashOutText.setVisibleOrGone(formattedDate.length > 0)
            // The cash-out text shows only when subStatus is one of
            // BonusChangeConstants.cashOutTypes.
            textViewCashOut.setVisibleOrGone(BonusChangeConstants.cashOutTypes.contains(ticket.subStatus))
            // The turbo payout button shows only when a cash-out amount is present; its text and
            // click handler are still set below in either case.
            cashOut.setVisibleOrGone(ticket.cashOutAmount != null)
            // Auto cash needs three things together: a cash-out amount, enableAutomaticCashOut
            // from initialConfiguration, with a missing configuration or option counting as false,
            // and e_2.h being true. Because ?: binds tighter than &&, this reads as amount present
            // && (option ?: false) && e_2.h.
            val showAutoCash =
                ticket.cashOutAmount != null && AppConfigHolder
                    .initialConfiguration
                    ?.enableAutomaticCashOut?:false &&
                        e_2.h
            // The auto cash range counts as usable only when both bounds are present; either one
            // null keeps the widget hidden.
            val minMax =
                ticket.minAutomaticCashOutAmount != null && ticket.maxAutomaticCashOutAmount != null
            // When auto cash is off, the keypad is forced hidden; when it is on, the keypad keeps
            // whatever visibility it already had.
            if (!showAutoCash)
                keyboard.setVisibility(GONE)
            // The widget needs both showAutoCash and minMax, so a ticket that allows auto cash but
            // lacks a maximum bound keeps the widget hidden.
            autoCashWidget.setVisibleOrGone(showAutoCash && minMax)
            // The listener and the ticket are set even when the widget is hidden. Its events go
            // through a TicketEventDispatcher on the same callbacks with the index argument 1,
            // where the list uses 0.
            autoCashWidget.listener = TicketEventDispatcher(callbacks, 1)
            autoCashWidget.bindTicket(ticket, resetOnSubmit = false)
            // The value of e_2.g, held in currency, is compared with "EUR" only after Locale.ROOT
            // uppercasing, so "eur" and "EUR" both become the € sign, and any other value is shown
            // as it stands.
            val currency = e_2.g
            // Example with cashOutAmount 12.5 and currency "eur": the resolved turbo_payout
            // string, a space, 12.5, a space and €. The amount is added by plain string
            // conversion, not through TicketFormatUtils.
            cashOut.setText(
                NameResolver.resolveResourceName(R.string.turbo_payout, context) +
                        " " + ticket.cashOutAmount + " " +
                        if (currency
                                .uppercase(Locale.ROOT) == "EUR"
                        ) "\u20ac" else currency
            )
            // The click sends a TurboPayoutTicket built from the ticket of this call. Each bind
            // replaces the listener, so a tap reports the ticket bound most recently.
            cashOut.setOnClickListener { (callbacks as (Any?) -> Any?)(TurboPayoutTicket(ticket)) }
            // Repeat shows only for a ticket with no temporaryTicketCode while enabledButtons is
            // true.
            button.setVisibleOrGone(ticket.temporaryTicketCode == null && enabledButtons)
            // The click passes only the ticketId, wrapped in RepeatTicket, not the whole ticket as
            // the turbo payout click does.
            button.setOnClickListener { (callbacks as (Any?) -> Any?)(RepeatTicket(ticket.ticketId)) }
        }
    }

    /**
     * Forwards to the auto cash widget's own reset. It needs binding, so it must follow
     * onFinishInflate.
     */
    fun resetAutoCash() {
        binding.autoCashWidget.reset()
    }


    /**
     * Loading swaps the content: with loading true, the overview dialog gets the label_loading
     * text with visible true and the ticket details are hidden. With loading false, the dialog
     * gets visible false and the details show again.
     */
    fun showLoading(loading: Boolean) {
        binding.ticketOverviewDialog.showLoading(
            NameResolver.resolveResourceName(R.string.label_loading, context),
            visible = loading
        )
        binding.ticketDetails.setVisibleOrGone(!loading)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
