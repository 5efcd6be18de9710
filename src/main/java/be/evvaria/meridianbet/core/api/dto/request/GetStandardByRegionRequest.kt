/*
 * Sport and region are fixed; paging and filter fields are mutable vars with defaults.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByRegionRequest(
    val sportId: Long,
    val regionId: Long,
    var resetPage: Boolean = false,
    var page: Int = 1,
    var isTime: Boolean = true,
    var hourFilter: String = "ALL",
    val escapeEventId: Long = -1L
)
