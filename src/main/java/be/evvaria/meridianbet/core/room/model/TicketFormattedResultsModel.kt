/*
 * Plain holder for a ticket's results: a list of periods plus separate current and final periods,
 * and red and yellow card values as integer lists.
 */
package be.evvaria.meridianbet.core.room.model

class TicketFormattedResultsModel(
    var firstPoint: Int? = null,
    var periods: List<TicketFormattedResultsPeriodModel> = emptyList(),
    var currentPeriod: TicketFormattedResultsPeriodModel? = null,
    var finalPeriod: TicketFormattedResultsPeriodModel? = null,
    var redCards: List<Int> = emptyList(),
    var yellowCards: List<Int> = emptyList(),
)
