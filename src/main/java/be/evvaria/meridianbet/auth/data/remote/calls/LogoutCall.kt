package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import retrofit2.Response

/**
 * Executes logout call using the current access token.
 */
internal class LogoutCall(private val api: Api) {
    /**
     * header is sent unchanged as Authorization, so the caller must supply the full token header.
     */
    suspend fun call(header: String): Response<LogoutResponse> {
        return api.logout(header)
    }
}
