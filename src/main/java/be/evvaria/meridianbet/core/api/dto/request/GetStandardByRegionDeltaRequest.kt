/*
 * Immutable request data: region, sport, a millisecond value and event ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByRegionDeltaRequest(
    val regionId: Long,
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>
)
