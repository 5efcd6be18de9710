package errors

import app.core.model.FormErrorBase

/**
 * The action needs a verified account.
 */
object UnverifiedError : FormErrorBase()
