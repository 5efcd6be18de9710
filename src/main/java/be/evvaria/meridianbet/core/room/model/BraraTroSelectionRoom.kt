package be.evvaria.meridianbet.core.room.model

/**
 * Nested inside BraraTroSingleEventRoom.selections rather than stored as its own table.
 */
data class BraraTroSelectionRoom(
    var selectionId: String? = null,
    var selectionName: String? = null,
    var marketName: String? = null,
    var overUnder: Double? = null,
    var handicap: Double? = null,
)
