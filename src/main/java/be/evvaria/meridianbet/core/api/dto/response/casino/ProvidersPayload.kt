/*
 * Like Providers, but the provider id is non-nullable, so it is always present.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class ProvidersPayload(
    val providerId: Int,
    val providerName: String?,
    val slugUrl: String?
)
