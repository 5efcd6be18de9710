package be.evvaria.meridianbet.shared.ui.view.widget.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import be.evvaria.meridianbet.core.modelui.TicketUI
import co.codemind.meridianbet.pe.R as PeR

/**
 * The off-screen copy of the ticket details that is drawn into the shared image (ShareTicket's
 * view): the same expanded ticket, with the repeat button off.
 */
class TicketExpandedViewForShare(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val ticketView: TicketExpandedView

    init {
        LayoutInflater.from(context).inflate(PeR.layout.widget_ticket_details_share, this, true)
        ticketView = requireViewById(PeR.id.ticket_expanded_view_share)
        ticketView.enabledButtons = false
    }

    fun bindTicket(ticket: TicketUI, callbacks: Function1<*, *>) {
        ticketView.bindTicket(ticket, callbacks)
    }
}
