/*
 * Gson-mapped body of an authentication reply, carrying the access and refresh tokens, their
 * expiry and creation times, the session and the platform.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only accountId and sessionId are declared nullable, so only those two may be missing from a
 * reply; every other field is typed as non-null.
 */
data class AuthResponse(
    @JsonKey("access_token") val accessToken: String,
    @JsonKey("account_id") val accountId: String?,
    @JsonKey("token_type") val tokenType: String,
    @JsonKey("refresh_token") val refreshToken: String,
    @JsonKey("expires_in") val expiresIn: Long,
    @JsonKey("scope") val scope: String,
    @JsonKey("expires_at") val expiresAt: Long,
    @JsonKey("created_at")val createdAt: Long,
    @JsonKey("session_id")val sessionId: String?,
    @JsonKey("platform") val platform: String
)
