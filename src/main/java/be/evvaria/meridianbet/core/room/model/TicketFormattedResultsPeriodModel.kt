/*
 * Holds the points of one period as integers, empty by default.
 */
package be.evvaria.meridianbet.core.room.model

class TicketFormattedResultsPeriodModel(
    var points: List<Int> = emptyList()
)
