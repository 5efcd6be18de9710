/*
 * Tax-optimisation widget with a collapsible notification area and a number display fed from two
 * sources. Arrow taps expand or collapse the area and write a count derived from index. refresh
 * writes chosenSplitTicketNumber to the same text view, so whichever ran last is shown. Java
 * callers reach the toggle through the static toggleVisibility and read the @JvmField fields
 * directly.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R
import app.ui.binding.WidgetTaxOptimizationBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver
import app.format.NameResolver as TranslationUtil

class WidgetTaxOptimization(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: WidgetTaxOptimizationBinding

    /**
     * Built from the context at construction, before inflation.
     */
    val translator: (Int) -> String = TranslationUtil.translator(context)
    private var expanded: Boolean = false
    private var selected: Boolean = false
    /**
     * Value shown by updateCount; it starts at 1 but is only written to the view after an arrow
     * tap.
     */
    private var count: Int = 1
    private var index: Int = 1
    @JvmField var listener: ((jalvedor.ticket2.BaseAction) -> Unit)? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_tax_optimization, this, false)
        addView(view)
        binding = WidgetTaxOptimizationBinding.bind(view)

        binding.arrowDown.setOnClickListener {
            expanded = false
            binding.notificationLayout.setVisibleOrGone(expanded)

            // The collapsed state shows index times 100; with index 1 that is 100.
            count = index * 100
            updateCount()
        }

        binding.arrowUp.setOnClickListener {

            expanded = true
            binding.notificationLayout.setVisibleOrGone(expanded)

            // The expanded state shows index times 30; with index 1 that is 30.
            count = index * 30
            updateCount()

        }

        // Toggles the area without changing the count.
        binding.imageViewTaxInfo.setOnClickListener {

            expanded = !expanded
            binding.notificationLayout.setVisibleOrGone(expanded)

        }

        binding.textNotification.text = translator(be.evvaria.meridianbet.common.R.string.to_notification)
        binding.textViewTicketNumber.text = translator(be.evvaria.meridianbet.common.R.string.to_ticket_number)



    }

    /**
     * Same toggle as the info icon; count stays as it is.
     */
    fun toggleExpanded() {
        expanded = !expanded
        binding.notificationLayout.setVisibleOrGone(expanded)
    }

    fun updateCount() {
        binding.textViewTaxValue.text = count.toString()
    }

    // Split tickets for tax optimisation (TicketDetailsWidget): the recommended number from the
    // ticket, the one chosen, and whether the widget has shown a ticket's values yet.
    var recommendedSplitTicketNumber: Int = 1
    var chosenSplitTicketNumber: Int = 1
    var loaded: Boolean = false

    // The split number's steps (TaxOptimizationClickListener): the value shown, its upper bound and
    // the guard against a second step before the first is applied.
    @JvmField var value: Int = 1
    @JvmField var maxValue: Int = 1
    @JvmField var changing: Boolean = false

    companion object {
        @JvmStatic
        fun toggleVisibility(widget: WidgetTaxOptimization) = widget.toggleExpanded()
    }

    // Shows the chosen split number.
    fun refresh() {
        binding.textViewTaxValue.text = chosenSplitTicketNumber.toString()
    }


}
