/*
 * Pairs a ticket id with its selections; mapping turns a null selection list into an empty one.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class RecommendedTicketPayload {
    val ticketId: Int = 0
    val selections: List<RecommendedSelectionPayload>? = null
}
