/*
 * Mutable record of a provider, provider ID and status, all nullable.
 */
package be.evvaria.meridianbet.core.room.model

data class ExternalAccountInfoModel(
    var provider: String? = null,
    var providerId: String? = null,
    var status: String? = null
)
