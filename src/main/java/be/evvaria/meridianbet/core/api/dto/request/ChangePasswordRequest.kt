/*
 * Holds the old password plus the new one given twice.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
    val newPasswordRepeated: String,
)
