/*
 * Holds the live payloads of several sports, with an empty list as default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SportsPayload{
    val sports: List<SportLivePayload> = emptyList()
}
