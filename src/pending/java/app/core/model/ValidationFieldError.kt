package app.core.model

import validation.CharPair

/**
 * Single-field case; ValidationFieldsError carries many.
 */
data class ValidationFieldError(val error: CharPair): FormErrorBase()
