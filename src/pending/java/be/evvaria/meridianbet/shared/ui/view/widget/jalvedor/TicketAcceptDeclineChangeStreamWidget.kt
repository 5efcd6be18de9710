/*
 * Shows an accept/decline prompt for a ticket change, with an optional dark overlay, and reports
 * the choice through listener as TicketDialogEvent.Accept or Decline. onFinishInflate must run
 * before bind, since it creates the lateinit binding that bind uses. bind records and applies the
 * overlay flag, makes the widget visible, and fills the accept button with a label and the
 * ticket's maximum win followed by the given translation.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.ui.binding.TicketAcceptDeclineBinding2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.w0_2
import util.setVisibleOrGone

class TicketAcceptDeclineChangeStreamWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: TicketAcceptDeclineBinding2

    var listener: Function1<Any?, Unit>? = null
    val translator: Function1<Int, Any?> = w0_2(context, 18)

    /**
     * defaultValue is 0, so this starts false.
     */
    private var overlayVisible: Boolean = defaultValue != 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            co.codemind.meridianbet.pe.R.layout.widget_accept_decline_ticket_stream,
            this,
            false
        )
        addView(view)
        binding = TicketAcceptDeclineBinding2.bind(view)
        /* Translations */
        binding.buttonCancel.text = translator.invoke(R.string.button_decline) as CharSequence
        /* Translations */

        binding.buttonCancel.setOnClickListener {
            listener?.invoke(TicketDialogEvent.Decline)
        }
        binding.buttonOk.setListener {
            // Accept is sent only when buttonOk passes a PayoutInfoUI whose isAccept is true; any
            // other value is ignored.
            if (it is PayoutInfoUI) {
                when (it.isAccept) {
                    true -> listener?.invoke(TicketDialogEvent.Accept)
                    else -> Unit
                }
            }
        }
    }

    fun bind(ui: TicketUI?, translation: String, message: String, visibleOverlay: Boolean) {
        overlayVisible = visibleOverlay
        setVisibleOverlay(visibleOverlay)
        setVisibleOrGone(true)
        binding.buttonOk.showPayoutAmounts(
            translator.invoke(R.string.button_accept) as String,
            ui?.maximumBetwin.toString() + " " + translation
        )
        binding.textViewMessage.text = message
    }

    fun setVisibleOverlay(it: Boolean) {
        // true applies the rounded black overlay drawable; false resets the background to the
        // transparent color.
        when (it) {
            true -> binding.overlay.setBackgroundResource(R.drawable.bg_black_overlay_rounded)
            else -> binding.overlay.setBackgroundColor(context.getColor(R.color.transparent))
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
