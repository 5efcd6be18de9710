package errors

import app.core.model.FormErrorBase

/**
 * A failure that is deliberately not shown to the user.
 */
object IgnoredError : FormErrorBase()
