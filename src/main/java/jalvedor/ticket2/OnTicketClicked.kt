package jalvedor.ticket2

// Properties keep this order for equals, hashCode and toString; callers pass the position first
data class OnTicketClicked private constructor(
    val ticketId: String,
    val isScanned: Boolean,
    val isTemporary: Boolean,
    val position: Int
) : UiState() {
    /**
     * Lets row clicks pass the position first while properties stay in the order declared above.
     */
    constructor(
        position: Int,
        ticketId: String,
        isScanned: Boolean,
        isTemporary: Boolean
    ) : this(ticketId, isScanned, isTemporary, position)
}
