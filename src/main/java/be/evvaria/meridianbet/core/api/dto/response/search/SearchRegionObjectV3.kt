/*
 * Region data for a search hit: id, name and icon name, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

data class SearchRegionObjectV3(
    val regionId : Long?,
    val name : String?,
    val iconName : String?
)
