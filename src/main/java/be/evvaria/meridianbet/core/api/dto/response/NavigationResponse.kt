/*
 * Maps the given response, not this instance, into navigation models; null items, side menus or
 * default tabs become empty lists before mapToModel runs.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import core.mapping.Mapper

class NavigationResponse : Mapper<NavigationResponse, List<NavigationItemModel>> {
    val errorCode: String = ""
    val payload: NavigationPayload = NavigationPayload()

    override fun map(value: NavigationResponse): List<NavigationItemModel> {
        // Null items give an empty result.
        val items = value.payload.items ?: emptyList()
        val sideMenu = value.payload.sideMenu ?: emptyList()
        val defaultTabs = value.payload.defaultTabs ?: emptyList()
        return items.mapToModel(sideMenu, defaultTabs)
    }
}
