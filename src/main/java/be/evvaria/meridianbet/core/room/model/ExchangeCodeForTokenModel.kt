/*
 * Holds an access, refresh and ID token, each null when not set.
 */
package be.evvaria.meridianbet.core.room.model

data class ExchangeCodeForTokenModel(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val idToken: String? = null
)
