/*
 * Converts both remote auth responses into the one local OauthData shape, copying each field one
 * to one.
 */
package be.evvaria.meridianbet.auth.data.mappers

import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse

/**
 * Stateless object, so both overloads can be called without an instance.
 */
object AppAuthDataMapper {
    /**
     * Copies AuthResponse fields directly; OauthData accepts a null accountId here.
     */
    fun map(response: AuthResponse): OauthData {
        return OauthData(
            accessToken = response.accessToken,
            accountId = response.accountId,
            tokenType = response.tokenType,
            refreshToken = response.refreshToken,
            expiresAt = response.expiresAt,
            expiresIn = response.expiresIn,
            scope = response.scope,
            createdAt = response.createdAt,
            sessionId = response.sessionId,
            platform = response.platform
        )
    }
    /**
     * Login responses nest the account id inside an account object, so it is read from
     * account.account_id. All other fields map exactly as in the AuthResponse overload.
     */
    fun map(response: LoginResponse): OauthData {
        return OauthData(
            accessToken = response.accessToken,
            accountId = response.account.account_id,
            tokenType = response.tokenType,
            refreshToken = response.refreshToken,
            expiresAt = response.expiresAt,
            expiresIn = response.expiresIn,
            scope = response.scope,
            createdAt = response.createdAt,
            sessionId = response.sessionId,
            platform = response.platform
        )
    }
}
