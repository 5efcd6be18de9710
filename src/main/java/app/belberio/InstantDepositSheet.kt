/*
 * Shows a bottom sheet for a quick deposit. onCreateView inflates the layout, checks that every
 * required child exists and packs the children into a binding. onViewCreated fills the texts from
 * localized resources, shows one preset button per deposit step of the current payment method, and
 * attaches click listeners and an observer of the view model's deposit state. The preset buttons
 * are kept in amountButtons, so selectAmount can fill the amount field from the step at a given
 * index and mark the matching button. The binding lives from onCreateView to onDestroyView, and
 * setLoading and selectAmount need it to be set.
 */
package app.belberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R as CommonR
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget

import app.ui.binding.RowCasinoTournamentBinding

import callbacks.FragmentCallback

import co.codemind.meridianbet.pe.R

import com.bumptech.glide.e_2

import app.format.NameResolver
import app.format.TicketFormatUtils

import observers.LiveDataObservers

import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

import app.viewmodel.PaymentViewModel
import app.belberio.PaymentMethodClickListener as InstantDepositClickListener
import app.belberio.BottomSheetResultHandler as InstantDepositResultObserver
import app.belberio.HiltBaseBottomSheetA as PaymentDialogFragment

class InstantDepositSheet : PaymentDialogFragment() {

    /**
     * Filled in onViewCreated in order from button 1 to button 4, so position i matches deposit
     * step i; it is emptied again in onDestroyView.
     */
    val amountButtons = mutableListOf<Button>()

    val viewModel: PaymentViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses elsewhere throw if they
     * run outside that window.
     */
    var binding: RowCasinoTournamentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_instant_deposit, container, false)

        // Looks up a required child view; the first missing one fails with its resource name.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup throws at once and names the missing ID, so a layout that lacks any of these
        // views fails here rather than at first use.
        val amountButton1 = findRequired<Button>(R.id.button_amount_1)
        val amountButton2 = findRequired<Button>(R.id.button_amount_2)
        val amountButton3 = findRequired<Button>(R.id.button_amount_3)
        val amountButton4 = findRequired<Button>(R.id.button_amount_4)
        val cancelButton = findRequired<Button>(R.id.button_cancel)
        val depositButton = findRequired<Button>(R.id.button_deposit)
        // The container and group_buttons are only checked for presence; their results are not
        // kept.
        findRequired<ConstraintLayout>(R.id.container)
        val divider1 = findRequired<View>(R.id.divider_amount_1)
        val divider2 = findRequired<View>(R.id.divider_amount_2)
        val divider3 = findRequired<View>(R.id.divider_amount_3)
        findRequired<LinearLayout>(R.id.group_buttons)
        val overlay = findRequired<View>(R.id.overlay)
        val paymentAmount = findRequired<PaymentAmountRowWidget>(R.id.payment_amount)
        val progress = findRequired<ProgressBar>(R.id.progress)
        val description = findRequired<TextView>(R.id.text_view_description)
        val header = findRequired<TextView>(R.id.text_view_header)
        val info = findRequired<TextView>(R.id.text_view_info)
        val money = findRequired<TextView>(R.id.text_view_money)
        val viewHeader = findRequired<View>(R.id.view_header)

        // The cast assumes the layout root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding = RowCasinoTournamentBinding(
            root, amountButton1, amountButton2, amountButton3, amountButton4,
            cancelButton, depositButton, divider1, divider2, divider3,
            overlay, paymentAmount, progress, description, header, info,
            money, viewHeader
        )
        return root
    }

    /**
     * Clearing the list stops the next onViewCreated from appending a second set of buttons, which
     * would shift the view each index points to. Dropping the binding releases the destroyed
     * views.
     */
    override fun onDestroyView() {
        amountButtons.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the views are filled; its results arrive through depositState,
        // which is observed below.
        viewModel.loadDataInBackground()
        binding!!.apply {
            amountButtons.addAll(
                listOf(
                    amountButton1 as Button, amountButton2 as Button, amountButton3 as Button, amountButton4 as Button
                )
            )

            val context = context

            paymentMethod = e_2.l
            // When paymentMethod is null, amounts is empty and the currency code passed on is
            // null, so no preset button is shown.
            val amounts =
                paymentMethod?.depositAmountRange?.steps ?: emptyList()
            val selectedCurrencyCode = paymentMethod?.currency?.alphabeticCode

            val currencySymbol = TicketFormatUtils.currencySymbol(selectedCurrencyCode)
            header.text = NameResolver.resolveResourceName(CommonR.string.label_deposit, context)
            description.text =
                NameResolver.resolveResourceName(CommonR.string.id_instant_deposit_description, context)
            money.text = currencySymbol
            (paymentAmount as PaymentAmountRowWidget).setupRow(
                PaymentAmountRowUI(
                    "amount",
                    NameResolver.resolveResourceName(CommonR.string.id_instant_deposit_input_hint, context),
                )
            )

            info.text =
                NameResolver.resolveResourceName(CommonR.string.id_instant_deposit_info, context)
            (cancelButton as Button).text = NameResolver.resolveResourceName(CommonR.string.button_cancel, context)
            (depositButton as Button).text = NameResolver.resolveResourceName(CommonR.string.label_deposit, context)
            (depositButton as Button).isEnabled = true

            (amountButton4 as Button).setVisibleOrGone(amounts.size > 3)
            (amountButton3 as Button).setVisibleOrGone(amounts.size > 2)
            (amountButton2 as Button).setVisibleOrGone(amounts.size > 1)
            (amountButton1 as Button).setVisibleOrGone(amounts.isNotEmpty())

            // There is one button per step up to four, and a divider only between two shown
            // buttons. With 3 steps, buttons 1 to 3 show, button 4 is gone, dividers 1 and 2 show
            // and divider 3 is gone. Steps past the fourth get no button.
            divider1.setVisibleOrGone(amounts.size > 1)
            divider2.setVisibleOrGone(amounts.size > 2)
            divider3.setVisibleOrGone(amounts.size > 3)

            // Steps are shown as whole numbers; toInt truncates, so a step of 25.9 reads 25.
            if (amounts.isNotEmpty())
                (amountButton1 as Button).text = amounts.atIndex(0).toInt().toString()

            if (amounts.size > 1)
                (amountButton2 as Button).text = amounts.atIndex(1).toInt().toString()

            if (amounts.size > 2)
                (amountButton3 as Button).text = amounts.atIndex(2).toInt().toString()

            if (amounts.size > 3)
                (amountButton4 as Button).text = amounts.atIndex(3).toInt().toString()

            // The listeners differ only by the code passed with this sheet: 0 for the overlay, 1
            // for cancel, 2 for deposit, and 3 to 6 for the four presets in order.
            overlay.setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 0))
            (cancelButton as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 1))
            (depositButton as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 2))
            (amountButton1 as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 3))
            (amountButton2 as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 4))
            (amountButton3 as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 5))
            (amountButton4 as Button).setOnClickListener(InstantDepositClickListener(this@InstantDepositSheet, 6))

            // Deposit state is observed with this sheet as the lifecycle owner, through two result
            // handlers and a callback, each built with this sheet and its own code.
            LiveDataObservers.observe(
                this@InstantDepositSheet,
                viewModel.depositState,
                InstantDepositResultObserver(this@InstantDepositSheet, 0),
                InstantDepositResultObserver(this@InstantDepositSheet, 1),
                FragmentCallback(this@InstantDepositSheet, 3),
                16
            )
        }
    }

    /**
     * Swaps the deposit and cancel buttons for the progress bar while loading, and back when done.
     * Invisible rather than gone keeps their space, so the layout does not shift.
     */
    fun setLoading(loading: Boolean) {
        binding!!.apply {
            (depositButton as Button).setVisibleOrInvisible(!loading)
            (cancelButton as Button).setVisibleOrInvisible(!loading)
            (progress as ProgressBar).setVisibleOrInvisible(loading)
        }
    }

    /**
     * Set in onViewCreated. selectAmount reads its steps again, so it uses the same list the
     * buttons were labelled from.
     */
    var paymentMethod: PaymentMethodUI? = null

    /**
     * An index at or past the end gives 0.0 instead of throwing, so an empty step list yields 0.
     */
    fun List<Double>.atIndex(index: Int) = when {
        index < this.size -> this[index]
        else -> 0.0
    }

    /**
     * Writes the step at index, truncated to a whole number, into the amount field; with steps
     * [10.0, 50.0], index 1 writes "50". It then marks as selected each preset whose tag equals
     * the tag of the button at that index.
     */
    fun selectAmount(index: Int) {
        val steps = paymentMethod?.depositAmountRange?.steps ?: emptyList()
        (binding!!.paymentAmount as PaymentAmountRowWidget).setText(steps.atIndex(index).toInt().toString())
        // getOrNull gives a null tag for an index with no button; in that case every button whose
        // tag is also null counts as a match.
        val buttonTag = amountButtons.getOrNull(index)?.tag
        amountButtons.forEach { button -> button.isSelected = button.tag == buttonTag }
    }

}
