/*
 * Describes one ticket item with minimum and maximum wins, a payin and selection ids, and nested
 * child items of the same type.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketItemPayload {
    val itemType: String? = null
    val minimumWins: Int? = null
    val maximumWins: Int? = null
    val payin: Double? = null
    val selectionIds: List<String>? = null
    val items: List<TicketItemPayload>? = null
}
