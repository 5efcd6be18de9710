/*
 * Pairs one event with its markets: Room embeds the event's columns and loads the GameModel rows
 * whose eventId equals the event's eventId column.
 */
package be.evvaria.meridianbet.core.api.dto.response

import androidx.room.Embedded
import androidx.room.Relation
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel

data class VirtualEventWithMarketsResponse(
    @Embedded
    val galveBexModel: VirtualEventModel,
    @Relation(
        entity = GameModel::class,
        parentColumn = "eventId",
        entityColumn = "eventId"
    )
    val gameModel: List<GameModel>? = emptyList()
)
