/*
 * Wraps the per-sport groups of live top events, with an empty list by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.toplive

class SportLiveTopPayload {

    val sports: List<SportLiveTopEventPayload> = emptyList()
}
