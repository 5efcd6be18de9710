package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.pe.R
import databinding.TicketStakeBinding
import app.format.TicketFormatUtils
import app.jalvedor.listeners.TicketStakeClickListener
import app.payment.rows.AutocompleteTextWatcher

class TicketStakeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {
    var stakeType: String = ""
    /**
     * The watcher is attached after inflation. setAmount and clearInput detach it around their own
     * setText calls so programmatic changes do not reach it.
     */
    private val textWatcher = AutocompleteTextWatcher(this, 6)

    private fun setType(value: String) {
        this.stakeType = value
    }

    private var listener: ((AppEvent) -> Unit)? = null
    private lateinit var binding: TicketStakeBinding


    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_stake, this, false)
        addView(view)
        binding = TicketStakeBinding.bind(view)

        binding.editTextStake.addTextChangedListener(textWatcher)
    }

    fun setListener(listener: (AppEvent) -> Unit) {
        this.listener = listener
    }

    /**
     * The value is shown rounded up to two decimals, with the caret placed at the end.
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

        // The click sends the raw, unparsed field text together with stakeType. stakeType stays
        // empty until setup has run.
        editText.setOnClickListener {
            listener?.invoke(
                SendDataToActivity(
                    data = DataToSend(
                        stakeType = stakeType,
                        amount = getStakeValue()
                    )
                )
            )
        }
    }

    /**
     * This empties the field without notifying the watcher.
     */
    fun clearInput() {
        getInput().removeTextChangedListener(textWatcher)
        getInput().setText("")
        getInput().addTextChangedListener(textWatcher)
    }

    /**
     * Call this after inflation, because it reads binding. It hides the keyboard on focus, routes
     * field clicks to the listener, and wires the up and down buttons.
     */
    fun setup(type: String) {
        setEditText(binding.editTextStake)
        setType(type)
        binding.buttonStakeUp.setOnClickListener(TicketStakeClickListener(binding, isIncrement = true))
        binding.buttonStakeDown.setOnClickListener(TicketStakeClickListener(binding, isIncrement = false))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
