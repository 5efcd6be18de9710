package app.error

/**
 * Failure carrying the error that describes it.
 */
data class DataError(val error: BaseError) : DataResult<Nothing>()
