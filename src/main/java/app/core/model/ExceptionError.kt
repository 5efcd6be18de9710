/*
 * Wraps a caught Exception so it can flow on as a FormErrorBase.
 */
package app.core.model

data class ExceptionError(val e: Exception): FormErrorBase()
