package callback

import android.app.Activity
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import errors.IpificationAuthError
import ipauth.AuthCallback
import iprequest.AuthRequest

/**
 * Turns the end of an IPification authorization started from [activity] with [request] into the
 * app's result: the authorization code on success, [IpificationAuthError] on any failure.
 */
class AuthResultCallback(
    private val onResult: (SessionBase) -> Unit,
    val activity: Activity,
    val request: AuthRequest
) : AuthCallback {

    override fun onSuccess(result: String) {
        onResult(SuccessState(result))
    }

    override fun onError(error: Exception, code: Int) {
        onResult(ErrorState(IpificationAuthError))
    }
}
