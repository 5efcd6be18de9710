/*
 * Carries the id of a ticket to delete as a UiState.
 */
package jalvedor.ticket2

data class DeleteTicket(val ticketId: String) : UiState()
