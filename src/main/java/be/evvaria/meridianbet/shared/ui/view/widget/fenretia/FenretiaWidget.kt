/*
 * Builds a payment form at runtime and reports what the user typed to one listener.
 * onFinishInflate inflates the layout, binds the header views and wires the pay button.
 * bindSummary then fills the header and appends one field view per row into the inner linear
 * layout, placing year and month side by side in a horizontal row. setValues and setCountries push
 * data into fields by id, and showErrors marks failing fields. On pay, the values are collected
 * and sent to the listener as an OnPayButtonClicked model; setListener has to be called before
 * bindSummary, because each field copies the listener when it is created.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fenretia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.FenretiaAllowedCountriesUI
import be.evvaria.meridianbet.core.modelui.FenretiaRowUI
import format.currencySymbol
import app.core.model.FenretiaFieldError
import app.base.OnPayButtonClicked
import app.ui.binding.FenretiaWidgetBinding
import app.base.BaseModel
import app.core.model.FenretiaFieldErrorType
import app.format.NameResolver
import ui.fenretia.FenretiaAutocompleteWidget
import ui.fenretia.FenretiaBaseWidget
import ui.fenretia.FenretiaEditTextWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Hosts the Fenretia payment form: a summary header and one field view per row, built by
 * bindSummary and read back when the pay button is pressed.
 */
class FenretiaWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Turns a string resource id into display text. Every label set in bindSummary goes through
     * it, and it is built once per widget from the constructing context.
     */
    val translator: (Int) -> String = NameResolver.translator(context)
    /**
     * Assigned only in onFinishInflate, so calling bindSummary, setValues, setCountries or
     * showErrors before inflation finishes throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FenretiaWidgetBinding

    /**
     * Receives OnPayButtonClicked when the pay button is pressed, and is also handed to each field
     * as its event callback. While it is null, a click still collects the values but reports
     * nothing.
     */
    private var listener: ((BaseModel) -> Unit)? = null

    fun setListener(listener: ((BaseModel) -> Unit)) {
        this.listener = listener
    }

    /**
     * Inflates the form layout without attaching it (attachToRoot false), adds it as a child, then
     * looks up nine required views in a fixed order, each nested inside the success of the one
     * before.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        val view: View =
            inflater.inflate(co.codemind.meridianbet.pe.R.layout.fenretia_widget, this, false)
        addView(view)
        // Bind every required child view; the id of the first missing one is reported.
        var missingId = co.codemind.meridianbet.pe.R.id.linear_layout
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (linearLayout != null) {
            missingId = co.codemind.meridianbet.pe.R.id.pay_button
            val payButton = ViewBindings.findChildViewById<Button>(view, missingId)
            if (payButton != null) {
                missingId = co.codemind.meridianbet.pe.R.id.separator_login
                val separatorLogin = ViewBindings.findChildViewById<View>(view, missingId)
                if (separatorLogin != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_card_info
                    val textViewCardInfo = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (textViewCardInfo != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_company_name
                        val textViewCompanyName = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (textViewCompanyName != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.text_view_date
                            val textViewDate = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (textViewDate != null) {
                                missingId = co.codemind.meridianbet.pe.R.id.text_view_paymentId
                                val textViewPaymentId = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (textViewPaymentId != null) {
                                    missingId = co.codemind.meridianbet.pe.R.id.text_view_fenretia
                                    val textViewFenretia = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (textViewFenretia != null) {
                                        missingId = co.codemind.meridianbet.pe.R.id.text_view_total_order
                                        val textViewTotalOrder =
                                            ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (textViewTotalOrder != null) {
                                            // Reached only when all nine lookups succeed. The
                                            // inflated root itself is cast to ConstraintLayout, so
                                            // the layout's root element must be one.
                                            binding = FenretiaWidgetBinding(
                                                view as ConstraintLayout,
                                                linearLayout,
                                                payButton,
                                                separatorLogin,
                                                textViewCardInfo,
                                                textViewCompanyName,
                                                textViewDate,
                                                textViewPaymentId,
                                                textViewFenretia,
                                                textViewTotalOrder
                                            )
                                            // The click goes through the companion's private
                                            // extension, which stops at the first field with an
                                            // error and otherwise reports every value.
                                            binding.payButton.setOnClickListener {
                                                collectValues()
                                            }
                                            // Returning here skips the throw below. Any failed
                                            // lookup falls through with missingId still holding
                                            // that id; for example, a layout without
                                            // text_view_date reports that id's name.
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
        // getResourceName turns the numeric id into its package:type/name text for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Fills the header and appends field views without clearing any earlier ones, so a second call
     * adds a second set of fields below the first.
     */
    fun bindSummary(
        orderNumber: Int,
        total: Double?,
        cashbackCompanyName: String,
        currency: String?,
        data: MutableList<FenretiaRowUI>?
    ) {
        binding.textViewPaymentId.text =
            "${translator.invoke(R.string.reference_label)}  $orderNumber"
        // The header shows the device's current date, formatted with the default locale, not a
        // date taken from the order.
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("dd.MM.yyy")
        binding.textViewDate.text = dateFormat.format(currentDate)
        // total and currency are nullable and are placed in the string template as they are. The
        // total uses Double's default text, for example 12.5 rather than 12.50.
        binding.textViewTotalOrder.text =
            "${translator.invoke(R.string.total_order)} $total ${currency.currencySymbol()}"
        binding.textViewCompanyName.text = cashbackCompanyName
        binding.textViewFenretia.text = translator.invoke(R.string.label_fenretia)
        binding.textViewCardInfo.text = translator.invoke(R.string.card_information)
        binding.payButton.text = translator.invoke(R.string.label_pay)

        // When data is null, the form keeps only the header and pay button, and a later pay click
        // reports an empty map.
        if (data != null) {
            // Shared container for the year and month fields. It is created even when no such rows
            // exist, and it is then never attached.
            val yearMonthRow = LinearLayout(context)
            yearMonthRow.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            yearMonthRow.orientation = LinearLayout.HORIZONTAL
            data.forEach {
                // Only the row with id country gets the autocomplete view, which setCountries
                // fills later; every other id gets a text field.
                val element: FenretiaBaseWidget = when {
                    it.id == "country" -> {
                        FenretiaAutocompleteWidget(context)
                    }

                    else -> {
                        FenretiaEditTextWidget(context)
                    }
                }
                element.bind(it)
                // Copies the listener held at this moment, so a listener set after bindSummary
                // does not reach the fields.
                element.event = listener
                // Year and month each take weight 1, so they split the row width equally.
                if (it.id == "year" || it.id == "month") {
                    element.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1.0F
                    )
                    yearMonthRow.addView(element)
                    // The row is attached when its second field arrives, so it takes the position
                    // of the later of the two rows. Example: rows name, month, year, zip give
                    // children name, row(month, year), zip. With only one of year or month, the
                    // row is never attached.
                    if (yearMonthRow.childCount == 2) {
                        binding.linearLayout.addView(yearMonthRow)
                    }
                } else {
                    binding.linearLayout.addView(element)
                }
            }
        }
    }

    /**
     * Prefills the zip and city fields from the account, using an empty string when the account or
     * the value is null. Only direct children are scanned and other ids are left unchanged.
     */
    fun setValues(data: MyAccountUI?) {
        val viewGroup = binding.linearLayout
        for (viewIndex in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(viewIndex)
            when (child) {
                is FenretiaBaseWidget -> {
                    when (child.itemId) {
                        "zip" -> {
                            child.setValue(data?.postalCode ?: "")
                        }

                        "city" -> {
                            child.setValue(data?.city ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the whole country list to the field with id country. It passes the list itself rather
     * than a string, and only direct children are scanned.
     */
    fun setCountries(data: List<FenretiaAllowedCountriesUI>) {
        val viewGroup = binding.linearLayout
        for (viewIndex in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(viewIndex)
            when (child) {
                is FenretiaBaseWidget -> {
                    when (child.itemId) {
                        "country" -> {
                            child.setValue(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * A nested LinearLayout is treated as the year/month row. Every other child is cast to
     * FenretiaBaseWidget. Fields whose id is not in items keep their current state.
     */
    fun showErrors(items: List<FenretiaFieldError>) {
        // Ids of the failing rows, checked with contains before the matching error is looked up.
        // When a rowId repeats, find returns the first entry, so that entry's error is shown.
        val errorIds = items.map { it.rowId }
        for (i in 0 until binding.linearLayout.childCount) {
            if (binding.linearLayout.getChildAt(i) is LinearLayout) {
                val itemGroup = binding.linearLayout.getChildAt(i) as LinearLayout
                for (j in 0 until itemGroup.childCount) {
                    val item = itemGroup.getChildAt(j) as FenretiaBaseWidget
                    if (errorIds.contains(item.itemId)) {
                        val errorItem = items.find { it.rowId == item.itemId }
                        item.showValidationError(errorItem?.error)
                    }
                }
            } else {
                val item = binding.linearLayout.getChildAt(i) as FenretiaBaseWidget
                if (errorIds.contains(item.itemId)) {
                    val errorItem = items.find { it.rowId == item.itemId }
                    item.showValidationError(errorItem?.error)
                }
            }
        }
    }

    companion object {
        /**
         * Maps the error type to a message resource: INVALID_YEAR and REQUIRED have their own
         * texts, and any other type, or null, falls back to the generic incorrect-value message.
         */
        private fun FenretiaBaseWidget.showValidationError(error: FenretiaFieldErrorType?) {
            this.showError(
                when (error) {
                    FenretiaFieldErrorType.INVALID_YEAR -> R.string.year_length_error
                    FenretiaFieldErrorType.REQUIRED -> R.string.error_required_field
                    else -> R.string.incorect_value_message
                }
            )
        }

        /**
         * Callable entry to the private extension below. Both take a FenretiaWidget, so the
         * JvmName keeps their JVM signatures apart.
         */
        @JvmName("collectValuesOf") fun collectValues(widget: FenretiaWidget) = widget.collectValues()

        /**
         * Walks the form in view order, going one level into the year/month row, and maps each
         * field id to its value. It returns at the first field whose getError is true, so no event
         * is sent. Example: zip valid and city in error means nothing is reported.
         */
        private fun FenretiaWidget.collectValues() {
            val result = HashMap<Any, Any>()
            for (i in 0 until binding.linearLayout.childCount) {
                if (binding.linearLayout.getChildAt(i) is LinearLayout) {
                    val itemGroup = binding.linearLayout.getChildAt(i) as LinearLayout
                    for (j in 0 until itemGroup.childCount) {
                        val item = itemGroup.getChildAt(j) as FenretiaBaseWidget
                        if (item.getError()) {
                            return // Exit if there's an error
                        }
                        // Fields with a null itemId are left out of the map, and a repeated id
                        // overwrites the earlier value.
                        item.itemId?.let { result[it] = item.value }
                    }
                } else {
                    val item = binding.linearLayout.getChildAt(i) as FenretiaBaseWidget
                    if (item.getError()) {
                        return // Exit if there's an error
                    }
                    item.itemId?.let { result[it] = item.value }
                }
            }
            // Sent only when no field reported an error. With no listener set, the collected map
            // is dropped.
            listener?.invoke(OnPayButtonClicked(result))
        }
    }

}
