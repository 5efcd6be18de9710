/*
 * Immutable request data pairing a sport, a millisecond value and event ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardDeltaRequest(
    val sportId: Long,
    val milliseconds: Long,
    val eventIds: List<Long>
)
