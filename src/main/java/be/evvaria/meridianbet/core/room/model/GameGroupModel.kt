/*
 * Room entity for the game_group table, holding a sport's named, ordered group of template IDs.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "game_group")
data class GameGroupModel(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val key: String,
    val sportId: Long,
    val groupName: String,
    val templateIds: List<Long>,
    val displayOrder: Int,

    )
