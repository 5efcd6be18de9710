/*
 * Holds an exclusion duration label and its time-to-change, which mapToModel copies unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class DurationConfigurationPayload() {
    val exclusionDuration: String = ""
    val timeToChange: Long? = 0
}
