/*
 * Exclusion result; excludedUntil starts at 0 and can be written only inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetLimitExclusionPayload {
    var excludedUntil: Long = 0
        private set
    val exclusionDuration: String = ""
}
