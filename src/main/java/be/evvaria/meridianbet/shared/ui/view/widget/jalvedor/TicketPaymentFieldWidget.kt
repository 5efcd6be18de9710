/*
 * Implements the slip's payin field, which reports every edit as a StakeChange action and opens
 * the in-app numeric keypad through OnInitKeyboard instead of the system keyboard. The text
 * watcher is attached at inflation. setData detaches it around writes it makes, so values pushed
 * from the slip are not sent back as new stakes. showPayment sets the label and keypad behaviour,
 * so it should run after inflation and before the user taps the field.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.TicketPaymentFieldBinding
import app.ui.util.parseDoubleOrZero
import app.format.NameResolver
import app.format.TicketFormatUtils
import java.util.Timer
import app.payment.rows.AutocompleteTextWatcher
import android.view.inputmethod.InputMethodManager
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.OnInitKeyboard
import jalvedor.ticket2.StakeChange
import jalvedor.ticket2.BaseAction as AppEvent

class TicketPaymentFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketPaymentFieldBinding

    var listener: ((AppEvent) -> Unit)? = null
    /**
     * pendingCallback runs on each tap of the field, before the keypad action is sent.
     */
    var pendingCallback: (() -> Unit)? = null

    val translator: (Int) -> String = NameResolver.translator(context)
    private var timer: Timer? = null
    // A typed payin is reported as the ticket's stake.
    private val textWatcher = AutocompleteTextWatcher { text, _, _, _ -> listener?.invoke(StakeChange(text?.toString().orEmpty())) }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_field, this, false)
        addView(view)

        binding = TicketPaymentFieldBinding.bind(view)
        // Typing reports the stake from the start: setData attached the watcher only once it changed the text, so a
        // stake typed on a new ticket (payin 0.00, which the empty field already equals) was never sent
        binding.editTextPayment.addTextChangedListener(textWatcher)
    }

    fun getInput(): EditText = binding.editTextPayment

    /**
     * setData compares against the current value after formatting, not the raw text. Example: an
     * empty field parses to 0 and formats to "0.00", so setData("0.00") leaves it alone and keeps
     * what the user typed and where the cursor is.
     */
    fun setData(data: String) {
        val currentText = TicketFormatUtils.formatTwoDecimalsCeiling(binding.editTextPayment.text.toString().parseDoubleOrZero())
        if (currentText != data) {
            // Without detaching, this setText would send a StakeChange carrying the value the slip
            // itself just pushed.
            binding.editTextPayment.removeTextChangedListener(textWatcher)

            binding.editTextPayment.setText(data)
            binding.editTextPayment.setSelection(data.length)

            binding.editTextPayment.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Unlike setData, this keeps the watcher attached, so the new value is reported as a
     * StakeChange.
     */
    fun setPaymentValue(value: String) {
        binding.editTextPayment.setText(value)
    }

    fun showPayment(maxPay: String) {
        binding.textViewPayment.text = translator(R.string.label_payment)
        // maxPay goes into the currency view, and setCurrency writes to the same view, so
        // whichever call runs last wins.
        binding.textViewCurrency.text = maxPay

        setEditText(binding.editTextPayment)
    }

    private fun setEditText(editText: EditText) {
        // setRawInputType changes only the input type, not the text transformation.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(false)
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }
        editText.setOnClickListener {
            pendingCallback?.invoke()
            // The numeric keypad opens on the payment field.
            listener?.invoke(OnInitKeyboard(editText, "PAYMENT_FILED"))
        }
    }

    fun setCurrency(currency: String) {
        binding.textViewCurrency.text = currency
    }

    // The numeric keypad replaces the system keyboard on this field.
    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
