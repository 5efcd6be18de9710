/*
 * Mutable request data with one access token field, settable after construction.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetUserDataTelecomRequest(
    var accessToken: String = "",
)
