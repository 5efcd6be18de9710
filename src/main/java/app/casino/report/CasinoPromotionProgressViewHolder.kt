/*
 * Fills one casino promotion progress row from a CasinoPromotionProgressUI item. The fields of the
 * shared binding are cast to the view types this row needs, and local names give each one its
 * role. Then state labels and colours, dates, amounts, rollover and progress values are written,
 * and parts of the row are shown or hidden by expansion and activity. Titles are localized through
 * NameResolver with the root view's context. The quit button hands its clicks to a ClickDispatcher
 * built from the adapter passed in.
 */
package app.casino.report

import app.format.NameResolver
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.binding.CasinoPromotionProgressBinding
import app.ui.binding.ItemSelectionBinding
import app.ui.click.ClickDispatcher
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI

/**
 * The adapter is kept only so that each bind can hand it to the quit button's click dispatcher.
 */
class CasinoPromotionProgressViewHolder(
    private val rowsLazy: PromotionProgressAdapter,
    private val binding: CasinoPromotionProgressBinding
) : PromotionProgressViewHolder(binding) {
    override fun bind(ui: CasinoPromotionProgressUI) {
        // Any other UI type returns at once, so the views keep whatever the previous bind left in
        // them.
        if (ui !is CasinoPromotionProgressItemUI) return
        // The row's views as inflatePromotionProgress (variant 5) stores them in the binding's shared fields.
        val quitButton = binding.startDate as Button
        val status = binding.rolloverCount as ItemSelectionBinding
        val startDate = binding.validUntil as ItemSelectionBinding
        val validUntil = binding.quitButton as ItemSelectionBinding
        val bonusAmount = binding.divider as ItemSelectionBinding
        val rollover = binding.achievedWinValue as ItemSelectionBinding
        val progress = binding.status as ItemSelectionBinding
        val achievedWinTitle = binding.quitGroup as TextView
        val achievedWinValue = binding.progress as TextView
        val divider = binding.bonusAmount as View
        val quitGroup = binding.expandedGroup as Group
        // Inside root.apply, context refers to the row root's context, which every resource lookup
        // below uses.
        binding.apply {
            root.apply {
            // The listener is set again on every bind and replaces the last one, with the adapter
            // and the fixed value 28 as its arguments.
            quitButton.setOnClickListener(ClickDispatcher(rowsLazy, 28))
            // A null promotionState becomes "", which falls to the else branch, so both a missing
            // and an unknown state read as active; "PLAYER_QUIT" gives the player-quit string.
            status.valueText.text =
                NameResolver.resolveResourceName(
                    when (ui.promotionState ?: "") {
                        "MONEY_SPENT" -> R.string.casino_progress_state_money_spent
                        "ACTIVE" -> R.string.casino_progress_state_active
                        "ROLLOVER_MET" -> R.string.casino_progress_state_rollover_met
                        "PLAYER_QUIT" -> R.string.casino_progress_state_player_quit
                        "CASINO_PROMOTION_DEACTIVATED" -> R.string.casino_progress_state_deactivated
                        "DURATION_EXPIRED" -> R.string.casino_progress_state_expired
                        else -> R.string.casino_progress_state_active
                    },
                    this@apply.context
                )
            startDate.valueText.text = ui.getPromotionStartTime2()
            validUntil.valueText.text = ui.getPromotionValidUntilTime2()
            // The currency code follows a single space, so a formatted amount "50" with code "EUR"
            // shows "50 EUR", and a null currency leaves only the amount and a trailing space.
            bonusAmount.valueText.text = ui.formatBonusAmountIsPossible() + " " + (ui.currency?.alphabeticCode ?: "")
            // A rolloverCount of 30 is shown as "30x".
            rollover.valueText.text = "${ui.rolloverCount}x"
            // A "%" is added to the rounded value, so 42 is shown as "42%".
            progress.valueText.text = "${ui.roundPercentageIfPossible()}%"
            achievedWinValue.text = "${ui.formatParticipationReleasedFundsIfPossible()} ${ui.showShowCurrency()}"
            // The quit controls need both flags, so a collapsed row never shows them, even while
            // the promotion is active.
            val isExpanded = ui.isExpanded
            val isPromotionActive = ui.isPromotionActive()
            divider.setVisibleOrGone(isExpanded)
            quitGroup.setVisibleOrGone(isExpanded && isPromotionActive)
            // A small helper used only for the fixed titles below, which are set again on every
            // bind.
            val localize: (Int) -> String = { NameResolver.resolveResourceName(it, context) }
            status.titleText.text = localize(R.string.label_status)
            startDate.titleText.text = localize(R.string.label_start_date)
            validUntil.titleText.text = localize(R.string.label_valid_until)
            bonusAmount.titleText.text = localize(R.string.bonus_amount)
            rollover.titleText.text = localize(R.string.label_rollover)
            progress.titleText.text = localize(R.string.label_progress)
            achievedWinTitle.text = localize(R.string.label_achived_win)
            quitButton.text = localize(R.string.label_quit)
            // The colour uses the same state keys as the label, but its else branch takes the
            // expired colour, so an unknown or null state shows the active text in the expired
            // colour.
            status.valueText.setTextColor(
                root.context.getColor(
                    when (ui.promotionState ?: "") {
                        "MONEY_SPENT" -> R.color.casino_promotion_money_spent_state
                        "ACTIVE" -> R.color.casino_promotion_active_state
                        "ROLLOVER_MET" -> R.color.casino_promotion_rollover_met_state
                        "PLAYER_QUIT" -> R.color.casino_promotion_player_out_state
                        "CASINO_PROMOTION_DEACTIVATED" -> R.color.casino_promotion_deactivated_state
                        "DURATION_EXPIRED" -> R.color.casino_promotion_duration_expired_state
                        else -> R.color.casino_promotion_duration_expired_state
                    }
                )
            )
        }
    }
}
}

// The title and value of a detail row (ItemSelectionBinding) under the names this holder reads.
private val ItemSelectionBinding.valueText get() = textViewValue
/**
 * These let the binding code read valueText and titleText in place of the view names of
 * ItemSelectionBinding.
 */
private val ItemSelectionBinding.titleText get() = textViewTitle
