/*
 * Shows a bonus-conditions panel whose rows each give an optional minimum and maximum from a
 * NotificationsUI. onFinishInflate inflates the layout as a child and creates the binding, so
 * bindNotification must be called after it, since the lateinit binding throws until then.
 * bindNotification sends five value pairs through bindRow, then sets the header text and the close
 * button's text and click action.
 */
package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.WidgetNotificationInfoDialogBinding
import app.ui.click2.ClickActionListener
import app.format.NameResolver as TranslationUtil
import app.ui.util.setVisibleOrGone

class WidgetNotificationInfoDialog(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    val translator = TranslationUtil.translator(context)

    /**
     * Set only in onFinishInflate; any bind call made before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetNotificationInfoDialogBinding

    fun bindNotification(ui: NotificationsUI, onCloseNotification: () -> Unit) {
        with(binding) {
            // Bind rows
            bindRow(selectionOddsRow, R.string.selection_odds, ui.minPricePerItemFrom, ui.minPricePerItemTo)
            bindRow(winnerOddsRow, R.string.selection_winner_odds, ui.minNumberOfWinnerItemsFrom, ui.minNumberOfWinnerItemsTo)
            // Payout and pay-in values get the currency code appended; the odds and combination
            // rows show bare values.
            bindRow(binding.payoutRow, R.string.payout, ui.maxPayoutFrom, ui.maxPayoutTo, true, ui.currency.alphabeticCode)
            bindRow(binding.payinRow, R.string.payin, ui.payinFrom, ui.payinTo, true, ui.currency.alphabeticCode)
            bindRow(binding.noOfCombRow, R.string.no_of_comb, ui.numberOfCombinationsFrom, ui.numberOfCombinationsTo)

            // Bind dialog
            buttonClose.text = translator(R.string.label_close)
            binding.textViewInfoDialogHeader.text = translator(R.string.bonus_conditions)
            buttonClose.setOnClickListener(ClickActionListener(onCloseNotification, 5))
        }
    }

    // Helper function to bind row data
    fun bindRow(
        row: MultiLayoutBinding,
        titleResId: Int,
        valueFrom: Any?,
        valueTo: Any?,
        withCurrency: Boolean = false,
        currency: String? = null,
    ) {
        // Texts are written for every field, nulls included, and the visibility flags then decide
        // what shows. For example valueFrom = 10, valueTo = null and currency EUR give first_text
        // "10 EUR" and last_text "null EUR", with the title, min label and first value flagged
        // visible and the separator, max label and last value flagged not.
        with(row) {
            title_text.text = translator(titleResId)
            start_text.text = translator(R.string.bonus_min)
            first_text.text = if (withCurrency) "$valueFrom $currency" else "$valueFrom"
            center_text.text = context.getString(R.string.comma)  // Static separator
            end_text.text = translator(R.string.bonus_max)
            last_text.text = if (withCurrency) "$valueTo $currency" else "$valueTo"

            // Visibility logic
            title_text.setVisibleOrGone(valueFrom != null || valueTo != null)
            start_text.setVisibleOrGone(valueFrom != null)
            first_text.setVisibleOrGone(valueFrom != null)
            end_text.setVisibleOrGone(valueTo != null)
            last_text.setVisibleOrGone(valueTo != null)
            center_text.setVisibleOrGone((valueFrom != null) && (valueTo != null))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_notification_info_dialog, this, false)
        addView(view)
        binding = WidgetNotificationInfoDialogBinding.bind(view)
    }
}
