/*
 * Room relation result: Room embeds each TicketModel and fills items with the TicketItemModel rows
 * whose ticketId equals that ticket's id.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Relation

data class TicketWithItemsModel(
    @Embedded val ticket: TicketModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "ticketId"
    )
    val items: List<TicketItemModel>
)
