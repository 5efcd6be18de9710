/*
 * Gson-mapped login reply with the same token, expiry, session and platform fields as
 * AuthResponse, but with a nested account object instead of an accountId.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The account identifier is reached through account.account_id, which is nullable even when
 * account itself is present.
 */
data class LoginResponse(
    @JsonKey("access_token") val accessToken: String,
    @JsonKey("token_type") val tokenType: String,
    @JsonKey("refresh_token") val refreshToken: String,
    @JsonKey("expires_in") val expiresIn: Long,
    @JsonKey("scope") val scope: String,
    @JsonKey("expires_at") val expiresAt: Long,
    @JsonKey("created_at")val createdAt: Long,
    @JsonKey("session_id")val sessionId: String?,
    @JsonKey("platform") val platform: String,
    @JsonKey("account") val account: Account
)
