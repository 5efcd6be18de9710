/*
 * Click listener that turns a tap on a ticket row into an action passed to
 * TicketSelectionHolder.onSelect. The action code picks the kind: 0 opens the event, 1 sets the
 * banker, and every other code removes the item.
 */
package jalvedor.ticket2

import android.view.View
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

class TicketActionListener(
    val ticketItem: TicketItemUI,
    val holder: TicketSelectionHolder,
    private val action: Int,
) :
    View.OnClickListener {

    /**
     * Same as the primary constructor, with the holder given first.
     */
    constructor(holder: TicketSelectionHolder, ticketItem: TicketItemUI, action: Int) : this(ticketItem, holder, action)

    /**
     * Each branch casts ticketItem to TicketItemSelectionUI and throws if it is another kind. Code
     * 0 needs status ACTIVE, and code 1 skips dummy items.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val selectionUI = ticketItem as TicketItemSelectionUI
                if (selectionUI.status == "ACTIVE")
                    holder.onSelect(OnOpenEvent(selectionUI.eventId))
            }
            1-> {
                val selectionUI = ticketItem as TicketItemSelectionUI
                if (!selectionUI.dummy)
                    holder.onSelect(OnSetBunker(ticketItemId = selectionUI.itemId))
            }
            2 -> holder.onSelect(RemoveTicketItem(ticketItemId = (ticketItem as TicketItemSelectionUI).itemId))
            else -> holder.onSelect(RemoveTicketItem(ticketItemId = (ticketItem as TicketItemSelectionUI).itemId))
        }
    }
}
