/*
 * Holds one ticket bonus, with optional boundaries that pair a boundary with a bonus.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketBonus {
    var id: Long? = null
    var type: String? = null
    var value: Double? = null
    var boundaries: List<TicketBonusBoundary>? = null
}
