package be.evvaria.meridianbet.auth.data.errors

import be.evvaria.meridianbet.auth.data.remote.models.ErrorResponse

/**
 * Error carried by ErrorAuthState: a parsed server error, a plain message, or a caught throwable.
 */
sealed class MeridianError

/**
 * The server's error body; refreshTokenLog holds the request/response log of a failed refresh.
 */
data class ApiError(val errorResponse: ErrorResponse, val refreshTokenLog: String? = null) : MeridianError()

data class CustomError(val message: String) : MeridianError()

data class ThrowableError(val throwable: Throwable) : MeridianError()

data class ExceptionError(val exception: Exception) : MeridianError()
