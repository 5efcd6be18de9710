/*
 * Provides a registration form field that lets the user pick a date in a DatePickerDialog, keeps
 * it as a yyyy-MM-dd string for submission and shows it as month, day and year. bind() has to run
 * before any other member that touches binding or model, since both are lateinit. bind() inflates
 * the layout and attaches the click handler that opens the dialog. The dialog's callback passes
 * the date to onDateChanged, which stores the value, clears the error styling and fires
 * selectedDateEvent and the inherited event with ValidateForm. getValue reports the stored string.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.time

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import be.evvaria.meridianbet.common.R as CommonR
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import binding.ConfigFlowMapper
import co.codemind.meridianbet.pe.R
import app.util.common.CommonUtils
import app.datetime.PlaceholderBase as DateSelection
import app.datetime.EmptyDateValue
import app.datetime.EmptyDateValue.INSTANCE as EmptyDateValue
import app.datetime.OnDateSelected
import ui.events.ValidateForm
import app.format.NameResolver
import format.dayOfMonth
import format.monthOfYear
import format.yearOf
import ui.registration.BaseRegistrationFieldView
import java.util.Calendar
import java.util.Date

class DefaultDatePickerWidget(
    context: Context,
    attrs: AttributeSet?
) : BaseRegistrationFieldView(context, attrs, 0) {
    private lateinit var model: DefaultEditTextUI
    private lateinit var binding: ConfigFlowMapper
    val translator: (Int?) -> String = NameResolver.translator(context)
    /**
     * Formatted with the yyyy-MM-dd pattern; null until a date is chosen and again after an
     * EmptyDateValue state.
     */
    private var dateValue: String? = null
    var selectedDateEvent: ((Date) -> Unit)? = null
    /**
     * When set, it becomes the dialog's minimum date, so earlier days can't be picked.
     */
    var minDate: Date? = null
    var hasLimitAge = true

    override fun getItemId(): String = model.id


    override fun bind(model: DefaultEditTextUI) {
        this.model = model
        // The layout is inflated only on the first bind, so a repeated bind doesn't add a second
        // child view; later binds only refresh the texts and the listener.
        if (::binding.isInitialized.not()) {
            val inflater = LayoutInflater.from(context)
            val addChild = inflater.inflate(R.layout.widget_default_date_picker, this, false)
            addView(addChild)
            binding = ConfigFlowMapper.bind(addChild)
        }
        val title = translator.invoke(model.hint)
        val requiredIcon = model.getRequiredOrOptional(optionalOrRequired)
        with(binding) {
            textviewName.text = "$title$requiredIcon"
            customEditText.background =
                context.getDrawable(CommonR.drawable.background_edit_text_unfocused)

            customEditText.setOnClickListener {
                // The dialog always opens on today's date, not on the date chosen before.
                val cal = Calendar.getInstance()
                val datePickerDialog =
                    DatePickerDialog(
                        context, { _, selectedYear, selectedMonth, selectedDay ->
                            val calendar = Calendar.getInstance()
                            // Calendar months are zero-based like the DatePicker's, so the month
                            // passes through as it is: picking 3 March gives selectedMonth 2. The
                            // time-of-day fields keep the current time.
                            calendar.set(selectedYear, selectedMonth, selectedDay)
                            onDateChanged(OnDateSelected(calendar.time))
                        },
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    )
                minDate?.let { datePickerDialog.datePicker.minDate = it.time }
                // getButton only returns the buttons after show(), so the styling calls must
                // follow it.
                datePickerDialog.show()
                styleDialogButton(datePickerDialog, DialogInterface.BUTTON_POSITIVE, android.R.string.ok)
                styleDialogButton(datePickerDialog, DialogInterface.BUTTON_NEGATIVE, android.R.string.cancel)
            }
        }
    }

    override fun getValue(): RegistrationFilledRow {
        // A null required flag counts as not required.
        return RegistrationFilledRow(model.id, model.required ?: false, 0, dateValue)
    }

    override fun setFocused(value: Boolean) {
        // Clickability gates the dialog, so setFocused(false) stops it from opening.
        binding.customEditText.isClickable = value
    }

    override fun reset() {
        with(binding) {
            textViewErrorMessage.text = ""
            customEditText.background =
                context.getDrawable(CommonR.drawable.background_edit_text_unfocused)
            textViewErrorMessage.setTextColor(context.getColor(CommonR.color.secondary_text_color))

        }
    }

    override fun showError(message: String) {
        with(binding) {
            textViewErrorMessage.text = message
            customEditText.background =
                context.getDrawable(CommonR.drawable.payment_row_red)
            textViewErrorMessage.setTextColor(context.getColor(CommonR.color.red_dark))
        }
    }

    fun styleDialogButton(dialog: DatePickerDialog, which: Int, textRes: Int) {
        val button = dialog.getButton(which)
        button.text = translator.invoke(textRes)
        context?.let { button.setTextColor(it.getColor(CommonR.color.primary_text_color)) }
        button.setBackgroundResource(CommonR.drawable.date_picker_button)
        button.invalidate()
    }

    fun onDateChanged(state: DateSelection) {
        when (state) {
            is OnDateSelected -> {
                val date = state.date
                dateValue = CommonUtils.formatDate("yyyy-MM-dd", date)
                // A new date clears any error shown from an earlier validation.
                reset()
                binding.customEditText.text =
                    "${monthOfYear(date)}. ${dayOfMonth(date)}. ${yearOf(date)}"
                selectedDateEvent?.invoke(date)
                event?.invoke(ValidateForm(null, null))
            }
            // Clears both the stored and the shown value without firing selectedDateEvent or
            // validation.
            EmptyDateValue -> {
                dateValue = null
                binding.customEditText.text = ""
            }
        }
    }

    fun setDateListener(event: ((Date) -> Unit)?) {
        selectedDateEvent = event
    }

    override fun setValue(value: Any) {
        // Only the shown text changes; dateValue, and so getValue, keeps its old value.
        binding.customEditText.text = value.toString()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
