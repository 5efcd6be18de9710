/*
 * A UiState wrapping one TicketUI. equals and hashCode defer entirely to that TicketUI's own
 * equality, and toString labels the value ShareTicket.
 */
package jalvedor.ticket2

import be.evvaria.meridianbet.core.modelui.TicketUI

class ShareTicket2(val item: TicketUI) : UiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareTicket2) return false
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "ShareTicket(item=$item)"
    }
}
