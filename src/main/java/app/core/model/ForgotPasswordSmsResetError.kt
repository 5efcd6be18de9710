/*
 * Carries an account id and a username as a FormErrorBase error.
 */
package app.core.model

data class ForgotPasswordSmsResetError(val accountId: Int, val username: String): FormErrorBase()
