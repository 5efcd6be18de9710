/*
 * Holds one nullable session duration string that stays mutable after creation.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SetSessionDurationRequest(
        var sessionDuration: String?
)
