package errors

import app.core.model.FormErrorBase

/**
 * The screen asked for cannot be opened; the navigator falls back.
 */
object NavigationError : FormErrorBase()
