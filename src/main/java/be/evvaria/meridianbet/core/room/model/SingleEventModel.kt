/*
 * Groups one event with its games, game groups and optional booster list.
 */
package be.evvaria.meridianbet.core.room.model

class SingleEventModel(
        val eventModel: EventModel,
        val games: List<GameModel>,
        val gameGroups: List<GameGroupModel>,
        val betBoosterList: List<BraraTroSingleEventRoom>?
)
