/*
 * A plain class pairing an event id list with milliseconds, so equality is by identity.
 */
package be.evvaria.meridianbet.core.api.dto.request

class GetLiveFavoriteDeltaRequest(
    val eventIds: List<Long>,
    val milliseconds: Long,
)
