/*
 * Carries a plain message string as a FormErrorBase error.
 */
package app.core.model

data class MessageException(val message: String): FormErrorBase()
