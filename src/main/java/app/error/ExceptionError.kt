package app.error

/**
 * Holds the exception thrown while reading or parsing a response.
 */
data class ExceptionError(val e: Exception) : BaseError()
