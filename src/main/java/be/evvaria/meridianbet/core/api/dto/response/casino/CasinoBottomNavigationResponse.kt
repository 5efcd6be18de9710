/*
 * Represents the bottom-navigation response and converts its payload into model items through
 * mapToModel. errorCode is stored but never read here.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import core.mapping.Mapper

class CasinoBottomNavigationResponse :
    Mapper<CasinoBottomNavigationResponse, List<CasinoBottomNavigationItemModel>> {

    val errorCode: String = ""
    val payload: CasinoBottomNavigationPayload = CasinoBottomNavigationPayload()

    /**
     * Reads the payload of the argument, not of this instance. Null lists become empty before
     * mapping.
     */
    override fun map(value: CasinoBottomNavigationResponse): List<CasinoBottomNavigationItemModel> {
        return mapToModel(value.payload.items.orEmpty(), value.payload.defaultCasinoTabs.orEmpty())
    }
}
