/*
 * Plain class, not a data class, holding one exclusion duration string.
 */
package be.evvaria.meridianbet.core.api.dto.request

class SetExclusionRequest(
        val exclusionDuration: String
)
