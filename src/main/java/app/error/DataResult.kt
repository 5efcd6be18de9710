package app.error

/**
 * Outcome of a call mapped by ResponseMapper.toResult: [DataSuccess] or [DataError].
 */
sealed class DataResult<out T>
