/*
 * Immutable request data carrying only a sport id.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardOutrightBySportRequest(
    val sportId: Long,
)
