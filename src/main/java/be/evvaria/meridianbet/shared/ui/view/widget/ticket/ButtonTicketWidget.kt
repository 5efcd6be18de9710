/*
 * Shows a ticket button with an icon while the ticket is empty, and the price and item count once
 * it holds items. Taps anywhere on the root layout are forwarded to the current listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import be.evvaria.meridianbet.core.modelui.TicketButtonUI
import co.codemind.meridianbet.pe.R
import app.ui.binding.WidgetButtonTicketBinding
import app.ui.event.EventCallback as ClickEvent
import app.ui.util.setVisibleOrGone

class ButtonTicketWidget : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    var event: ClickEvent? = null

    fun setListener(event: ClickEvent?) {
        this.event = event
    }

    private lateinit var binding: WidgetButtonTicketBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_button_ticket, this, false)
        addView(view)
        binding = WidgetButtonTicketBinding.bind(view)
        // The listener is read on each tap, so setListener can replace it at any time.
        binding.layoutRoot.setOnClickListener { event?.invoke() }
    }

    fun setData(ticket: TicketButtonUI?) {
        val imageView = binding.imageViewTicket
        val textView = binding.textViewPrice

        // The icon shows for a null ticket or zero items. The price takes the opposite visibility,
        // so 3 items show price and count while 0 items show only the icon.
        imageView.setVisibleOrGone((ticket == null || ticket.ticketItemCount == 0))
        textView.text = (ticket?.price ?: "")
        textView.setVisibleOrGone(!imageView.isVisible)

        binding.groupCount.setVisibleOrGone((ticket != null && ticket.ticketItemCount > 0))
        // A null ticket gives the text 0, although the count group is hidden in that case.
        binding.textViewCount.text = (ticket?.ticketItemCount?.toString() ?: "0")
    }
}
