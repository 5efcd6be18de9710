/*
 * Bundles the reset code, account id and both password entries into one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ResetPasswordValue (
    val resetCode: String,
    val accountId: Int,
    val newPassword: String,
    val newRepeatedPassword: String
)
