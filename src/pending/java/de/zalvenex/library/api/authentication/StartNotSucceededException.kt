package de.zalvenex.library.api.authentication

/**
 * Exception of the api start method
 */
class StartNotSucceededException(override val message: String) : Exception()
