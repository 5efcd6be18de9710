/*
 * Holds an access token and an optional phone number, null by default.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetUserDataFromTelecomValue(
    val accessToken: String,
    val phoneNumber: String? = null
)
