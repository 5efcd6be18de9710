/*
 * A payment-form row with a single text field. bind inflates the row, checks editText and then
 * textview_title, and throws naming the first one that is missing. It then builds the binding,
 * fills in any default value, copies the type, required flag and regex into inputParamValue, and
 * sets the hint, the title and the focus and text-change handlers. Every text change writes the
 * text into inputParamValue and passes it to event, so the stored value tracks the field.
 * setLoading sets the error flag that isValid reads and recolours the field and the title.
 */
package app.payment.rows

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import co.codemind.meridianbet.pe.R
import databinding.TextInputBinding
import app.events.OnValueEntered
import app.format.NameResolver
import app.jalvedor.combination.FocusChangeListener
import app.payments.ui.PaymentMethodView
import app.ui.util.addTextChangedCallback

/**
 * Payment input row with a single text field.
 */

@SuppressLint("ViewConstructor")
class TextInputRow(context: Context, val event: ((OnValueEntered) -> Unit)?) :
    PaymentMethodView(context, null, 0) {

    /**
     * Assigned in bind only after both children are found; clear and setLoading need bind to have
     * run first.
     */
    private lateinit var binding: TextInputBinding
    var hasError = false
    /**
     * Changed in place; each event and each getValue call returns this same instance.
     */
    var inputParamValue = InputParameters()
    val translator : (Int) -> String? = NameResolver.translator(context)

    override fun bind(parameters: PaymentInputParameters, ui: PaymentMethodUI) {
        val view = LayoutInflater.from(context).inflate(R.layout.row_payment_input_param, this, false)
        addView(view)
        // Id of the first required child that is missing, reported in the exception below
        var missingId = R.id.editText
        val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.editText)
        if (editText != null) {
            missingId = R.id.textview_title
            val textviewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textview_title)
            if (textviewTitle != null) {
                binding = TextInputBinding(view as ConstraintLayout, editText, textviewTitle)

                val optional =
                    if (parameters.required) "" else translator(be.evvaria.meridianbet.common.R.string.input_filed_optional)

                // Runs after binding is assigned, because it writes to editText, and before the
                // text-change callback is added, so a default value does not trigger event.
                setDefaultValue(parameters.defaultValue)

                inputParamValue.type = parameters.type
                inputParamValue.required = parameters.required
                inputParamValue.regexValidation = parameters.regexValidation

                binding.editText.setHintText(parameters.translate)
                // For example, translate "IBAN" gives "IBAN " for a required row, and for an
                // optional row "IBAN " followed by the translated optional label.
                binding.textviewTitle.text = parameters.translate + " " + optional
                // The row starts with the unfocused background; after that, the focus listener
                // receives both this row and the binding.
                binding.editText.showUnfocusedBackground()

                binding.editText.onFocusChangeListener =
                    FocusChangeListener(4, this, binding)

                // Every edit updates the stored value and notifies the listener.
                binding.editText.addTextChangedCallback {
                    inputParamValue.value = it

                    event?.invoke(OnValueEntered(inputParamValue))
                }
                // Returning here skips the throw below, which is reached only when a lookup fails.
                return
            }
        }
        // For example, if textview_title is absent, missingId still holds textview_title when this
        // line runs.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getRowId(): String = inputParamValue.type

    override fun getValue(): InputParameters = inputParamValue

    /**
     * Resets the stored value and the field text; hasError is left unchanged.
     */
    override fun clear() {
        inputParamValue.value = ""
        binding.editText.setText("")
    }

    /**
     * True when the row is not in the error state, the inverse of hasError set by setLoading.
     */
    override fun isValid(): Boolean = !hasError

    /**
     * true gives the error background and a red_dark title; false gives the focused background and
     * the primary text colour.
     */
    override fun setLoading(isSet: Boolean) {
        hasError = isSet
        if (isSet) {
            binding.editText.showErrorBackground()
        } else {
            binding.editText.showFocusedBackground()
        }
        binding.textviewTitle.setTextColor(context.getColor(if(isSet) be.evvaria.meridianbet.common.R.color.red_dark else be.evvaria.meridianbet.common.R.color.primary_text_color))
    }

    private fun setDefaultValue(s: String) {
        // An empty default means there is no default, so the value and the field are left
        // unchanged.
        if (s.isEmpty()) return
        inputParamValue.value = s
        binding.editText.setText(s)
    }
}
