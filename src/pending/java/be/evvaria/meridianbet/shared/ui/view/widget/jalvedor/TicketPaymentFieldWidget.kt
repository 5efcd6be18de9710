package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import callbacks.ActionCallback
import databinding.TicketPaymentFieldBinding
import extensions.parseDoubleOrZero
import app.format.NameResolver
import app.format.TicketFormatUtils
import java.util.Timer
import app.payment.rows.AutocompleteTextWatcher

class TicketPaymentFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketPaymentFieldBinding

    var listener: ((AppEvent) -> Unit)? = null
    var pendingCallback: ActionCallback? = null

    val translator: (Int) -> String = NameResolver.instance::translateId
    private var timer: Timer? = null
    private val textWatcher = AutocompleteTextWatcher(this, 5)

    override fun onFinishInflate() {
        super.onFinishInflate()

        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_payment_field, this, false)
        addView(view)

        binding = TicketPaymentFieldBinding.bind(view)
    }

    fun getInput(): EditText = binding.editTextPayment

    /**
     * Both sides are compared as two-decimal ceiling strings, and the field is rewritten only when
     * they differ. This way an equal value does not move the caret or reset the text.
     */
    fun setData(data: String) {
        val currentText = TicketFormatUtils.formatTwoDecimalsCeiling(binding.editTextPayment.text.toString().parseDoubleOrZero())
        if (currentText != data) {
            // The watcher is detached so this programmatic update does not trigger it. It is
            // attached again only after the caret has been moved to the end.
            binding.editTextPayment.removeTextChangedListener(textWatcher)

            binding.editTextPayment.setText(data)
            binding.editTextPayment.setSelection(data.length)

            binding.editTextPayment.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Unlike setData, this keeps any attached watcher, so the watcher sees this change.
     */
    fun setPaymentValue(value: String) {
        binding.editTextPayment.setText(value)
    }

    fun showPayment(maxPay: String) {
        binding.textViewPayment.text = translator(R.string.label_payment)
        binding.textViewCurrency.text = maxPay

        setEditText(binding.editTextPayment)
    }

    /**
     * The soft keyboard is hidden on focus. Input is expected to come through pendingCallback,
     * which runs when the field is clicked.
     */
    private fun setEditText(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(false)
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }
        editText.setOnClickListener {
            pendingCallback?.invoke()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
