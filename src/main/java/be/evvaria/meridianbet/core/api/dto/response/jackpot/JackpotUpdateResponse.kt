/*
 * Wraps a jackpot update reply: type and status strings around an UpdateData payload.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

data class JackpotUpdateResponse(
    val type: String?,
    val status: String?,
    val data: UpdateData?,
)
