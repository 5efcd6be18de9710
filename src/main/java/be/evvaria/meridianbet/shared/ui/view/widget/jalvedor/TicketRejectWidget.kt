/*
 * Shows a ticket rejection message with a warning icon and an OK button. showMessage makes the
 * widget and button visible. OK hides the whole widget and then runs pendingAction. Both rely on
 * the binding created in onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.ui.binding.TicketRejectBinding
import app.ui.util.setVisibleOrGone
import app.format.NameResolver

class TicketRejectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The action's return value is ignored, and when it is null, OK only hides the widget.
     */
    var pendingAction: (() -> Any?)? = null

    private lateinit var binding: TicketRejectBinding

    val translator: (Int) -> String = NameResolver.translator(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_reject, this, false)
        addView(view)
        binding = TicketRejectBinding.bind(view)

        binding.buttonOk.setOnClickListener {
            // OK dismisses the message, then runs the action set by the host (e.g. reload).
            setVisibleOrGone(false)
            pendingAction?.invoke()
        }

        // The label is translated once, at inflation.
        binding.buttonOk.text = translator(R.string.button_ok)
    }

    fun showMessage(message: String) {
        setVisibleOrGone(true)

        // The button is made visible again on each call, whatever its earlier state.
        binding.buttonOk.setVisibleOrGone(true)

        binding.imageWarning.setImageResource(R.drawable.ic_warning)
        binding.textViewMessage.text = message
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
