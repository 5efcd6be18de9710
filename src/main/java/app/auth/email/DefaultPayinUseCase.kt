/*
 * Saves the default pay-in setting and fetches applicant data from the service whose base URL is
 * sumsubHostMicroService in the initial configuration. Both calls go through
 * accountFlows.profileSource and return an ErrorState or a SuccessState. Both also call
 * accountLoader.refresh: the update does so only after it succeeds, and getApplicant does so
 * before it reads anything.
 */
package app.auth.email

import be.evvaria.meridianbet.core.api.dto.request.UpdateDefaultPayinRequest
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import config.AppConfigHolder
import com.bumptech.glide.e_2
import app.base.BaseRepository

class DefaultPayinUseCase(
    private val accountFlows: AccountFlows,
    private val accountLoader: MyAccountLoader,
) : BaseRepository() {

    /**
     * Any result that is not an ErrorState counts as success, and its error is copied into a new
     * ErrorState.
     */
    suspend fun updateDefaultPayin(value: UpdateSettingsValue): SessionBase =
        when (val apiResult =
            accountFlows.profileSource.updateDefaultPayin(UpdateDefaultPayinRequest(value.defaultPayin))) {
            is ErrorState -> ErrorState(apiResult.error)
            else -> {
                // The account is reloaded only after the server accepts the change, so a failed
                // update leaves the loaded account as it was.
                accountLoader.refresh()
                SuccessState(Unit)
            }
        }

    suspend fun getApplicant(): SessionBase {
        accountLoader.refresh()
        // A missing configuration, stored account or service URL each end the call with
        // ErrorCode.UNKNOWN before any request is sent, though the refresh above has already run.
        val config = AppConfigHolder.initialConfiguration ?: return ErrorState(ErrorCode.UNKNOWN)
        val account = accountFlows.loadDefaults() ?: return ErrorState(ErrorCode.UNKNOWN)
        val url = config.sumsubHostMicroService ?: return ErrorState(ErrorCode.UNKNOWN)
        val parameters: HashMap<String, Any> = hashMapOf(
            "applicantId" to (e_2.m ?: ""),
            "accountId" to account.accountId
        )

        // The path is appended to the base URL with no separator, so a base ending in a slash
        // gives .../applicant.
        return when (val apiResult =
            accountFlows.profileSource.requestSumSubToken(parameters, "${url}applicant", false)) {
            is ErrorState -> ErrorState(apiResult.error)
            else -> SuccessState((apiResult as SuccessState).data as SumSubResponse?)
        }
    }
}
