package app.account

import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SessionBase
import core.mapping.ResponseMapper
import retrofit2.Response

/**
 * Runs one remote call; an exception it throws comes back as an [ErrorState] value instead of
 * propagating, like the try/catch of [AccountRepository].
 */
suspend fun safeCall2(call: suspend () -> Any?): Any? {
    return try {
        call()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }
}

/** Maps a retrofit response to its success or error state through [ResponseMapper]. */
fun <T> Response<T>.toErrorResult(): SessionBase = ResponseMapper(this).toErrorResult()
