/*
 * Holds a client report's ticket items; the list is reassignable and starts empty.
 */
package be.evvaria.meridianbet.core.room.model

data class ClientReportItemsModel(
    var items: List<TicketItemModel> = listOf(),
)
