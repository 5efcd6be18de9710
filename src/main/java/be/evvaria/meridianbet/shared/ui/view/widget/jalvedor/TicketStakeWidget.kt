/*
 * Implements a stake entry field with up and down buttons that reports typed values as StakeChange
 * or StakeSystemByCombChange, depending on the type passed to setup. The text watcher is attached
 * at inflation. setAmount and clearInput detach it so their own writes are not reported. setup
 * must run after inflation to wire the keypad click, the keyboard hiding and the step buttons.
 * Until then stakeType is empty, so typed values are sent as StakeSystemByCombChange.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R
import app.ui.binding.TicketStakeBinding
import app.format.TicketFormatUtils
import app.jalvedor.listeners.TicketStakeClickListener
import app.payment.rows.AutocompleteTextWatcher
import jalvedor.ticket2.BaseAction
import jalvedor.ticket2.OnInitKeyboard
import jalvedor.ticket2.StakeChange
import jalvedor.ticket2.StakeSystemByCombChange

class TicketStakeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Only the exact value "STAKE_FILED" selects StakeChange; any other value, including "", is
     * treated as the by-combination field.
     */
    var stakeType: String = ""
    /**
     * The watcher is attached after inflation. setAmount and clearInput detach it around their own
     * setText calls so programmatic changes do not reach it.
     */
    // The stake field reports StakeChange, the stake-by-combination field StakeSystemByCombChange.
    private val textWatcher = AutocompleteTextWatcher { text, _, _, _ ->
        val value = text?.toString().orEmpty()
        listener?.invoke(if (stakeType == "STAKE_FILED") StakeChange(value) else StakeSystemByCombChange(value))
    }

    private fun setType(value: String) {
        this.stakeType = value
    }

    @JvmField var listener: ((BaseAction) -> Any?)? = null
    private lateinit var binding: TicketStakeBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_stake, this, false)
        addView(view)
        binding = TicketStakeBinding.bind(view)

        binding.editTextStake.addTextChangedListener(textWatcher)
    }

    fun setListener(listener: (BaseAction) -> Any?) {
        this.listener = listener
    }

    /**
     * Writes the formatted amount and puts the cursor at the end without notifying the listener.
     */
    fun setAmount(value: Double) {
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText(TicketFormatUtils.formatTwoDecimalsCeiling(value))
        getInput().setSelection(getInput().text.length)
        getInput().addTextChangedListener(textWatcher)
    }

    fun getInput(): EditText {
        return binding.editTextStake
    }

    private fun getStakeValue(): String {
        return binding.editTextStake.text.toString()
    }

    fun setStakeLabel(stakeLabelString: String) {
        binding.textViewStake.text = stakeLabelString
    }

    private fun setEditText(editText: EditText) {
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextIsSelectable(false)

        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }

        // stakeType is read on each click, so the value set by setup is the one sent with
        // OnInitKeyboard.
        editText.setOnClickListener {
            // The numeric keypad opens on this field (OnInitKeyboard picks its input connection).
            listener?.invoke(OnInitKeyboard(editText, stakeType))
        }
    }

    fun clearInput() {
        getInput().removeTextChangedListener(textWatcher)
        // Emptying the field sends no StakeChange or StakeSystemByCombChange.
        getInput().setText("")
        getInput().addTextChangedListener(textWatcher)
    }

    fun setup(type: String) {
        // The keypad wiring and the type are set before the buttons, and all of it needs the
        // binding from onFinishInflate.
        setEditText(binding.editTextStake)
        setType(type)
        // Both step listeners get the full binding; up is built with 0 and down with 1.
        binding.buttonStakeUp.setOnClickListener(TicketStakeClickListener(binding, 0))
        binding.buttonStakeDown.setOnClickListener(TicketStakeClickListener(binding, 1))
    }

    // The numeric keypad replaces the system keyboard on this field.
    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
