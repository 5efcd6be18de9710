/*
 * Runs one of three requests to the service at sumsubHostMicroService, chosen by the operation
 * value fixed at construction, plus a local balance check for a donation. Each request posts a
 * parameter map through api.profileSource.requestSumSubToken to a path appended to the base URL,
 * and the result is mapped to ErrorState or SuccessState. The reset branch sends updateSumSub only
 * after the reset succeeds. Missing configuration or account data ends a call with
 * ErrorCode.UNKNOWN before any request is made.
 */
package app.donation.coroutines

import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest
import be.evvaria.meridianbet.core.api.dto.response.sumsub.SumSubResponse
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import app.core.model.DonationErrorCode
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import config.AppConfigHolder
import com.bumptech.glide.e_2
import app.base.BaseRepository

/**
 * operation selects the branch of runSumSubCall: 4 and 5 have their own cases, and every other
 * value requests a token.
 */
class SumSubUseCase(
    private val api: AccountFlows,
    private val operation: Int,
) : BaseRepository() {

    suspend fun runSumSubCall(): SessionBase {
        return when (operation) {
            // documents of the current account
            4 -> {
                // Only the account id is needed here, because getDocuments checks the
                // configuration and URL itself.
                val account = api.loadDefaults() ?: return ErrorState(ErrorCode.UNKNOWN)
                getDocuments(account.accountId)
            }

            // reset the applicant and request documents again
            5 -> {
                val config = AppConfigHolder.initialConfiguration ?: return ErrorState(ErrorCode.UNKNOWN)
                val account = api.loadDefaults() ?: return ErrorState(ErrorCode.UNKNOWN)
                val url = config.sumsubHostMicroService ?: return ErrorState(ErrorCode.UNKNOWN)

                val parameters: HashMap<String, Any> = hashMapOf(
                    "applicantId" to (e_2.m ?: ""),
                    "accountId" to account.accountId
                )

                // This posts to the base URL followed by reset, with the same parameters that
                // getDocuments sends.
                when (val apiResult = api.profileSource.requestSumSubToken(parameters, "${url}reset", false)) {
                    is ErrorState -> ErrorState(apiResult.error)
                    else -> {
                        // The return value is not checked, so this branch reports SuccessState
                        // once the reset succeeds, whatever the update returns.
                        api.profileSource.api.updateSumSub(
                            UpdateSumSubRequest(
                                "DOCUMENTS_REQUESTED", e_2.m ?: ""
                            ).mapToHashMap()
                        )
                        SuccessState()
                    }
                }
            }

            else -> {
                val config = AppConfigHolder.initialConfiguration ?: return ErrorState(ErrorCode.UNKNOWN)
                val account = api.loadDefaults() ?: return ErrorState(ErrorCode.UNKNOWN)
                val url = config.sumsubHostMicroService ?: return ErrorState(ErrorCode.UNKNOWN)
                // This branch sends the configured level name instead of e_2.m, alongside the
                // account id.
                val parameters: HashMap<String, Any> = hashMapOf(
                    "levelName" to (config.sumsubLevelName ?: ""),
                    "accountId" to account.accountId
                )

                when (val apiResult = api.profileSource.requestSumSubToken(parameters, "${url}token", false)) {
                    is ErrorState -> ErrorState(apiResult.error)
                    else -> {
                        val sumSubResponse = (apiResult as SuccessState).data as SumSubResponse?
                        val token = sumSubResponse?.get("token")?.toString()
                        SuccessState(token)
                    }
                }
            }

        }
    }

    /**
     * Reads the service URL itself, so it works on its own as well as from runSumSubCall. On
     * success the response body is dropped and SuccessState carries no data.
     */
    suspend fun getDocuments(accountId: Int): SessionBase {
        val url = AppConfigHolder.initialConfiguration?.sumsubHostMicroService
            ?: return ErrorState(ErrorCode.UNKNOWN)

        val parameters: HashMap<String, Any> = hashMapOf(
            "applicantId" to (e_2.m ?: ""),
            "accountId" to accountId
        )

        return when (val apiResult =
            api.profileSource.requestSumSubToken(parameters, "${url}documents", false)) {
            is ErrorState -> ErrorState(apiResult.error)
            else -> SuccessState()
        }
    }

    /**
     * Checks the amount locally without any request, and a missing account gives
     * DonationErrorCode.INSTANCE rather than ErrorCode.UNKNOWN.
     */
    suspend fun validateDonation(donation: MakeDonationValue): SessionBase {
        val account =
            api.loadDefaults() ?: return ErrorState(DonationErrorCode.INSTANCE)

        // A missing balance counts as 0.0, so any positive amount then fails with
        // INSUFFICIENT_FUNDS.
        val standardBalance = account.balances?.standardBalanceAmount ?: 0.0

        // Order matters: an amount of 0 or below is reported as INVALID_AMOUNT even when the
        // balance is also 0. With a balance of 50.0, an amount of 50.0 passes and 50.01 fails.
        return when {
            donation.amount <= 0.0 -> ErrorState(ErrorCode.INVALID_AMOUNT)
            donation.amount > standardBalance -> ErrorState(ErrorCode.INSUFFICIENT_FUNDS)
            else -> SuccessState(Unit)
        }
    }
}
