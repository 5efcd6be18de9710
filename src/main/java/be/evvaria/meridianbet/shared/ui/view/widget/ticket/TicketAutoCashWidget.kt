/*
 * Shows a collapsible Android panel where the user sets or cancels an automatic cash-out amount
 * for one ticket. onFinishInflate creates the binding, fills the labels and wires the buttons, so
 * it must run before bindTicket or any other method that touches the binding. bindTicket loads the
 * ticket's limits and current amount, and the text callback checks the typed amount against those
 * limits through isInputValid. The setup and cancel buttons send AddAutoCashValue or
 * DeleteAutoCashValue to listener and show progress through setLoading. autoCashActive is the
 * shared expanded flag that updateExpandArrow turns into content visibility and the arrow icon.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.ui.binding.TicketAutoCashState
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import java.util.Locale
import app.format.NameResolver
import jalvedor.ticket2.AddAutoCashValue
import jalvedor.ticket2.BaseEvent
import jalvedor.ticket2.DeleteAutoCashValue
import app.ui.util.addTextChangedCallback
import app.ui.util.parseDoubleOrZero
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

class TicketAutoCashWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Maps a string resource id to text through NameResolver.resolveResourceName with this view's
     * context.
     */
    private val stringProvider = NameResolver.instance.let { provider ->
        { id: Int -> NameResolver.resolveResourceName(id, context) }
    }

    private lateinit var binding: TicketAutoCashState
    /**
     * Expanded state of the panel; it only reaches the screen when updateExpandArrow runs.
     */
    var autoCashActive: Boolean = false
    /**
     * Both bounds are copied from the ticket in bindTicket, and a null bound is not checked by
     * isInputValid.
     */
    var minAmount: Double? = null
    var maxAmount: Double? = null
    var listener: ((BaseEvent) -> Any?)? = null
    var onInitKeyboard: ((EditText) -> Unit)? = null
    var onHideKeyboard: (() -> Unit)? = null
    var ticket: TicketUI? = null
    /**
     * When true, a submit collapses and clears the panel at once, and bindTicket sets
     * autoCashActive by comparing c_2.j with the ticket id.
     */
    var resetOnSubmit: Boolean = false
    /**
     * Typed amount; any exception thrown while parsing gives 0.0.
     */
    private val value: Double
        get() = try {
            binding.input.text.toString().parseDoubleOrZero()
        } catch (e: Exception) {
            0.0
        }

    val input: EditText
        get() = binding.input

    /**
     * binding is lateinit, so calling bindTicket, setLoading or reset before this point throws
     * UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view: View = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_auto_cash_out, this, false)
        this.addView(view)
        binding = TicketAutoCashState.bind(view)

        binding.input.setEditText()
        binding.autoCashButton.text = stringProvider(R.string.label_auto_cashout)
        binding.descText.text = stringProvider(R.string.label_auto_cashout_desc)
        binding.cancelButton.text = stringProvider(R.string.label_cancel_auto_cashout)
        binding.labelInput.text = stringProvider(R.string.label_autocash_input)
        // This label is replaced by the max text in bindTicket.
        binding.maxText.text = stringProvider(R.string.label_autocash_min)
        binding.setupButton.text = stringProvider(R.string.label_autocash_setup)
        // The arrow toggles the panel: collapsing hides the keyboard and clears the input, while
        // expanding shows the content and opens the keyboard on the input.
        binding.expandArrow.setOnClickListener {
            if (autoCashActive) {
                autoCashActive = false
                onHideKeyboard?.invoke()
                resetIfInactive()
            } else {
                autoCashActive = true
            }
            // Need to change the state of autocashActive, first before calling resetIfInactive
            // because updateExpandArrow is being called first inside resetIfInactive
            // updateExpandArrow depends on it'state
            if (autoCashActive) {
                resetIfInactive()
                onInitKeyboard?.invoke(binding.input)
            }
        }
        binding.autoCashButton.setOnClickListener {
            autoCashActive = false
            onHideKeyboard?.invoke()
            resetIfInactive()
        }
        // The event is sent with the parsed amount. With resetOnSubmit, reset runs right after the
        // event and clears the loading state it just set.
        binding.setupButton.setOnClickListener {
            setLoading(true)
            listener?.invoke(AddAutoCashValue(ticketId = ticket?.ticketId ?: "", minimalCashOut = value))
            if (resetOnSubmit) {
                reset()
            }
        }
        binding.cancelButton.setOnClickListener {
            setLoading(true)
            // Cancel deletes the ticket's automatic cash-out. A missing ticket sends an empty
            // ticketId.
            listener?.invoke(DeleteAutoCashValue(ticketId = ticket?.ticketId ?: ""))
        }
        // Setup is enabled only for valid input. The red background appears only for non-empty
        // invalid text. With min 1 and max 100, "150" turns red and disables setup, while "" keeps
        // the normal background but still disables setup.
        binding.input.addTextChangedCallback { changedText ->
            binding.setupButton.isEnabled = isInputValid
            val text = binding.input.text.toString().trim()
            when {
                text.isEmpty() ->
                    binding.input.setBackgroundResource(R.drawable.bg_autocash_input)

                isInputValid ->
                    binding.input.setBackgroundResource(R.drawable.bg_autocash_input)

                else -> {
                    binding.input.setBackgroundResource(R.drawable.bg_autocash_input_red)
                }
            }
            // The max hint is shown only while a max exists and the text is not blank.
            binding.maxText.setVisibleOrGone(maxAmount != null && changedText.trim().isNotEmpty())
        }
    }

    /**
     * Focusing or tapping the input asks the host to show its keyboard. A tap also sets
     * autoCashActive without calling updateExpandArrow.
     */
    private fun EditText.setEditText() {
        setRawInputType(InputType.TYPE_CLASS_TEXT)
        setTextIsSelectable(false)
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onInitKeyboard?.invoke(this)
            }
        }
        setOnClickListener {
            autoCashActive = true
            onInitKeyboard?.invoke(this)
        }
    }

    fun bindTicket(ticket: TicketUI?, resetOnSubmit: Boolean) {
        this.resetOnSubmit = resetOnSubmit
        if (resetOnSubmit) {
            autoCashActive = c_2.j == ticket?.ticketId
        }
        this.ticket = ticket
        minAmount = ticket?.minAutomaticCashOutAmount
        maxAmount = ticket?.maxAutomaticCashOutAmount
        binding.apply {
            // An amount of 5.0 with currency "eur" shows "5.0 €", and a null or 0.0 amount shows
            // nothing.
            val displayValue = if (ticket?.automaticCashOutAmount != null && ticket.automaticCashOutAmount != 0.0) {
                "${ticket.automaticCashOutAmount ?: 0.0} ${if (e_2.g.uppercase(Locale.ROOT) == "EUR") "\u20ac" else e_2.g}"
            } else ""
            autoCashButton.text = "${stringProvider(R.string.label_auto_cashout)} $displayValue"
            // Cancel depends only on whether an amount is present, so an amount of 0.0 still shows
            // it.
            cancelButton.setVisibleOrGone(ticket?.automaticCashOutAmount != null)
            minText.setVisibleOrGone(minAmount != null)
            maxText.text = "${stringProvider(R.string.label_autocash_max)} $maxAmount ${if (e_2.g.uppercase(Locale.ROOT) == "EUR") "\u20ac" else e_2.g}"
            minText.text = "${stringProvider(R.string.label_autocash_min)} $minAmount ${if (e_2.g.uppercase(Locale.ROOT) == "EUR") "\u20ac" else e_2.g}"
        }
        // Applies the autoCashActive value set above to the content and the arrow.
        updateExpandArrow()
    }

    fun setVisible(value: Boolean) {
        binding.widgetRoot.setVisibleOrGone(value)
    }

    /**
     * Clears both c_2 fields, collapses the panel and empties the input. onHideKeyboard runs
     * twice, once inside resetIfInactive and once at the end.
     */
    fun reset() {
        c_2.j = ""
        c_2.k = ""
        autoCashActive = false
        resetIfInactive()
        setLoading(false)
        binding.input.setText("")
        onHideKeyboard?.invoke()
    }

    /**
     * The setup button and its spinner swap places. Cancel and its spinner swap only when the
     * ticket has an amount.
     */
    fun setLoading(value: Boolean) {
        val progressSetup = binding.progressSetup
        val progressCancel = binding.progressCancel
        val cancelButton = binding.cancelButton
        progressSetup.setVisibleOrInvisible(value)
        binding.setupButton.setVisibleOrInvisible(value.not())
        if (ticket?.automaticCashOutAmount == null) {
            cancelButton.visibility = View.GONE
            progressCancel.visibility = View.INVISIBLE
        } else {
            progressCancel.setVisibleOrInvisible(value)
            cancelButton.setVisibleOrInvisible(!value && ticket?.automaticCashOutAmount != null)
        }
    }

    /**
     * Always refreshes the arrow, but clears loading and text only when the panel is collapsed.
     */
    fun resetIfInactive() {
        updateExpandArrow()
        if (autoCashActive.not()) {
            onHideKeyboard?.invoke()
            setLoading(false)
            binding.input.setText("")
        }
    }

    fun updateExpandArrow() {
        binding.content.setVisibleOrGone(autoCashActive)
        binding.expandArrow.setImageResource(
            if (autoCashActive) {
                R.drawable.ic_autocash_arrow_up
            } else {
                R.drawable.ic_autocash_arrow_down
            }
        )
    }

    /**
     * Bounds are inclusive. With min 2 and max 50, "2" and "50" pass, while "1.5" and "51" fail.
     */
    val isInputValid: Boolean
        get() {
            val textIsNotEmpty = binding.input.text.toString().trim().isNotEmpty()
            if (textIsNotEmpty.not()) return false
            // Unparsable text counts as 0.0 here, so it passes only when there is no min or the
            // min is at most 0.
            val value = value
            minAmount?.let { minimum ->
                if (value < minimum) {
                    return false
                }
            }
            maxAmount?.let { maximum ->
                if (value > maximum) {
                    return false
                }
            }
            return true
        }
}
