/*
 * Exception subclass carrying a required message about wrongly provided additional data.
 */
package de.zalvenex.library.api

class WrongAdditionalDataProvidedException(override val message: String): Exception()
