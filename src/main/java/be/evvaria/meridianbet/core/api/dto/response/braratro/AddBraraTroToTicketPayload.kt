/*
 * Wraps the selection list that AddBraraTroToTicketResponse maps to boost groups.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class AddBraraTroToTicketPayload {
    val selections: List<AddBraraTroToTicketSelection>? = null
}
