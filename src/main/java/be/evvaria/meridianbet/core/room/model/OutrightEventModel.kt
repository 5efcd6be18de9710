/*
 * Plain holder, not a Room table, pairing event models with lists of games grouped by Long key.
 */
package be.evvaria.meridianbet.core.room.model

class OutrightEventModel(
    val eventModel: List<EventModel>,
    val gamesMap: HashMap<Long, List<GameModel>>
)
