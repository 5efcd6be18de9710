/*
 * Keeps a row's binding together with the TicketAdapter that created it, whose fields the bind
 * reads through adapter. updateProgressVisibility shows progress only when the ticket's id equals
 * expandedTicketId.
 */
package jalvedor.ticket2

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RowMyBetTicketBinding
import app.ui.util.setVisibleOrGone

import be.evvaria.meridianbet.core.modelui.TicketUI

class TicketViewHolder(
    val adapter: TicketAdapter,
    val binding: RowMyBetTicketBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun updateProgressVisibility(ticketUI: TicketUI) {
        binding.progress.setVisibleOrGone(ticketUI.ticketId == adapter.expandedTicketId)
    }
}
