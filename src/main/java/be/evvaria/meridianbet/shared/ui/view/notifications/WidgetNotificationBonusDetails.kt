/*
 * Shows a bonus notification's limits as label and value rows, each hidden when its amount is
 * null, on a background that follows the theme. The layout binding is inflated in onFinishInflate,
 * so bind only works after that. bind first stores the force-dark flag and then calls bindRangeRow
 * once per limit. bindRangeRow reads that stored flag to pick label and prefix colours. Each value
 * row is an optional min or max word followed by the amount in bold green.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import databinding.NotificationBonusDetailsBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver

class WidgetNotificationBonusDetails(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; calling bind before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationBonusDetailsBinding

    var shouldForceDarkTheme = false

    /**
     * Maps a string resource id to text through NameResolver, using the view's context.
     */
    val translator: (Int) -> String = { id -> NameResolver.resolveResourceName(id, context) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NotificationBonusDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(data: NotificationsUI, shouldForceDarkTheme: Boolean) {
        // Night mode is read once per bind and only affects the background choice below.
        val isDarkTheme = ThemeUtil.isNM(binding.root.context)
        // Must run before the bindRangeRow calls, because they read the field rather than the
        // parameter to choose colours.
        this.shouldForceDarkTheme = shouldForceDarkTheme
        bindRangeRow(
            labelView = binding.minPrice,
            valueView = binding.minPriceValue,
            labelText = translator(R.string.min_total_price_for_bonus),
            amount = data.minTotalPrice
        )
        bindRangeRow(
            labelView = binding.maxPrice,
            valueView = binding.maxPriceValue,
            labelText = translator(R.string.max_total_price_for_bonus),
            amount = data.maxTotalPrice
        )
        // Payout rows pass shouldShowMax, so their value reads as the max word followed by the
        // amount.
        bindRangeRow(
            labelView = binding.maxPayoutFrom,
            valueView = binding.maxPayoutFromValue,
            labelText = translator(R.string.max_payout_from),
            amount = data.maxPayoutFrom,
            shouldShowMax = true
        )
        bindRangeRow(
            labelView = binding.maxPayoutTo,
            valueView = binding.maxPayoutToValue,
            labelText = translator(R.string.max_payout_to),
            amount = data.maxPayoutTo,
            shouldShowMax = true
        )
        // Rows for winner counts and per-item price pass shouldShowMin, which prefixes the value
        // with the min word.
        bindRangeRow(
            labelView = binding.minNoWinnersFrom,
            valueView = binding.minNoWinnersFromValue,
            labelText = translator(R.string.min_no_winners_from),
            amount = data.minNumberOfWinnerItemsFrom,
            shouldShowMin = true
        )
        bindRangeRow(
            labelView = binding.minNoWinnersTo,
            valueView = binding.minNoWinnersToValue,
            labelText = translator(R.string.min_no_winners_to),
            amount = data.minNumberOfWinnerItemsTo,
            shouldShowMin = true
        )
        bindRangeRow(
            labelView = binding.minPricePerItemFrom,
            valueView = binding.minPricePerItemFromValue,
            labelText = translator(R.string.min_price_per_item_from),
            amount = data.minPricePerItemFrom,
            shouldShowMin = true
        )
        bindRangeRow(
            labelView = binding.minPricePerItemTo,
            valueView = binding.minPricePerItemToValue,
            labelText = translator(R.string.min_price_per_item_to),
            amount = data.minPricePerItemTo,
            shouldShowMin = true
        )
        // Rows without a flag get an empty prefix, so the value is two spaces before the amount.
        bindRangeRow(
            labelView = binding.noComboFrom,
            valueView = binding.noComboFromValue,
            labelText = translator(R.string.no_of_comb_from),
            amount = data.numberOfCombinationsFrom
        )
        bindRangeRow(
            labelView = binding.noComboTo,
            valueView = binding.noComboToValue,
            labelText = translator(R.string.no_combo_to),
            amount = data.numberOfCombinationsTo
        )
        bindRangeRow(
            labelView = binding.payinFrom,
            valueView = binding.payinFromValue,
            labelText = translator(R.string.payin_from),
            amount = data.payinFrom
        )
        bindRangeRow(
            labelView = binding.payinTo,
            valueView = binding.payinToValue,
            labelText = translator(R.string.payin_to),
            amount = data.payinTo
        )
        // use dark theme if screen is in dark mode
        binding.root.setBackgroundResource(
            if (shouldForceDarkTheme) {
                // Forcing dark wins over the device theme; otherwise the drawable follows night
                // mode.
                R.drawable.background_sport_bonus_details
            } else {
                if (isDarkTheme) {
                    R.drawable.background_sport_bonus_details
                } else {
                    R.drawable.backround_sport_bonus_details_light
                }
            }
        )
    }

    /**
     * Fills one label and value pair; visibility depends only on amount being non-null, and
     * colours depend on the shouldForceDarkTheme field.
     */
    private fun bindRangeRow(
        labelView: TextView,
        valueView: TextView,
        labelText: String?,
        amount: Number?,
        shouldShowMin: Boolean = false,
        shouldShowMax: Boolean = false
    ) {
        // A null amount hides both views, so empty limits take no space.
        val showValue = amount != null

        labelView.text = labelText
        labelView.setVisibleOrGone(showValue)
        valueView.setVisibleOrGone(showValue)

        // When dark is forced, the label keeps the colour it already has instead of the primary
        // text colour.
        if (!shouldForceDarkTheme) {
            labelView.setTextColor(
                labelView.context.getColor(R.color.primary_text_color)
            )
        }

        valueView.text = SpannableStringBuilder().apply {
            // If both flags were true, min would win because it is checked first.
            val minOrMax = if (shouldShowMin) {
                NameResolver.resolveResourceName(R.string.min, binding.root.context)
            } else if (shouldShowMax) {
                NameResolver.resolveResourceName(R.string.max, binding.root.context)
            } else {
                ""
            }

            append(" $minOrMax")
            // The prefix span covers everything appended so far, including the leading space, in
            // white when forced dark or the primary text colour otherwise.
            setSpan(
                ForegroundColorSpan(
                    labelView.context.getColor(
                        if (shouldForceDarkTheme) {
                            R.color.my_custom_white_color
                        } else {
                            R.color.primary_text_color
                        }
                    )
                ),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Marks where the amount starts, so the green and bold spans cover only the amount.
            val previousLength = length
            // With amount 5 and shouldShowMin, the text is a space, the min word, then " 5"; only
            // " 5" ends up green and bold.
            append(" $amount")
            setSpan(
                ForegroundColorSpan(
                    labelView.context.getColor(
                        R.color.green_17BB00
                    )
                ),
                previousLength,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Bold uses the same range as the green span, so both styles apply exactly to the
            // amount.
            setSpan(
                StyleSpan(Typeface.BOLD),
                previousLength,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
