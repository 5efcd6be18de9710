package app.error

/**
 * Common parent of the errors a [DataError] carries.
 */
abstract class BaseError
