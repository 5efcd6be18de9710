/*
 * Carries a reset code, an integer account id and the new password typed twice.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ResetPasswordRequest(
    val resetPasswordCode: String,
    val accountId: Int,
    val newPassword: String,
    val newPasswordRepeated: String
)
