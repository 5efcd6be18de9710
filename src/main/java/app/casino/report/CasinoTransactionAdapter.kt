/*
 * Shows casino balance transfers in a RecyclerView, one row per CasinoTransferUI, and expands a
 * detail group only for the row whose transactionId equals selectedTransactionId. ListAdapter
 * diffs each submitted list with the item callback passed to the constructor, which can be
 * DIFF_CALLBACK. onCreateViewHolder inflates a row binding, and onBindViewHolder passes each item
 * to the holder's bind, which fills in values, localized labels and icons. Changing
 * selectedTransactionId only takes effect on rows that are bound again.
 */
package app.casino.report

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.betting.actions.ClickActionListener
import app.constants.BetTypeConstants
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.format.TicketFormatUtils
import binding.RowCasinoTransactionBinding as DualSelectionGroupBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import config.AppConfigHolder
import java.util.Date

class CasinoTransactionAdapter(viewModel: DiffUtil.ItemCallback<CasinoTransferUI>) :
    ListAdapter<CasinoTransferUI, RecyclerView.ViewHolder>(viewModel) {

    /**
     * Each row's bind compares its item's transactionId with this value, so only matching rows
     * show the expanded group.
     */
    var selectedTransactionId: String? = null

    class PromotionItemViewHolder(var adapter: CasinoTransactionAdapter, val binding: DualSelectionGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        fun bind(item: CasinoTransferUI) {
            val isSelected = item.transactionId == adapter.selectedTransactionId

            binding.groupExpanded.setVisibleOrGone(isSelected)
            // Each item decides whether the time includes seconds, and both branches format the
            // same Date built from item.date.
            binding.transactionTimeValue.text = if(item.shouldShowSecondsInClientReports()) TicketFormatUtils.formatDateTimeWithSeconds(Date(item.date)) else TicketFormatUtils.formatDateTime(Date(item.date))
            binding.amountValue.text = "${item.amountAfterTax?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it) }} "
            // The amount and tax currency views both show the symbol for the item's alphabetic
            // currency code.
            binding.amountCurrency.text = TicketFormatUtils.currencySymbol(item.currency.alphabeticCode)
            binding.taxCurrency.text = TicketFormatUtils.currencySymbol(item.currency.alphabeticCode)
            binding.transactionIdValue.text = item.transactionId
            binding.gameNameValue.text = item.casinoGameName
            binding.providerNameValue.text = item.casinoProviderName
            // Tax is shown through plain toString, not the two-decimal formatter used for the
            // amount.
            binding.taxValue.text = item.tax.toString()
            val nameResolver = NameResolver.instance
            binding.root.context.let {
                // Every label and type text below is resolved through NameResolver with the row
                // view's context.
                val compose: (Int) -> String = { resId -> nameResolver.compose(it, resId) }

                // Only "STANDARD" and "CASINO_PROMO" get their own text. Any other balance type
                // shows the same resource as the balance type label.
                binding.balanceTypeValue.text = compose(
                    when(item.balanceType){
                        "STANDARD" -> R.string.balance_type_standard
                        "CASINO_PROMO" -> R.string.balance_type_casino_promo
                        else ->  R.string.balance_type
                    }
                )
                binding.transactionTimeLabel .text = compose(R.string.transactions_time)
                binding.transactionIdLabel.text = compose(R.string.transaction_id)
                binding.amountLabel.text = compose(R.string.label_amount)
                binding.balanceTypeLabel.text = compose(R.string.balance_type)
                // Matching is exact and case-sensitive. For example, "bet" falls to the else
                // branch and shows the empty_text resource.
                binding.subtype.text = compose(
                    when(item.transactionType){
                        "BET" -> R.string.transaction_type_bet
                        "WIN" -> R.string.transaction_type_win
                        "WIN_RECREDIT" -> R.string.transaction_type_win_recredit
                        "FREE_MONEY" -> R.string.transaction_type_free_money
                        "FREE_SPIN" -> R.string.transaction_type_free_spin
                        "BET_REFUND" -> R.string.transaction_type_bet_refund
                        "JACKPOT" -> R.string.transaction_type_jackpot
                        else -> R.string.empty_text
                    }
                )
                binding.gameNameLabel.text = compose(R.string.report_game_name)
                binding.providerNameLabel.text = compose(R.string.report_provider_name)
                binding.taxLabel.text= compose(R.string.report_tax)
            }

            // The arrow is red when the type is in BetTypeConstants.betTypes and green for every
            // other type, including unknown ones.
            binding.arrow.background = binding.root.context.getDrawable(
                if (BetTypeConstants.betTypes.contains(item.transactionType)) {
                    R.drawable.casino_reports_red_arrow_icon
                } else {
                    R.drawable.casino_reports_green_arrow_icon
                }
            )
            binding.icon.background = binding.root.context.getDrawable(R.drawable.report_casino_icon)
            // The listener is created again on each bind, so a recycled row reports its current
            // item.
            binding.root.setOnClickListener(ClickActionListener(27, adapter, item))
            // A missing initial configuration hides the tax group, the same as activeCasinoTax
            // being false.
            binding.groupTax.setVisibleOrGone( AppConfigHolder.initialConfiguration?.activeCasinoTax ?: false)
        }

    }

    /**
     * Both casts rely on onCreateViewHolder, which creates a PromotionItemViewHolder for every
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionItemViewHolder).bind(getItem(position) as CasinoTransferUI)
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the container itself.
     */
    override fun onCreateViewHolder(container: ViewGroup, type: Int) =
        PromotionItemViewHolder(this, binding = DualSelectionGroupBinding.inflate(LayoutInflater.from(container.context), container, false))

    companion object {
        // @JvmField exposes the callback as a static field for Java callers. The unchecked cast
        // narrows UiItemDiffCallback to the item type this adapter uses.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = UiItemDiffCallback(2) as DiffUtil.ItemCallback<CasinoTransferUI>
    }
}
