/*
 * Declares a Retrofit service for identity checks, account lookups, questionnaires, check-in
 * tokens and OAuth code exchange. Almost every method takes a full @Url, and headers such as
 * Authorization, Content-Type and API keys are passed per call, so the caller owns addressing and
 * credentials. Loose HashMap bodies are serialized by whatever converter the Retrofit instance
 * uses. The companion extension exchangeIpifCode wraps exchangeCodeForToken, reading client
 * settings from RegistrationConfigHolder.config so callers pass only the url and the code.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.response.ExchangeCodeForTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.MyAccountResponse
import be.evvaria.meridianbet.core.api.dto.response.UserDataTelecomResponse
import be.evvaria.meridianbet.core.api.dto.response.YettelUserResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInApplicationResponse
import be.evvaria.meridianbet.core.api.dto.response.checkin.CheckInTokenResponse
import be.evvaria.meridianbet.core.api.dto.response.factiliza.PeruPersonFactilizaResponse
import be.evvaria.meridianbet.core.api.dto.response.questionnaire.QuestionnaireResponse
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import be.evvaria.meridianbet.core.api.dto.response.unico.UnicoResponse

import com.bumptech.glide.RegistrationConfigHolder

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url


interface VerificationApi {

    /**
     * Identity submission with an Authorization header; submitSumSubWithoutAuth is the same call
     * without it.
     */
    @POST
    suspend fun submitSumSub(
        @Header("Authorization") authorization: String,
        @Body body: HashMap<String, Any?>,
        @Url url: String,
    ): Response<SumSubResponse>


    @POST
    suspend fun submitSumSubWithoutAuth(
        @Body body: HashMap<String, Any?>,
        @Url url: String,
    ): Response<SumSubResponse>

    /**
     * Content-Type, Accept-Language, client_details and Authorization are all supplied by the
     * caller on each call.
     */
    @GET
    suspend fun getMyAccount(
        @Header("Content-Type") contentType: String,
        @Header("Accept-Language") locale: String,
        @Header("client_details") clientDetails: String,
        @Header("Authorization") authorization: String,
        @Url url: String,
    ): Response<MyAccountResponse>


    /**
     * Authorized form of submitUnico; both post an untyped map body.
     */
    @POST
    suspend fun submitUnicoWithAuth(
        @Header("Authorization") authorization: String,
        @Body body: HashMap<String, Any?>,
        @Url url: String,
    ): Response<UnicoResponse>


    @POST
    suspend fun submitUnico(
        @Body body: HashMap<String, Any?>,
        @Url url: String,
    ): Response<UnicoResponse>

    /**
     * Reads the questionnaire with no headers beyond the client defaults.
     */
    @GET
    suspend fun getQuestionnaire(
        @Url url: String,
    ): Response<QuestionnaireResponse>

    /**
     * Response<Unit> discards the reply body, so only the status and headers carry a result.
     */
    @POST
    suspend fun sendQuestions(
        @Header("Content-Type") contentType: String,
        @Url url: String,
        @Body sendQuestions: SendQuestionsRequest,
    ): Response<Unit>

    /**
     * POST without a body, so an empty body is sent; the SDK key rides in x-sdk-key.
     */
    @POST
    suspend fun getCheckInToken(
        @Header("Content-Type") contentType: String,
        @Header("x-sdk-key") headerKey: String,
        @Url url: String,
    ): Response<CheckInTokenResponse>

    /**
     * Fetches the application details with the key in x-api-key rather than Authorization.
     */
    @GET
    suspend fun getCheckInApplication(
        @Header("Content-Type") contentType: String,
        @Header("x-api-key") key: String,
        @Url url: String,
    ): Response<CheckInApplicationResponse>

    @FormUrlEncoded
    @POST
    suspend fun exchangeCodeForToken(
        @Header("Content-Type") contentType: String,
        @Url url: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Response<ExchangeCodeForTokenResponse>

    /**
     * Returns the body as a String, which needs a converter that can produce String.
     */
    @GET
    suspend fun fetchString(
        @Url url: String,
    ): Response<String>

    @GET
    suspend fun getYettelUser(@Url url: String): Response<YettelUserResponse>

    /**
     * The Authorization value and full address both come from the caller.
     */
    @GET
    suspend fun getPeruPersonFactiliza(@Header("Authorization") authorization: String, @Url url: String): Response<PeruPersonFactilizaResponse>

    /**
     * Sends the access token as a form field named access_token rather than as a header.
     */
    @FormUrlEncoded
    @POST
    suspend fun postTelecomUserData(
        @Header("Content-Type") contentType: String,
        @Url url: String,
        @Field("access_token") accessToken: String,
    ): Response<UserDataTelecomResponse>

    /**
     * Holds an extension on VerificationApi, so callers must import it explicitly to call
     * exchangeIpifCode on an instance.
     */
    companion object {
        // Fills in the OAuth fields for the code exchange from RegistrationConfigHolder.config. If RegistrationConfigHolder.config is null, the
        // call throws before any request is sent. A null field becomes an empty string, which is
        // still sent.
        suspend fun VerificationApi.exchangeIpifCode(
            url: String,
            code: String,
        ): Response<ExchangeCodeForTokenResponse> {
            // Each of the three settings re-reads RegistrationConfigHolder.config and repeats the
            // null check instead of reading it once.
            val redirectUri = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifRedirectUri ?: ""
            val clientId = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifClientId ?: ""
            val clientSecret = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")).ipifClientSecret ?: ""
            // The fixed form content type and grant_type authorization_code make this the standard
            // OAuth 2.0 authorization-code exchange, with only url and code varying per call.
            return exchangeCodeForToken(
                contentType = "application/x-www-form-urlencoded",
                url = url,
                redirectUri = redirectUri,
                grantType = "authorization_code",
                code = code,
                clientId = clientId,
                clientSecret = clientSecret,
            )
        }
    }
}
