/*
 * Wraps a session manager and an application holder: login status is read from the holder's
 * application, and a login refresh logs out before returning a success carrying Unit.
 */
package app.storage

import app.account.CachedInstance
import app.marketing.ApplicationHolder
import app.result.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import app.account.CachedInstance as AuthSessionManager

class AuthSessionChecker(
    private val auth: AuthSessionManager,
    val session: ApplicationHolder,
) {

    /** The sign-in/logout calls of the session manager. */
    fun getAuth(): CachedInstance = auth

    fun isUserLogged(): Boolean = AuthenticationManager.isLogged(session.application)

    suspend fun refreshLogin(): SuccessState {
        auth.logout()
        return SuccessState(Unit)
    }
}
