/*
 * Maps one selection to a row of the Room table "selection", keyed by a string id and tied to its
 * parent game row through gameId; nullable fields default to null.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a GameModel row also deletes its selections, and gameId is indexed so the lookups this
 * foreign key needs stay fast.
 */
@Entity(tableName = "selection", foreignKeys = [
    ForeignKey(entity = GameModel::class, parentColumns = ["gameId"], childColumns = ["gameId"], onDelete = ForeignKey.CASCADE)
])
data class SelectionModel (
    @PrimaryKey var id: String,
    var name: String,
    var price: Double,
    var inTicket: Boolean,
    var displayOrder: Int = 0,
    @ColumnInfo(index = true) var gameId: Long,
    var eventId: Long,
    var isFake: Boolean = false,
    var oddsChange: Int,
    var state: String = "",
    var eventState: String = "",
    var gameName: String? = null,
    var gameTemplateId: Long? = null,
    var ou: Double? = null,
    var handicap: Double? = null,
    var selectionId: Long? = null,
    var lordeNiaMarketId: Long? = null,
    var lordeNiaSpecifier: String? = null,
    var lordeNiaOutcomeId: String? = null
) {
    companion object {
        const val SELECTION_FAKE_ID = 10000
    }
}
