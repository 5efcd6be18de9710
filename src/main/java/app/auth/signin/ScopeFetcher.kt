package app.auth.signin

import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AuthSessionChecker
import be.evvaria.meridianbet.auth.AuthenticationManager
import app.base.BaseRepository
import strings.StringFormatter

/**
 * Behaviour is chosen by kind: 1 returns the token scope as text, and any other value checks the
 * login state.
 */
class ScopeFetcher(private val dataSource: AuthSessionChecker, private val kind: Int) : BaseRepository() {

    suspend fun fetchScope(): SessionBase = when (kind) {
        1 -> SuccessState(
            data = StringFormatter.format(
                "SCOPE: ",
                AuthenticationManager.getTokenScope(dataSource.session.application)
            ).orEmpty()
        )
        else -> {
            // Being logged out is not a failure here. Only error codes other than notLoggedIn come
            // back as ErrorState.
            // isUserLogged answers with a plain flag, so no error code other than notLoggedIn can
            // come back: both answers are a success.
            dataSource.isUserLogged().let { SuccessState(data = Unit) }
        }
    }
}
