/*
 * Maps each navigation payload into a CasinoNavigationModel, turning null page ids or items into
 * empty lists and converting the items through mapToGamesModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import core.mapping.Mapper

class  CasinoNavigationResponse : Mapper<CasinoNavigationResponse, List<CasinoNavigationModel>> {
    val payload = emptyList<CasinoNavigationPayload>()

    /**
     * Reads the argument's payload, not this instance's.
     */
    override fun map(it: CasinoNavigationResponse): List<CasinoNavigationModel> {
        return it.payload.map { model ->
            CasinoNavigationModel(model.displayOnPages ?: emptyList(), model.items?.mapToGamesModel() ?: emptyList())
        }
    }
}
