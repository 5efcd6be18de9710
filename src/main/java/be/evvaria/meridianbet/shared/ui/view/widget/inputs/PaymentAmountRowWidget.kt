/*
 * A payment amount input row. setupRow inflates the row layout and binds its edit field, and from
 * then on every text change is parsed into amount and passed to event. Because
 * applyDigitsKeyListener, showFocusedState, updateErrorState and setText use the lateinit binding,
 * setupRow must run before any of them. Callers read the parsed amount through getValue and switch
 * between the error and focused backgrounds through updateErrorState.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import app.ui.binding.EditFieldBinding
import co.codemind.meridianbet.pe.R
import app.ui.util.addTextChangedCallback

class PaymentAmountRowWidget(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: EditFieldBinding

    var event: ((Double) -> Unit)? = null

    var hasError: Boolean = false

    var amount: Double = 0.0

    fun getValue(): Double = amount

    /**
     * This only narrows input when hasDecimal is false, in which case the key listener accepts the
     * ten digits alone, so a sign or decimal point is rejected. With true, the input type set in
     * setupRow stays in force.
     */
    fun applyDigitsKeyListener(hasDecimal: Boolean) {
        if (!hasDecimal) {
            binding.editField.apply {
                keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }
    }

    fun setupRow(paymentAmountRowUI: PaymentAmountRowUI) {
        val view = LayoutInflater.from(context).inflate(R.layout.row_payment_amount, this, false)
        addView(view)
        val editText = ViewBindings.findChildViewById<SharedCustomEditText2>(view, R.id.editText)
        if (editText == null) {
            val resourceName = view.resources.getResourceName(R.id.editText)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = EditFieldBinding(view as ConstraintLayout, editText)
        binding.editField.apply {
            // Setup initial state
            setHintText(paymentAmountRowUI.hint)
            showUnfocusedBackground()
            inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_SIGNED or
                InputType.TYPE_NUMBER_FLAG_DECIMAL

            addTextChangedCallback { value ->
                val newAmount = value.toString().toDoubleOrNull() ?: 0.0
                // The amount is updated first, so the listener's checks read the typed amount.
                amount = newAmount
                event?.invoke(newAmount)
            }
        }
    }

    fun showFocusedState() {
        binding.editField.showFocusedBackground()
    }

    /**
     * The flag also picks the background: true shows the error background, while false returns to
     * the focused background, not the unfocused one.
     */
    fun updateErrorState(hasError: Boolean) {
        this.hasError = hasError
        if (hasError) {
            binding.editField.showErrorBackground()
        } else {
            binding.editField.showFocusedBackground()
        }
    }

    fun setText(amount: String) {
        binding.editField.setText(amount)
    }

    companion object {
        const val defaultValue = 0
    }
}
