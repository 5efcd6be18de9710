/*
 * Locally held OAuth session, a LocalModels subtype. Its access and refresh tokens are var, so
 * they can be replaced in place while all other fields stay fixed.
 */
package be.evvaria.meridianbet.auth.data.local.models

data class OauthData(
    var accessToken: String,
    val tokenType: String,
    var refreshToken: String,
    val accountId: String?,
    val expiresIn: Long,
    val scope: String,
    val expiresAt: Long,
    val createdAt: Long,
    val sessionId: String?,
    val platform: String
):LocalModels()
