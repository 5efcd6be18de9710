/*
 * A plain class rather than a data class, so two instances with equal sportId and milliseconds are
 * still unequal.
 */
package be.evvaria.meridianbet.core.api.dto.request

 class GetLiveDeltaRequest(
    val sportId: Long,
    val milliseconds: Long,
)
