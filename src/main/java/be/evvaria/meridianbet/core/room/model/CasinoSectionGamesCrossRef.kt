/*
 * Room join table linking casino sections to games by id; equality and hashing use both key
 * columns.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

@Entity(primaryKeys = ["sectionId", "id"], tableName = "casino_sections_games")
class CasinoSectionGamesCrossRef(
    val sectionId: Int,
    val id: Int
) {
    override fun equals(other: Any?): Boolean {
        if (other is CasinoSectionGamesCrossRef) {
            return this.sectionId == other.sectionId && this.id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        // sectionId 2 and id 5 hash to 67.
        return 31 * sectionId + id
    }
}
