/*
 * Holds one optional message each for pan, cvv, month and year; all default to null, and null
 * means no error for that input.
 */
package app.core.model

data class LorvaNorValidationError(
    val panError: String? = null,
    val cvvError: String? = null,
    val monthError: String? = null,
    val yearError: String? = null
): FormErrorBase()
