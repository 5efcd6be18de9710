/*
 * Sport id plus mutable options that default to isTime true, hourFilter "ALL", resetPage false and
 * page 1.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetSportRequest(
    val sportId: Long,
    var isTime: Boolean = true,
    var hourFilter: String = "ALL",
    var resetPage: Boolean = false,
    var page: Int = 1
)
