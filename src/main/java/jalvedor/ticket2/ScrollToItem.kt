/*
 * A UiState naming a ticket and a position within it. Two instances are equal only when both the
 * ticket id and the position match.
 */
package jalvedor.ticket2

class ScrollToItem(val ticketId: String, val itemPosition: Int) : UiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollToItem) return false
        if (ticketId != other.ticketId) return false
        if (itemPosition != other.itemPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticketId.hashCode()
        // Gives 31 times the id's hash plus the position, since an Int hashes to its own value: id
        // hash 10 and position 4 give 314.
        result = 31 * result + itemPosition.hashCode()
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "ScrollToItem(ticketId=$ticketId, itemPosition=$itemPosition)"
    }
}
