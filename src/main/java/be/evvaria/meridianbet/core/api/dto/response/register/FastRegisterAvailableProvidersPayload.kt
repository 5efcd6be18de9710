/*
 * Carries the provider names listed as available for fast registration.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class FastRegisterAvailableProvidersPayload {
    var availableProviders: List<String>? = null
}
