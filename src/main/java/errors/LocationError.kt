package errors

import app.core.model.FormErrorBase

/**
 * The device location could not be obtained.
 */
object LocationError : FormErrorBase()
