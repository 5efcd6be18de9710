/*
 * Shows a list of account transfers as rows in which at most one row at a time is expanded to
 * reveal extra details. onCreateViewHolder inflates a row and hands the holder a reference to this
 * adapter. onBindViewHolder fills every label, amount, colour and icon from the item and installs
 * a click listener. That listener changes the shared expandedTransactionId and then rebinds all
 * rows, so each row recomputes its own expanded state from that one field.
 */
package app.casino.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import binding.RowHistoryTransactionBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import config.AppConfigHolder
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver as nameResolver
import app.format.TicketFormatUtils
import format.formatTwoDecimalsCeiling
import app.ui.util.setVisibleOrGone
import java.util.Date

class TransactionHistoryAdapter(diffCallback: DiffUtil.ItemCallback<AccountTransferUI>) :
    ListAdapter<AccountTransferUI, TransactionReportViewHolder>(diffCallback) {
    /**
     * Holds the transactionId of the expanded row, or null when every row is collapsed. Because
     * only one id is stored, expanding a row implicitly collapses the previous one, while rows
     * that share an id would expand together.
     */
    var expandedTransactionId: String? = null

    override fun onBindViewHolder(
        holder: TransactionReportViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        with(holder) {
            with(binding) {
                with(binding.root) {
                    val subtype = textViewSubtype
                    val amount = textViewCurrency
                    val amountValue = textViewAmountValue
                    val context = this.context
                    val isExpanded = item.transactionId == expandedTransactionId

                    // Only the two payment subtypes consult a configuration flag. A null
                    // initialConfiguration or a null flag yields false, and every other subtype
                    // never shows tax.
                    val taxActive =
                        if (item.transactionSubtype == "PAYMENT_WITHDRAWAL")
                            AppConfigHolder.initialConfiguration?.activePaymentWithdrawTax ?: false
                        else if (item.transactionSubtype == "PAYMENT_DEPOSIT")
                            AppConfigHolder.initialConfiguration?.activePaymentDepositTax ?: false
                        else
                            false

                    // The tax row is only shown on an expanded row whose payment type has tax enabled
                    val isTaxVisible =
                        taxActive && item.tax != null && isExpanded

                    groupExpanded.setVisibleOrGone(isExpanded)
                    groupTax.setVisibleOrGone(isTaxVisible)

                    // Any balance type outside the three listed falls back to empty_text, so the
                    // value view shows that resource rather than a raw code.
                    val balTypeRes = when (item.balanceType) {
                        "STANDARD" -> R.string.balance_type_standard
                        "BONUS" -> R.string.balance_type_bonus
                        "CASINO_PROMO" -> R.string.balance_type_casino_promo
                        else -> R.string.empty_text
                    }
                    textViewBalanceTypeValue.text =
                        nameResolver.resolveResourceName(
                            balTypeRes, context
                        )

                    // The item itself decides through shouldShowSecondsInClientReports whether the
                    // time includes seconds. Both branches build a Date from item.date.
                    textViewTransactionTimeValue.text = if (item.shouldShowSecondsInClientReports()) {
                        TicketFormatUtils.formatDateTimeWithSeconds(Date(item.date))
                    } else {
                        TicketFormatUtils.formatDateTime(Date(item.date))
                    }
                    // The trailing space separates the number from the currency symbol, which sits
                    // in a separate view, for example "12.50 " followed by the symbol.
                    amountValue.text = "${item.amount.formatTwoDecimalsCeiling()} "
                    amount.text =
                        TicketFormatUtils.currencySymbol(item.currency.alphabeticCode)

                    // When tax is null the template yields the text "null ", but isTaxVisible is
                    // then false, so groupTax keeps that text hidden.
                    textViewTaxValue.text =
                        "${item.tax?.formatTwoDecimalsCeiling()} "
                    textViewTaxCurrency.text =
                        TicketFormatUtils.currencySymbol(item.currency.alphabeticCode)

                    textViewTransactionIdValue.text = item.transactionId

                    // The static captions are resolved through nameResolver on every bind rather
                    // than being taken from the layout.
                    textViewTransactionTime.text =
                        nameResolver.resolveResourceName(
                            R.string.transactions_time,
                            context
                        )
                    textViewTransactionId.text =
                        nameResolver.resolveResourceName(
                            R.string.transaction_id,
                            context
                        )
                    textViewAmount.text =
                        nameResolver.resolveResourceName(
                            R.string.label_amount,
                            context
                        )
                    textViewTax.text =
                        nameResolver.resolveResourceName(
                            R.string.label_tax,
                            context
                        )
                    textViewBalanceType.text =
                        nameResolver.resolveResourceName(
                            R.string.balance_type,
                            context
                        )

                    // The label is chosen from transactionSubtype, and unmatched subtypes fall
                    // back to empty_text.
                    val transactionType =
                        when (item.transactionSubtype) {
                            "MANUAL_DEPOSIT" -> R.string.manual_deposit_label
                            "MANUAL_WITHDRAWAL" -> R.string.manual_withdraw_label
                            "PAYMENT_DEPOSIT" -> R.string.payment_deposit_label
                            "PAYMENT_WITHDRAWAL" -> R.string.payment_withdrawal_label
                            "PAYOUT_TICKET_TO_ONLINE_ACCOUNT" -> R.string.payout_ticket_to_online_account_label
                            "BONUS_ACCEPT" -> R.string.bonus_accept_label
                            "BULK_BONUS_ACCEPT" -> R.string.bulk_bonus_accept_label
                            "REGISTRATION_BONUS_ACCEPT" -> R.string.registration_bonus_accept_label
                            "PAYMENT_DEPOSIT_REFUND" -> R.string.payment_deposit_refund_label
                            "CASINO_PROMO_INVEST" -> R.string.casino_promo_invest_label
                            "CASINO_PROMO_ROLLOVER" -> R.string.casino_promo_rollover_label
                            "DEPOSIT_BONUS_ADD" -> R.string.deposit_bonus_add_label
                            "DEPOSIT_BONUS_REPLACE" -> R.string.deposit_bonus_replace_label
                            else -> R.string.empty_text
                        }

                    subtype.text =
                        nameResolver.resolveResourceName(
                            transactionType,
                            context
                        )
                    // The amount, the currency and the subtype text all share one colour, chosen
                    // from transactionType rather than from the subtype.
                    amountValue.setTextColor(root.context.getColor(TransactionReportViewHolder.colorForTransactionType(item.transactionType)))
                    amount.setTextColor(root.context.getColor(TransactionReportViewHolder.colorForTransactionType(item.transactionType)))
                    subtype.setTextColor(root.context.getColor(TransactionReportViewHolder.colorForTransactionType(item.transactionType)))
                    // Unrecognised transaction types reuse the bonus icon, so every row always
                    // gets some icon.
                    val drawableId =
                        when (item.transactionType) {
                            "BONUS" -> R.drawable.report_bonus_icon
                            "PAYMENT" -> R.drawable.report_payment_icon
                            "CASINO" -> R.drawable.report_casino_icon
                            else -> R.drawable.report_bonus_icon
                        }
                    imageView.background = context.getDrawable(drawableId)
                    // Tapping the expanded row collapses it, and tapping any other row moves the
                    // expansion there. notifyDataSetChanged rebinds all rows because the
                    // previously expanded row's position is not tracked, and without that rebind
                    // the old row would stay open.
                    root.setOnClickListener {
                        adapter.expandedTransactionId =
                            if(adapter.expandedTransactionId == item.transactionId) null else item.transactionId
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = UiItemDiffCallback(4) as DiffUtil.ItemCallback<AccountTransferUI>
    }

    /**
     * The row is inflated with attachToParent set to false because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionReportViewHolder {
        val itemBinding =
            RowHistoryTransactionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // The holder receives this adapter so that its click listener can read and change
        // expandedTransactionId.
        return TransactionReportViewHolder(this, itemBinding)
    }
}
