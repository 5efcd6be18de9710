/*
 * Wraps the list of per-sport live payloads, which is empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

class AllLiveSportPayLoad {
    val sports: List<SportLivePayload> = emptyList()
}
