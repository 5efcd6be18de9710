/*
 * Immutable token record holding access and refresh tokens, token type, expiry timings, optional
 * session id and platform.
 */
package be.evvaria.meridianbet.auth.data.local.models

data class LoginAuth(
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val expiresIn: Long,
    val expiresAt: Long,
    val createdAt: Long,
    val sessionId: String?,
    val platform: String
)
