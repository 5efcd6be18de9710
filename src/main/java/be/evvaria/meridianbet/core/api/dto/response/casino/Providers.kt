/*
 * Holds a provider's id, name and slug; each must be passed but may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Providers(
    val providerId: Int?,
    val providerName: String?,
    val slugUrl: String?
)
