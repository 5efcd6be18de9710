package app.functions

import app.api.TokenAuthenticator
import app.analytics2.DepositLogService
import app.auth.signin.PostLoginTasks
import app.limits.PaymentCoordinator
import app.auth.signin.SignInUseCase
import app.login.OtpLoginDialogFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Logs the user out in the background; id tells which owner launched it: 8 the token
 * authenticator (the refresh call itself got 401), 17 the logout use case (PaymentCoordinator.logout:
 * the logged-out player's stored deposit and ticket analytics are cleared), 21 the post-login
 * checks (unverified account), 22 the sign-in's background refreshes (its step 10; the same four
 * calls, in the same order, as the email activation's background block: a FlowCoordinator task,
 * two UseCaseHandler runs and the session limit check, on the fields in the matching constructor
 * positions), 3 the OTP login dialog's resend (its link comes back once the code had time to arrive).
 */
class LogoutCleanupBlock(
    private val owner: Any,
    completion: Continuation<Any?>?,
    private val id: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            3 -> (owner as OtpLoginDialogFragment).run {
                delay(30_000)
                setResendEnabled(true)
            }
            8 -> AuthenticationManager.logout((owner as TokenAuthenticator).context)
            17 -> ((owner as PaymentCoordinator).depositLogService as DepositLogService).flushPending()
            21 -> (owner as PostLoginTasks).authHolder.sessionChecker.refreshLogin()
            22 -> (owner as SignInUseCase).run {
                balanceSync.runBackgroundTask()
                cacheStore.execute()
                notifications.runSimulationAndSessionLimits()
                preferenceStore.execute()
            }
            else -> throw IllegalStateException("LogoutCleanupBlock: unknown id $id")
        }
    }
}
