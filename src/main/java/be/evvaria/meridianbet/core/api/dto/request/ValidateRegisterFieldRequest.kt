/*
 * Pairs a field id with its value, both non-null strings, so that one field is validated per
 * request.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ValidateRegisterFieldRequest(
    val fieldId: String,
    val fieldValue: String
)
