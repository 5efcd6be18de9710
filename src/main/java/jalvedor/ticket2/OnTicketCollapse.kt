/*
 * TicketAdapter sends this UiState when the open row's root is clicked.
 */
package jalvedor.ticket2

data class OnTicketCollapse(val ticketId: String) : UiState()
