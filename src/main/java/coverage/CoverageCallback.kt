package coverage

import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import errors.IpificationNotCoveredError
import ipauth.AuthCallback
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [deferred] with the end of an IPification coverage check: success when the player's
 * operator is covered, [IpificationNotCoveredError] when it is not or the check failed.
 */
class CoverageCallback(private val deferred: CompletableDeferred<SessionBase>) : AuthCallback {

    override fun onSuccess(result: String) {
        deferred.complete(SuccessState(result))
    }

    override fun onError(error: Exception, code: Int) {
        deferred.complete(ErrorState(IpificationNotCoveredError))
    }
}
