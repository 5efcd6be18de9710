/*
 * Fetches an application-level token by posting to the token endpoint with RestClient's Basic
 * header and the GENERAL grant type.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import retrofit2.Response

/**
 * Requests a general application-level authentication token from the server.
 */
internal class AppAuthCall(private val api: Api) {
    suspend fun call(): Response<AuthResponse> {
        // The header is rebuilt on each call, so it follows the current UTC hour.
        return api.appAuth(RestClient.getAuthorizationHeader(), TokenType.GENERAL.typeName)
    }
}
