package app.error

/**
 * Success; [data] is null when the response had no body.
 */
data class DataSuccess<out T>(val data: T?) : DataResult<T>()
