/*
 * Room entity storing one named group header per event, with its template ids and display order.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * The composite key lets each group name appear at most once for a given event.
 */
@Entity(tableName = "event_game_group_header", primaryKeys = ["eventId", "groupName"])
data class EventGameGroupHeaderModel(
    var eventId: Long,
    var groupName: String,
    var templatesIds: List<Long>,
    var isNew: Boolean = false,
    var displayOrder: Int
)
