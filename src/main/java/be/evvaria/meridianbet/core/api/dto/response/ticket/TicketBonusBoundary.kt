/*
 * Pairs a boundary value with a bonus value; both are nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketBonusBoundary {
    var boundary: Double? = null
    var bonus: Double? = null
}
