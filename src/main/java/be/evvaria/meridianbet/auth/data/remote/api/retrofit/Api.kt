package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import be.evvaria.meridianbet.auth.data.remote.models.LoginResponse
import be.evvaria.meridianbet.auth.data.remote.models.LogoutResponse
import otp.OtpCodeResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Defines all API endpoints for authentication and user management.
 * Used by Retrofit to map HTTP requests to suspend functions.
 */
interface Api {

    /**
     * Fetches application-level access token.
     * @param authorization Basic authentication header.
     * @param grantType Grant type for the request.
     */
    @FormUrlEncoded
    @POST(urlPath)
    suspend fun appAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
    ): Response<AuthResponse>

    /**
     * Normal account login with username and password.
     */
    @FormUrlEncoded
    @POST(urlPath)
    suspend fun playerAuth(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String,
    ): Response<LoginResponse>

    /**
     * Logs in using OTP code instead of a password.
     */
    @FormUrlEncoded
    @POST(urlPath)
    suspend fun playerAuthWithOtp(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("otp_code") otpCode: String,
        @Field("session_id") sessionId: String? = null,
        @Field("locale") locale: String,
    ): Response<LoginResponse>

    /**
     * Refreshes the authentication token using a refresh token.
     */
    @FormUrlEncoded
    @POST(urlPath)
    suspend fun refreshToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
    ): Response<AuthResponse>

    /**
     * Sends a request to retrieve an OTP code for the given username.
     */
    @FormUrlEncoded
    @POST("/v1/get-otp-code")
    suspend fun getOtpCode(
        @Header("Authorization") authorization: String,
        @Query("username") username: String,
        @Field("grant_type") grantType: String = "otp",
    ): Response<OtpCodeResponse>

    /**
     * Logs the user out.
     */
    @POST("/logout")
    suspend fun logout(
        @Header("Authorization") authorization: String,
    ): Response<LogoutResponse>

    /**
     * The four OAuth endpoints share this path and differ only by grant_type and form fields;
     * RefreshTokenProvider also appends it to RestClient.baseUrl, so changing it moves both paths.
     */
    companion object {
        const val urlPath = "/oauth/token"
    }
}
