/*
 * Performs one of three SumSub-related steps, chosen by the constructor's kind, and returns a
 * differently typed value for each. Kind 1 returns Unit, kind 2 returns a SuccessState or
 * ErrorState, and the remaining kinds return the token string or null. The token path reads the
 * shared initial configuration and the loaded user, calls the profile source, and writes the token
 * into ComposableHelpers.sumSubToken as well as returning it.
 */
package app.flow.resume

import app.core.model.TermsNotAcceptedError
import app.result.ErrorState
import app.result.SuccessState
import app.storage.AccountFlows
import base.BaseUseCase
import config.AppConfigHolder
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import security.HashUtil
import ui.ComposableHelpers

class SumSubTokenFetcher(
    private val apiService: AccountFlows,
    private val kind: Int
) : BaseUseCase() {

    /**
     * Kind 1 emits a success message, kind 2 checks that the terms and conditions
     * are accepted, any other kind fetches the SumSub token and caches it.
     */
    suspend fun fetchSumSubToken(): Any? {
        when (kind) {
            1 -> {
                apiService.emitMessage(SuccessState(Unit))
                // Only Unit is returned; the success state goes out through emitMessage.
                return Unit
            }
            2 -> {
                val ownerUser = apiService.loadDefaults()
                val config = AppConfigHolder.initialConfiguration
                // The error needs all three conditions; a null user or a null acceptance flag
                // compares unequal to false, so it passes as accepted.
                return if (config != null && config.termsAndConditionsEnabled && ownerUser?.acceptedTermsAndConditions == false) {
                    ErrorState(TermsNotAcceptedError.INSTANCE)
                } else {
                    SuccessState(Unit)
                }
            }
            else -> {
                // Any missing configuration, user or base URL ends the call with null before a
                // request is made.
                val config = AppConfigHolder.initialConfiguration ?: return null
                val user = apiService.loadDefaults() ?: return null
                val baseUrl = config.sumsubHostMicroService ?: return null

                val headers = hashMapOf("hash" to HashUtil.hash(user.accountId.toString(), HashUtil.hashKey()))
                val fullUrl = "$baseUrl" + "jwt"
                val result = apiService.profileSource.requestSumSubToken(headers, fullUrl, true)

                when (result) {
                    is ErrorState -> return null
                    else -> {
                        val response = (result as SuccessState).data as SumSubResponse?
                        val token = response?.get("token")
                        // A missing token stores null in the cache, replacing any earlier token.
                        val tokenStr = if (token != null) token.toString() else null
                        ComposableHelpers.sumSubToken = tokenStr
                        return tokenStr
                    }
                }
            }
        }
    }
}
