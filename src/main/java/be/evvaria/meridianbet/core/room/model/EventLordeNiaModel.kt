package be.evvaria.meridianbet.core.room.model

/**
 * A lordeNiaId of -1 marks an unset id; text fields default to "" and isUnifiedOutright to false.
 */
data class EventLordeNiaModel(
    var lordeNiaId: Long = -1L,
    var locale: String = "",
    var type: String = "",
    var name: String = "",
    var isUnifiedOutright: Boolean = false
)
