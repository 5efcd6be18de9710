/*
 * Routes a player login to one of two token-endpoint requests: the OTP grant when isLoginWithOtp
 * is set, otherwise the account password grant. Both carry RestClient's hourly Basic header, the
 * username, the optional session ID and the locale.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.api.retrofit.Api
import be.evvaria.meridianbet.auth.data.remote.api.retrofit.RestClient
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import retrofit2.Response

/**
 * Performs a player login call.
 * Supports both OTP-based and password-based authentication.
 */
internal class LoginCall(private val api: Api) {

    /**
     * Sends the OTP grant, where the code travels in the otp_code field.
     */
    private suspend fun callForOtp(
        username: String,
        otpCode: String,
        sessionId: String?,
        locale: String,
    ): Response<LoginResponse> =
        api.playerAuthWithOtp(
            RestClient.getAuthorizationHeader(),
            TokenType.OTP.typeName,
            username,
            otpCode,
            sessionId,
            locale,
        )

    suspend fun call(
        username: String,
        password: String,
        sessionId: String?,
        locale: String,
        isLoginWithOtp: Boolean = false,
    ): Response<LoginResponse> {
        // With isLoginWithOtp true, the password argument is passed on as the OTP code, so callers
        // put the code there.
        return if (isLoginWithOtp) {
            callForOtp(username, password, sessionId, locale)
        } else {
            // A null sessionId leaves the session_id field out of the form.
            api.playerAuth(
                RestClient.getAuthorizationHeader(),
                TokenType.ACCOUNT.typeName,
                username,
                password,
                sessionId,
                locale,
            )
        }
    }
}
