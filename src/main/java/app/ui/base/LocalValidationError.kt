package app.ui.base

import app.core.model.FormErrorBase

/**
 * A form value rejected on the device before any request is sent; its message is shown as is.
 */
data class LocalValidationError(val message: String) : FormErrorBase()
