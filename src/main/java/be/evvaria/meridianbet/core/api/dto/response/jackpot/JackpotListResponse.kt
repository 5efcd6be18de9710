/*
 * Wraps a jackpot list reply: type and status strings around a Data payload.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

data class JackpotListResponse(
    val type: String?,
    val status: String?,
    val data: Data?,
)
