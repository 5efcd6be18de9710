package account2

import app.core.model.ChangePasswordErrorValidation
import app.core.model.ChangePasswordErrors
import app.core.model.ForbiddenDomainError
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest

/**
 * Password checks of the account screens, run against the stored account.
 */
class PasswordValidationUseCase(private val repository: AccountFlows) {

    /**
     * The typed passwords, keyed "OLD_PASSWORD", "NEW_PASSWORD" and "REPEATED_NEW_PASSWORD" as the
     * password widgets report them: an empty new password is invalid and a repetition that differs
     * from it is a mismatch, each named by its field; the password rules themselves are the
     * server's. A form without an old-password field (the reset by SMS code) is checked the same way.
     */
    fun validatePasswords(values: Map<String, Any?>): SessionBase {
        val newPassword = values["NEW_PASSWORD"]?.toString().orEmpty()
        val repeated = values["REPEATED_NEW_PASSWORD"]?.toString().orEmpty()
        val errors = ArrayList<ChangePasswordErrorValidation>()
        if (newPassword.isEmpty()) errors.add(ChangePasswordErrorValidation("NEW_PASSWORD", ForbiddenDomainError.SECOND))
        if (repeated != newPassword) errors.add(ChangePasswordErrorValidation("REPEATED_NEW_PASSWORD", ForbiddenDomainError.THIRD))
        if (values.containsKey("OLD_PASSWORD") && values["OLD_PASSWORD"]?.toString().isNullOrEmpty()) {
            errors.add(ChangePasswordErrorValidation("OLD_PASSWORD", ForbiddenDomainError.SECOND))
        }
        return if (errors.isEmpty()) SuccessState(Unit) else ErrorState(ChangePasswordErrors(errors))
    }

    /** Checks the passwords as above, then sends the change to the account (POST change-password). */
    suspend fun changePassword(values: Map<String, Any?>): SessionBase {
        val check = validatePasswords(values)
        if (check is ErrorState) return check
        val result = repository.profileSource.changePassword(
            ChangePasswordRequest(
                values["OLD_PASSWORD"]?.toString().orEmpty(),
                values["NEW_PASSWORD"]?.toString().orEmpty(),
                values["REPEATED_NEW_PASSWORD"]?.toString().orEmpty()
            )
        )
        return if (result is ErrorState) ErrorState(result.error) else SuccessState(Unit)
    }

    /**
     * The reset from the e-mail link: the new password and its repetition are checked as above,
     * then sent with the link's code and account id (POST reset-password).
     */
    suspend fun resetPassword(code: String, accountId: Int, newPassword: String, repeated: String): SessionBase {
        val check = validatePasswords(mapOf("NEW_PASSWORD" to newPassword, "REPEATED_NEW_PASSWORD" to repeated))
        if (check is ErrorState) return check
        val result = repository.profileSource.resetPassword(ResetPasswordRequest(code, accountId, newPassword, repeated))
        return if (result is ErrorState) ErrorState(result.error) else SuccessState(Unit)
    }
}
