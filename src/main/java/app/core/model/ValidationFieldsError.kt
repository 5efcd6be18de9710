/*
 * Groups entries of any type as a FormErrorBase; callers must check each element's type.
 */
package app.core.model

data class ValidationFieldsError(
    val errors: List<Any>
    ): FormErrorBase()
