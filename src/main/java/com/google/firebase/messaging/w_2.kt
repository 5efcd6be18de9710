/*
 * Sends the account, limit, token and identity-verification requests, one request per method, and
 * turns each reply into a SessionBase. Every method runs its request inside call, so an exception
 * from the request or from mapping becomes ErrorState(ExceptionError) instead of reaching the
 * caller. Most replies go through mapped, which hands the retrofit Response to
 * ResponseMapper.toErrorResult. Replies without a body go through status, and the plain-text
 * registration URL is wrapped directly. Calls that need the user's token build the header with
 * bearer at call time, while the other endpoints take URLs, keys and tokens from their callers.
 */
package com.google.firebase.messaging

import app.api.ApiService
import app.api.MiscApi
import app.api.UnicoApi
import app.api.VerificationApi
import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.api.dto.request.ExchangeCodeForTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.GetUserDataTelecomRequest
import be.evvaria.meridianbet.core.api.dto.request.SendNumberValidationCodeRequest
import be.evvaria.meridianbet.core.api.dto.request.SendQuestionsRequest
import be.evvaria.meridianbet.core.api.dto.request.SetExclusionRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SetTransactionLimitRequest
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAccountForCheckIn
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.api.dto.response.convertToYettelUrl
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import core.mapping.ResponseMapper
import retrofit2.Response
import retrofit2.Retrofit
import state.AppState

/**
 * Account remote source behind AccountFlows.profileSource: each call sends one request through the
 * account, Unico, verification or misc API and maps the response with ResponseMapper; a thrown
 * exception comes back as ErrorState(ExceptionError) instead of propagating.
 */
class w_2(
    val api: ApiService,
    val unicoApi: UnicoApi,
    val verificationApi: VerificationApi,
    val miscApi: MiscApi,
    retrofit: Retrofit
) {
    /**
     * Exposes the companion object itself as a static field for Java callers.
     */
    companion object {
        @JvmField
        val i_3 = this
    }

    /**
     * Inline, so the block may call the suspend API methods directly. Any Exception thrown inside,
     * including one from the mapping step, is returned as an ErrorState wrapping it.
     */
    private inline fun call(block: () -> SessionBase): SessionBase =
        try { block() } catch (e: Exception) { ErrorState(ExceptionError(e)) }

    /**
     * The result is whatever ResponseMapper.toErrorResult gives for this response, whether it
     * succeeded or failed.
     */
    private fun <T> Response<T>.mapped(): SessionBase = ResponseMapper(this).toErrorResult()

    // A bodiless success (Unit) carries no mapper, so only the status decides.
    private fun Response<Unit>.status(): SessionBase = if (isSuccessful) SuccessState(Unit) else mapped()

    /**
     * The token is read on each call through AuthenticationManager using AppState.appContext, so a
     * refreshed token is used at once. With no app context the lookup is skipped.
     */
    private fun bearer(): String = "Bearer " + (AppState.appContext?.let { AuthenticationManager.getAccessToken(it) } ?: "")

    suspend fun fetchBalances() = call { api.getAccountBalances().mapped() }

    suspend fun fetchAccount() = call { api.getMyAccount().mapped() }

    /**
     * Sends the same getMyAccount request as fetchAccount.
     */
    suspend fun fetchMyAccount() = call { api.getMyAccount().mapped() }

    suspend fun fetchPersonalDetailsConfig() = call { api.getPersonalDetailsConfiguration().mapped() }

    suspend fun fetchAccountKpi() = call { api.getAccountKpi().mapped() }

    suspend fun updateAccountForCheckIn(request: UpdateAccountForCheckIn) = call { api.updateAccountCheckIn(request).mapped() }

    suspend fun changePassword(request: ChangePasswordRequest) = call { api.changePassword(request).mapped() }

    suspend fun resetPassword(request: ResetPasswordRequest) = call { api.resetPassword(request).mapped() }

    suspend fun updateAppGalleryToken(request: UpdateAppGalleryTokenRequest) = call { api.updateAppGalleryToken(request).mapped() }

    suspend fun fetchSessionDuration() = call { api.getSessionDuration().mapped() }

    suspend fun fetchLimits() = call { api.getPersonalLimits().mapped() }

    /**
     * The whole list goes out in one request.
     */
    suspend fun postTransactionLimits(requests: List<SetTransactionLimitRequest>) = call { api.setTransactionLimits(requests).mapped() }

    suspend fun updateDefaultPayin(request: UpdateDefaultPayinRequest) = call { api.updateDefaultPayin(request).mapped() }

    suspend fun updateFirebaseToken(request: UpdateFirebaseTokenRequest) = call { api.updateFirebaseToken(request).mapped() }

    suspend fun updateSessionDuration(request: SetSessionDurationRequest) = call { api.setSessionDuration(request).mapped() }

    suspend fun updateAvailabilityPeriod(request: SetAvailabilityPeriodRequest) = call { api.setAvailabilityPeriod(request).mapped() }

    suspend fun setTimeout(request: SetExclusionRequest) = call { api.setTimeoutExclusion(request).mapped() }

    suspend fun setSelfExclusion(request: SetExclusionRequest) = call { api.setSelfExclusion(request).mapped() }

    /**
     * Only the phone number from the request is sent.
     */
    suspend fun sendNumberValidationCode(request: SendNumberValidationCodeRequest) = call { api.sendNumberValidationCode(request.phone).mapped() }

    suspend fun updateUnico(request: UpdateUnicoRequest) = call { unicoApi.updateUnico(request).mapped() }

    /** withAuth picks the endpoint that carries the user's bearer token. */
    suspend fun requestUnicoToken(body: HashMap<String, Any>, url: String, withAuth: Boolean) = call {
        // Generics are erased, so this cast cannot fail at runtime, and the same map is passed on
        // unchanged.
        @Suppress("UNCHECKED_CAST") val request = body as HashMap<String, Any?>
        (if (withAuth) verificationApi.submitUnicoWithAuth(bearer(), request, url) else verificationApi.submitUnico(request, url)).mapped()
    }

    suspend fun requestSumSubToken(body: HashMap<String, *>, url: String, withAuth: Boolean) = call {
        @Suppress("UNCHECKED_CAST") val request = body as HashMap<String, Any?>
        (if (withAuth) verificationApi.submitSumSub(bearer(), request, url) else verificationApi.submitSumSubWithoutAuth(request, url)).mapped()
    }

    suspend fun getQuestionnaire(url: String) = call { verificationApi.getQuestionnaire(url).mapped() }

    /**
     * Sent with an explicit application/json content type. A successful reply yields
     * SuccessState(Unit) without reading a body.
     */
    suspend fun sendQuestions(url: String, request: SendQuestionsRequest) = call { verificationApi.sendQuestions("application/json", url, request).status() }

    suspend fun getCheckInToken(url: String, sdkKey: String) = call { verificationApi.getCheckInToken("application/json", sdkKey, url).mapped() }

    suspend fun getCheckInApplication(url: String, apiKey: String) = call { verificationApi.getCheckInApplication("application/json", apiKey, url).mapped() }

    /**
     * Posted as a form: the five request fields go as separate parameters in the order
     * redirect_uri, grant_type, code, client_id, client_secret.
     */
    suspend fun exchangeCodeForToken(url: String, request: ExchangeCodeForTokenRequest) = call {
        verificationApi.exchangeCodeForToken(
            "application/x-www-form-urlencoded", url, request.redirect_uri, request.grant_type, request.code, request.client_id, request.client_secret
        ).mapped()
    }

    suspend fun getUserDataTelecom(url: String, request: GetUserDataTelecomRequest) = call {
        // Only the request's access token is sent, as a form parameter.
        verificationApi.postTelecomUserData("application/x-www-form-urlencoded", url, request.accessToken).mapped()
    }

    suspend fun getYettelUser(url: String) = call { verificationApi.getYettelUser(url).mapped() }

    /** The registration URL comes back as plain text and is wrapped into a YettelUrlModel. */
    suspend fun getYettelRegistrationUrl(url: String) = call {
        val response = verificationApi.fetchString(url)
        // A successful reply with no body gives SuccessState(null); a failed one goes through
        // ResponseMapper like the rest.
        if (response.isSuccessful) SuccessState(response.body()?.convertToYettelUrl()) else response.mapped()
    }

    /**
     * The authorization value is passed as the caller gives it, not built by bearer.
     */
    suspend fun fetchFactilizaPerson(authorization: String, url: String) = call { verificationApi.getPeruPersonFactiliza(authorization, url).mapped() }

    suspend fun consultCpf(url: String, token: String) = call { miscApi.getCpfConsult(url, token).mapped() }

    suspend fun checkEmail(apiKey: String, url: String) = call { miscApi.getBouncerDetails(apiKey, url).mapped() }
}
