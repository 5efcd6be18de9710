/*
 * Holds formatted results: red and yellow card lists, a first point, and final, current and
 * per-period points, all nullable and mutable.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketFormattedResults {
    var redCards: List<Int>? = null
    var yellowCards: List<Int>? = null
    var firstPoint: Int? = null
    var finalPeriod: TicketFormattedResultsPeriod? = null
    var periods: List<TicketFormattedResultsPeriod>? = null
    var currentPeriod: TicketFormattedResultsPeriod? = null
}
