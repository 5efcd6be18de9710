/*
 * Carries the pause result; code outside the class can read excludedUntil but cannot write it.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class GetPersonalPauseLimitPayload {
    var excludedUntil: Long = 0
        private set
    val exclusionDuration: String = ""
}
