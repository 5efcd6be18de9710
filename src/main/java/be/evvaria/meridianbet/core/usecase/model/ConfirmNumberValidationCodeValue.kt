/*
 * Pairs a phone string with its validation code string; both are required and non-null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ConfirmNumberValidationCodeValue(val phone: String, val code: String)
