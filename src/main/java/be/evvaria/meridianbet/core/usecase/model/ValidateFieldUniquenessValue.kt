/*
 * Both fields default to an empty string; fieldValue alone may also be null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateFieldUniquenessValue(
    val fieldName: String = "",
    val fieldValue: String? = ""
)
