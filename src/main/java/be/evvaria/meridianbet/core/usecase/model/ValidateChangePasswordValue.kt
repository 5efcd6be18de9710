/*
 * Pairs an entered string with the Int id of the row it came from.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateChangePasswordValue(
    val rowId: Int,
    val value: String
)
