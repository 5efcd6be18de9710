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
import app.util2.AppUtils
import app.result.SessionBase
import app.result.SuccessState
import app.result.ErrorState
import app.config.ConfigHolder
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
) : AppUtils() {

    /**
     * An error from the API is passed through. A success without a payload or an access token ends
     * here as a plain success, with nothing saved or started.
     */
    suspend fun activateEmail(request: EmailActivationRequest): SessionBase {
        val u = accountRepository.api.activateEmail(request)
        if (u is ErrorState) {
            return ErrorState(u.error)
        }
        // If the data is of any other type, the safe cast gives null and it is treated as a
        // missing payload.
        val response = ((u as SuccessState<*>).data as? EmailActivationResponse)
        if (response?.payload == null) {
            return SuccessState(Unit)
        }
        val accessToken = response.payload!!.tokenResponse?.access_token ?: ""
        if (accessToken.isEmpty()) {
            return SuccessState(Unit)
        }
        // The token must be stored before the refresh and background tasks below run. Missing
        // fields are saved as an empty string or zero, not null.
        AuthenticationManager.saveOAuthData(
            OauthData(
                access_token = response.payload?.tokenResponse?.access_token ?: "",
                token_type = response.payload?.tokenResponse?.token_type ?: "",
                refresh_token = response.payload?.tokenResponse?.refresh_token ?: "",
                account_id = response.payload?.tokenResponse?.account?.account_id ?: "",
                expires_in = (response.payload?.tokenResponse?.expires_in ?: 0).toLong(),
                scope = response.payload?.tokenResponse?.scope ?: "",
                expires_at = (response.payload?.tokenResponse?.expires_at ?: 0),
                created_at = (response.payload?.tokenResponse?.created_at ?: 0),
                session_id = response.payload?.tokenResponse?.session_id ?: "",
                platform = response.payload?.tokenResponse?.platform ?: ""
            ), accountService.application.baseContext
        )

        // The result of the refresh is ignored, so a failed account fetch does not fail the
        // activation.
        accountLoader.refresh()

        // The reset runs only while a chat session exists.
        if (OracleChatHolder.session != null) {
            ConfigHolder.reset()
        }

        oauthStore.runBackgroundTask()
        tokenRepository.run()
        sessionTokenStore.runBackgroundTask()
        loginTracker.runSimulationAndSessionLimits()
        verificationService.runTask()
        preferenceStore.runBackgroundTask()
        walletStore.runBackgroundTask()
        // These tasks run in GlobalScope and are not awaited. This call can return success before
        // they finish, and their failures never reach the caller.
        GlobalScope.launch {
            cardStore.runBackgroundTask()
            balanceSyncStore.runTask()
            analyticsTracker.runTask()
            balanceStore.run()
        }
        profileRepository.runRemoteTask()
        appConfig.state.reset()

        // The result is a success once the token is saved, whatever the tasks above do.
        return SuccessState(Unit)
    }
}
