package errors

import app.core.model.FormErrorBase

/**
 * The service is temporarily unavailable; the app restarts after the message.
 */
object TryLaterError : FormErrorBase()
