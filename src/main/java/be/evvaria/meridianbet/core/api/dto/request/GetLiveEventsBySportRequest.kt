/*
 * Holds one sport id; equals, hashCode and copy are generated from it.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetLiveEventsBySportRequest(
    val sportId: Long
)
