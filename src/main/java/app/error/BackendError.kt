package app.error

/**
 * Error parsed from the body of a failed response.
 */
data class BackendError(val error: Error) : BaseError()
