/*
 * Holds the point list for one period; the list may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketFormattedResultsPeriod {
    var points: List<Int>? = null
}
