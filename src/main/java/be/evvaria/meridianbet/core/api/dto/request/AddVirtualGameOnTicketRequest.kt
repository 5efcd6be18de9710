/*
 * Request placing chosen values for one event and market on a ticket.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddVirtualGameOnTicketRequest(
    val selectedValues: List<String>,
    val eventId: Long,
    val marketId: Long,
    val multiplier: Boolean
)
