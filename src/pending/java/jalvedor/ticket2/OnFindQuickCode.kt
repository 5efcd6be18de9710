package jalvedor.ticket2

/**
 * Event carrying a quick code to look up.
 */
data class OnFindQuickCode(val code: String) : TicketItemType()
