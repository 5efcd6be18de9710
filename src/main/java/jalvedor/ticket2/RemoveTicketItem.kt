/*
 * An OpenAction that holds a single ticket item id. Equality and hashing depend on that id alone,
 * so any two instances with matching ids are interchangeable as keys.
 */
package jalvedor.ticket2

class RemoveTicketItem(val ticketItemId: String) : OpenAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveTicketItem) return false

        if (ticketItemId != other.ticketItemId) return false

        return true
    }

    override fun hashCode(): Int {
        return ticketItemId.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "RemoveTicketItem(ticketItemId=$ticketItemId)"
    }
}
