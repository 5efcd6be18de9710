/*
 * Immutable data class holding an exclusion duration that is kept as a String, not a number.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdatePauseLimitRequest(val exclusionDuration:String) {
}
