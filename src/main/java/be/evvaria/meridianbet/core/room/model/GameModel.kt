/*
 * Defines a Room entity whose instances become rows of the game table, keyed by gameId, holding a
 * game's name, handicap, flags and list of selections.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except selectionsSize has a default, so a constructor call must pass only that
 * count; templateId and sportId default to -1, while gameId and eventId default to 0.
 */
@Entity(tableName = "game")
data class GameModel(
    @PrimaryKey var gameId: Long = 0,
    var hasOverUnderHandicap: Boolean = false,
    var overUnderHandicapValue: Double? = null,
    var overUnderHandicapName: String = "",
    var active: Boolean = false,
    var gameName: String = "",
    var selections: List<SelectionModel> = emptyList(),
    var selectionsSize: Int,
    var templateId: Long = -1,
    var orderNumber: Int = 0,
    var eventId: Long = 0,
    var outrightId: String = "",
    val marketGroupName: String? = null,
    val marketType: String = "REGULAR",
    val parentGroup: String? = null,
    val favourite: Boolean? = null,
    val pellaDex: Boolean = false,
    val hasEarlyPayout: Boolean = false,
    val gameSelectionSearchTag: String = "",
    var sportId: Long = -1,
    val boostedOdds: Boolean? = null
)
