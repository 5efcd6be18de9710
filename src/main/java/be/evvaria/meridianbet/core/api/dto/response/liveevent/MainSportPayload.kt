/*
 * Holds the per-sport payloads for favorite live events. The list defaults to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

class MainSportPayload {
    val sports: List<SportLivePayload> = emptyList()
}
