/*
 * Click listener used by TicketItemViewHolder2 that maps an action code to an OpenAction passed to
 * the holder's onAction. Code 0 opens the event when the item's status is ACTIVE, 1 sets the
 * banker, and all other codes remove the item.
 */
package jalvedor.ticket2

import android.view.View
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

class TicketClickListener: View.OnClickListener {

    private val holder: TicketItemViewHolder2
    private val item: TicketItemUI
    private var action: Int = 0

    /**
     * Leaves action at 0, so this listener opens the event; bind uses it for the whole row.
     */
    constructor(item: TicketItemUI, holder: TicketItemViewHolder2) {
        this.item = item
        this.holder = holder
    }

    constructor(holder: TicketItemViewHolder2, item: TicketItemUI, action: Int) {
        this.holder = holder
        this.item = item
        this.action = action
    }

    override fun onClick(v: View) {
        when(action){
            0 -> {
                val selectionUI = item as TicketItemSelectionUI
                if (selectionUI.status == "ACTIVE")
                    holder.onAction(OnOpenEvent(selectionUI.eventId))
            }
            1-> {
                // There is no status or dummy check here, so the banker action is sent for any
                // selection item.
                holder.onAction(OnSetBunker(ticketItemId = (item as TicketItemSelectionUI).itemId))
            }
            2 -> holder.onAction(RemoveTicketItem(ticketItemId = (item as TicketItemSelectionUI).itemId))
            else -> holder.onAction(RemoveTicketItem(ticketItemId = (item as TicketItemSelectionUI).itemId))
        }
    }
}
