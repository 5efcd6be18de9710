/*
 * Holds the single provider name string for an external registration.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class RegisterExternallyRequest(
        val provider: String
)
