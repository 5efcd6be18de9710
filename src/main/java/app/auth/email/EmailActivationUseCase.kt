/*
 * Confirms an email activation and, when the server answers with an access token, signs the user
 * in. It stores the OAuth data, refreshes the account through MyAccountLoader, and then starts a
 * fixed series of follow-up tasks. Most of them run one after another in the caller's coroutine;
 * four are launched in GlobalScope, and the method does not wait for those. Every path that does
 * not fail returns SuccessState(Unit), so callers cannot tell from the result whether a login took
 * place.
 */
package app.auth.email

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.response.EmailActivationResponse
import app.account2.AppUseCases
import app.flow.FlowCoordinator
import app.betting.BettingActionHandler
import app.config.state.ConfigStateHolder
import app.payment.PaymentRepository
import app.remote.RemoteDataSource
import app.ticket.JalveDorInteractor
import app.ticket.UseCaseHandler
import casino.chat.OracleChatHolder
import base.BaseUseCase
import app.result.SessionBase
import app.result.SuccessState
import app.result.ErrorState
import app.chat.client.ConfigHolder
import app.storage.PairHolderB
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EmailActivationUseCase(
    private val accountService: AppContextHolder,
    private val accountLoader: MyAccountLoader,
    private val accountRepository: PairHolderB,
    private val tokenRepository: PaymentRepository,
    private val oauthStore: AppUseCases,
    private val sessionTokenStore: FlowCoordinator,
    private val loginTracker: JalveDorInteractor,
    private val balanceStore: UseCaseHandler,
    private val balanceSyncStore : UseCaseHandler,
    private val analyticsTracker: JalveDorInteractor,
    private val profileRepository: RemoteDataSource,
    private val verificationService: BettingActionHandler,
    private val cardStore: FlowCoordinator,
    private val appConfig: ConfigStateHolder,
    private val preferenceStore: UseCaseHandler,
    private val walletStore: FlowCoordinator
) : BaseUseCase() {

    suspend fun activateEmail(request: EmailActivationRequest): SessionBase {
        // A failed confirmation is passed on as a new ErrorState that carries the same error, and
        // nothing else runs.
        val activation = accountRepository.first.confirmEmailActivation(request)
        if (activation is ErrorState) {
            return ErrorState(activation.error)
        }
        // If the data is not an EmailActivationResponse, the cast gives null and the next check
        // returns success. The activation counts as confirmed, but no login follows.
        val response = ((activation as SuccessState).data as? EmailActivationResponse)
        if (response?.payload == null) {
            return SuccessState(Unit)
        }
        // The `!!` cannot throw here, because the check above already returned when payload was
        // null.
        val accessToken = response.payload!!.tokenResponse?.access_token ?: ""
        if (accessToken.isEmpty()) {
            return SuccessState(Unit)
        }
        // Each missing token field falls back to a default value, and the number fields are
        // widened or kept as they arrive. The data is saved before any refresh below, so those
        // calls run with the new session in place.
        AuthenticationManager.saveOAuthData(
            OauthData(
                accessToken = response.payload?.tokenResponse?.access_token ?: "",
                tokenType = response.payload?.tokenResponse?.token_type ?: "",
                refreshToken = response.payload?.tokenResponse?.refresh_token ?: "",
                accountId = response.payload?.tokenResponse?.account?.account_id ?: "",
                expiresIn = (response.payload?.tokenResponse?.expires_in ?: 0).toLong(),
                scope = response.payload?.tokenResponse?.scope ?: "",
                expiresAt = (response.payload?.tokenResponse?.expires_at ?: 0),
                createdAt = (response.payload?.tokenResponse?.created_at ?: 0),
                sessionId = response.payload?.tokenResponse?.session_id ?: "",
                platform = response.payload?.tokenResponse?.platform ?: ""
            ), accountService.application.baseContext
        )

        // The result is ignored, so a failed account refresh does not stop activation. Whether
        // only the balances or the whole account are reloaded depends on the loader's mode.
        accountLoader.refresh()

        // The chat configuration is reset only when a primary chat instance is set.
        if (OracleChatHolder.DEFAULT_INSTANCE.primary != null) {
            ConfigHolder.reset()
        }

        oauthStore.runAction()
        tokenRepository.run()
        sessionTokenStore.runBackgroundTask()
        loginTracker.runSimulationAndSessionLimits()
        verificationService.runTask()
        preferenceStore.execute()
        walletStore.runBackgroundTask()
        // These four calls run in a separate coroutine, in the order written. The code below them,
        // and the return, may happen before they finish.
        GlobalScope.launch {
            cardStore.runBackgroundTask()
            balanceSyncStore.execute()
            analyticsTracker.runSimulationAndSessionLimits()
            balanceStore.execute()
        }
        profileRepository.runRemoteTask()
        appConfig.service.reset()

        // The return value is the same whether or not a token was received.
        return SuccessState(Unit)
    }
}
