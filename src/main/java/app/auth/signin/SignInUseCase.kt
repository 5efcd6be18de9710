/*
 * Signs a user in as an ordered sequence: check the input, normalize the username, authenticate,
 * and store the credentials encrypted for biometric login. It then runs numbered follow-up steps
 * across the injected collaborators and ends with two checks that can fail. The first failure
 * among the input check, authentication and the two closing checks returns an ErrorState carrying
 * that step's error. The exception is an SMS activation response, which is turned into
 * SmsSignInRequired. On success the result wraps the same SignInValue that was passed in.
 */
package app.auth.signin

import android.os.Bundle
import app.account2.AppUseCases
import app.auth.email.MyAccountLoader
import app.casino.CasinoGamesRepository
import app.casino.RegistrationValidator
import app.config.state.ConfigStateHolder
import app.core.model.MessageException
import app.core.model.SmsSignInRequired
import app.core.model.ApiError as ApiError2
import app.express.RequestHandler
import app.flow.FlowCoordinator
import app.flow.resume.SumSubTokenFetcher
import app.action.odds.SyncTask
import app.betting.BettingActionHandler
import app.limits.MyAccountLimitsUseCase
import app.limits.PaymentAccountHelper
import app.payment.PaymentRepository
import app.remote.RemoteDataSource
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.BiometricSampleStore
import javax.crypto.Cipher
import app.storage.AuthSessionChecker
import app.storage.GameCacheStore
import app.functions.LogoutCleanupBlock
import app.analytics.PushEventTracker
import app.ticket.JalveDorInteractor
import app.ticket.UseCaseHandler
import app.chat.client.ConfigHolder
import casino.chat.OracleChatHolder
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * postLoginTask and depositCheckTask are both PostLoginTasks. Which check each one performs
 * depends on the kind it was built with.
 */
class SignInUseCase(
    private val sessionManager: AuthSessionChecker,
    private val signInApi: RegistrationValidator,
    private val deviceRegistrar: PaymentRepository,
    private val accountSync: MyAccountLoader,
    private val profileLoader: AppUseCases,
    private val walletSync: FlowCoordinator,
    private val requestHandler: RequestHandler,
    private val identityVerifier: MyAccountLimitsUseCase,
    private val pushRegistrar: JalveDorInteractor,
    paymentAccountHelper: PaymentAccountHelper,
    val preferenceStore: UseCaseHandler,
    val cacheStore: UseCaseHandler,
    val notifications: JalveDorInteractor,
    private val analyticsTracker: RemoteDataSource,
    private val appLockGate: BettingActionHandler,
    val balanceSync: FlowCoordinator,
    private val logoutNotifier: ConfigStateHolder,
    private val bootstrapper: UseCaseHandler,
    private val pendingSync: FlowCoordinator,
    private val biometricCipher: SyncTask,
    private val sfChatLoader: SumSubTokenFetcher,
    private val postLoginTask: PostLoginTasks,
    private val depositCheckTask: PostLoginTasks,
    private val configRefresher: FlowCoordinator,
    private val featureFlags: CasinoGamesRepository,
    private val sessionReporter: GameCacheStore
) {

    suspend fun signIn(u: SignInValue): SessionBase {
        //1st step
        signInApi.validateSignIn(u).let {
            // A validation error stops sign-in before any call to authentication.
            if (it is ErrorState)
                return ErrorState(it.error)
        }

        //2st step
        PaymentAccountHelper.normalizeSignInUsername(u)
        //3st step
        sessionManager.getAuth().signIn(u).let { result -> if (result is ErrorState) { val it = result.error

            // The message only feeds the LoginFailed analytics event. An ApiError without a
            // message logs an empty string.
            val errorMessage = when (it) {
                is MessageException -> it.message
                is ApiError2 -> it.errorResponse.getMessage().orEmpty()
                else -> "unknown error"
            }
            // The event is logged only when firebaseAnalytics is not null.
            PushEventTracker.firebaseAnalytics?.logEvent("LoginFailed", Bundle().apply {
                putString("error_message_login", errorMessage)
            })

            if (it is ApiError2) {
                if (it.errorResponse.getActivationMethod() == "SMS")
                    return ErrorState(SmsSignInRequired.INSTANCE)
            }
            return ErrorState(it)
        } else {

            // biometrics login registration
            try {
                (BiometricSampleStore.createCipher() as? SuccessState)?.let {
                    // A cipher result that is not a SuccessState, or a null cipher, skips storage.
                    // Any exception in this block is caught and sign-in goes on.
                    val cipher = it.data as Cipher?
                    cipher?.let {
                        BiometricSampleStore.encrypt(
                            biometricCipher.buildSignInKey(u, biometricCipher.dependency.loadCredentials()),
                            cipher
                        ).let { encrypted ->
                            biometricCipher.source.saveSample(encrypted, "ciphertext_wrapper_credentials")
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } }
        // Everything from here runs only after authentication succeeded, since each failure above
        // has already returned. signIn does not read the results of these steps.
        appLockGate.runTask()
        // Clear cached data when a previous holder is set
        if (OracleChatHolder.DEFAULT_INSTANCE.primary != null)  ConfigHolder.reset()
        //4 rd step
        profileLoader.runAction()
        //5th step
        deviceRegistrar.run()
        //6th step
        accountSync.refresh()
        //7th step
        walletSync.runBackgroundTask()
        //8th step
        pushRegistrar.runSimulationAndSessionLimits()
        // bootstrapper runs between steps 8 and 9 without a number of its own.
        bootstrapper.execute()
        //9th step
        pendingSync.runBackgroundTask()
        //10th step
        CoroutineScope(Dispatchers.IO).launch(block = LogoutCleanupBlock(this, null, 22))
        //11th step
        analyticsTracker.runRemoteTask()
        //12th step
        logoutNotifier.service.reset()
        //13th step
        postLoginTask.runPostLoginChecks()
        //14th step
        depositCheckTask.runPostLoginChecks()

        // A limits failure is returned after every earlier step, including the post-login checks,
        // has already run.
        identityVerifier.checkLimitsForSignIn(u).let {
            if (it is ErrorState)
                return ErrorState(it.error)
        }

        sfChatLoader.fetchSumSubToken().let {
            if (it is ErrorState)
                return ErrorState(it.error)
        }

        // The success value is u itself, the same object handed to normalizeSignInUsername in step
        // 2.
        return SuccessState(u)
    }
}
