/*
 * Holds a client report's tickets, defaulting to an empty list.
 */
package be.evvaria.meridianbet.core.room.model

data class ClientReportModel(
    val tickets: List<TicketModel> = listOf()
)
