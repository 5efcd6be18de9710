package app.auth.signin

import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AuthSessionChecker
import be.evvaria.meridianbet.auth.AuthenticationManager
import base.BaseRepository
import text.StringFormatter

/**
 * Behaviour is chosen by kind: 1 returns the token scope as text, and any other value checks the
 * login state.
 */
class ScopeFetcher(private val dataSource: AuthSessionChecker, private val kind: Int) : BaseRepository() {

    suspend fun fetchScope(): SessionBase = when (kind) {
        1 -> SuccessState(
            data = StringFormatter.concat(
                "SCOPE: ",
                AuthenticationManager.getTokenScope(dataSource.getAuth().getContext())
            ).orEmpty(),
            2
        )
        else -> {
            // Being logged out is not a failure here. Only error codes other than notLoggedIn come
            // back as ErrorState.
            dataSource.getAuth().isUserLogged().analyze(
                onSuccess = { SuccessState(data = Unit, 2) },
                onError = { if (it != ErrorCode.notLoggedIn) ErrorState(it) else SuccessState(data = Unit, 2) }
            )
        }
    }
}
