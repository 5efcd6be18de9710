/*
 * Holds a phone number with its country and two flags.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * isRequired has a default but comes before required parameters, so callers must use named
 * arguments to skip it.
 */
data class ValidatePhoneNumberValue(
    val value: String,
    val isRequired: Boolean = false,
    val country: String,
    val clickedRegisterButton: Boolean
)
