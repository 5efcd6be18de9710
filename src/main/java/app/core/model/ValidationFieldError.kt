/*
 * Carries one string pair as a FormErrorBase, read through first and second.
 */
package app.core.model

data class ValidationFieldError(val error: Pair<String, String>): FormErrorBase()
