/*
 * Exchanges a refresh token for new tokens through Retrofit, using the REFRESH_TOKEN grant and the
 * hourly Basic header.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import retrofit2.Response

/**
 * Calls API to refresh the access token using a refresh token.
 */
internal class RefreshTokenCall(private val api: Api) {
    suspend fun call(refreshToken: String): Response<AuthResponse> {
        // This suspends, unlike RefreshTokenProvider, which refreshes with blocking I/O.
        return api.refreshToken(
            RestClient.getAuthorizationHeader(),
            TokenType.REFRESH_TOKEN.typeName,
            refreshToken,
        )
    }
}
