/*
 * All three password fields are nullable, so any of them may be absent.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangePasswordValue(
    val oldPassword: String?,
    val newPassword: String?,
    val repeatedNewPassword: String?
)
