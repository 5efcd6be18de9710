/*
 * Flattens every game payload in this response into one GameModel list through mapToModel, keeping
 * payload order and reading this object's own payload.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

import be.evvaria.meridianbet.core.room.model.GameModel
import core.mapping.Mapper

class PellaDexGamesResponse :
    Mapper<PellaDexGamesResponse, List<GameModel>> {
    val payload: List<PellaDexGamePayload> = emptyList()

    override fun map(value: PellaDexGamesResponse) : List<GameModel> {
        val models = arrayListOf<GameModel>()
        payload.forEach {
            models.addAll(mapToModel(it))
        }
        return models
    }
}
