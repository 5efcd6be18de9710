package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import otp.OtpCodeResponse
import retrofit2.Response

/**
 * Sends a request to generate and send an OTP code to the specified username.
 */
internal class GetOtpCodeCall(private val api: Api) {
    /**
     * username goes in the query string, while grant_type defaults to "otp" in the form body.
     */
    suspend fun call(username: String): Response<OtpCodeResponse> {
        return api.getOtpCode(RestClient.getAuthorizationHeader(), username)
    }
}
