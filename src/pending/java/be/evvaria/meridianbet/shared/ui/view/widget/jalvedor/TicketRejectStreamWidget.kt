/*
 * Shows the stream variant of the rejection message. Its OK button asks the listener to dismiss
 * the dialog tagged StreamRejectDialogFragment.TAG instead of hiding the widget itself.
 * showMessage shows the widget, button, icon and text. setVisibleOverlay switches the overlay
 * between a rounded dark background and transparent.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import databinding.TicketRejectStreamBinding
import e10.a_2
import extensions.setVisibleOrGone
import app.format.NameResolver

class TicketRejectStreamWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    var listener: ((AppEvent) -> Unit)? = null
    var pendingAction: a_2? = null

    private lateinit var binding: TicketRejectStreamBinding

    /**
     * Translation goes through the shared NameResolver instance, bound when the widget is
     * constructed.
     */
    val translator: (Int) -> String = NameResolver.instance::translateId

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_reject_stream, this, false)
        addView(view)
        binding = TicketRejectStreamBinding.bind(view)

        binding.buttonOk.setOnClickListener {
            // The widget does not hide itself here, so with no listener set, OK has no effect.
            listener?.invoke(DismissDialogFragment(StreamRejectDialogFragment.TAG))
        }

        binding.buttonOk.text = translator(R.string.button_ok)
    }

    fun showMessage(message: String) {
        setVisibleOrGone(true)

        binding.buttonOk.setVisibleOrGone(true)

        binding.imageWarning.setImageResource(R.drawable.ic_warning)
        binding.textViewMessage.text = message
    }

    /**
     * Passing false clears the dark overlay by setting a transparent colour instead of removing
     * the background.
     */
    fun setVisibleOverlay(isVisible: Boolean) {
        if (isVisible) {
            binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
        } else {
            binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
