/*
 * A single-line input row whose text is mirrored in `mValue`, with a green or red background for
 * valid or invalid state. `onFinishInflate` builds the binding and sets the row's input filter.
 * The companion helpers fill the row from outside: `bindHint` sets the hint and starts the text
 * watcher. `setValueText` detaches the watcher, writes the text and stored value, moves the cursor
 * to the end, reattaches the watcher and calls `event` with the new text. Every helper reads the
 * binding, so all need the row inflated first.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.datetime.InputTextWatcher
import app.payment.rows.CharacterInputFilter
import app.ui.binding.CustomEditTextBinding
import be.evvaria.meridianbet.common.R

class InputRowWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Written by `setValueText`; `value` exposes it read-only.
     */
    var mValue: String = ""
    val value: String
        get() = mValue
    /**
     * Called by `setValueText` with each string it writes.
     */
    var event: Function1<String, Unit>? = null
    private var _binding: CustomEditTextBinding? = null
    private val binding get() = _binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_row_input, this, false)
        addView(view)
        val editText = ViewBindings.findChildViewById<CustomEditText>(view,
            co.codemind.meridianbet.pe.R.id.custom_edit_text)
        if (editText == null) {
            val resourceName = view.resources
                .getResourceName(co.codemind.meridianbet.pe.R.id.custom_edit_text)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        _binding = CustomEditTextBinding(view as ConstraintLayout, editText)

        // Replaces every filter from the layout with this one.
        binding.editText.filters = arrayOf<InputFilter>(CharacterInputFilter(2))

    }

    fun setValidBackground() {
        binding.apply {
            editText.background = editText.context.getDrawable(R.drawable.payment_row_green)
        }
    }

    fun setInvalidBackground() {
        binding.apply {
            editText.background = editText.context.getDrawable(R.drawable.payment_row_red)
        }
    }

    /**
     * Created once per row, so `bindHint` and `setValueText` add and remove the same instance. A
     * `TextView` keeps duplicate registrations, so each extra `bindHint` call adds the watcher
     * once more.
     */
    private val textWatcher = InputTextWatcher(this, 1)

    companion object {

        /** Fills the row with [amount] (two decimals, as the amount it stands for), as typed. */
        fun bindAmount(inputRow: InputRowWidget, amount: Double, currencyIso: String) {
            // `Locale.US` fixes the decimal point and adds no grouping, e.g. 5.0 gives "5.00" and
            // 1234.5 gives "1234.50".
            setValueText(inputRow, String.format(java.util.Locale.US, "%.2f", amount))
        }

        fun bindHint(widget: InputRowWidget, hint: String) {
            widget.binding.apply {
                editText.setHintText(hint)
                editText.background = editText.context.getDrawable(R.drawable.payment_row_green)
                editText.addTextChangedListener(widget.textWatcher)
            }
        }

        fun setValueText(widget: InputRowWidget, data: String) {
            widget.binding.apply {
                // Detaching first keeps the watcher from reacting to this programmatic write; if
                // the watcher was never attached, the call does nothing and the add below attaches
                // it.
                editText.removeTextChangedListener(widget.textWatcher)
                widget.mValue = data
                editText.setText(data)
                // Puts the cursor after the last character of the new text.
                editText.setSelection(widget.binding.editText.length())
                editText.addTextChangedListener(widget.textWatcher)
                // Fires on every call, even when the text equals the previous value.
                widget.event?.invoke(data)
            }
        }
    }

}
