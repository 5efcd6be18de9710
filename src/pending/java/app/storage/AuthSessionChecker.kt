package app.storage

import app.account.AuthSessionManager
import app.marketing.ApplicationHolder
import app.result.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager

internal class AuthSessionChecker(
    private val auth: AuthSessionManager,
    private val session: ApplicationHolder,
) {

    /**
     * The answer comes from the application object, not from the session manager.
     */
    fun isUserLogged(): Boolean = AuthenticationManager.isLogged(session.application)

    /**
     * Refreshing means logging out. The caller always gets a success state once logout returns,
     * and any exception from logout propagates to the caller.
     */
    suspend fun refreshLogin(): SuccessState<Unit> {
        auth.logout()
        return SuccessState(Unit)
    }
}
