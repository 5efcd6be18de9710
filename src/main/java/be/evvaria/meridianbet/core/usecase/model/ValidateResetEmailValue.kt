/*
 * Pairs a new email with its repeat; both are typed Any?, so any value, including null, fits.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateResetEmailValue(
    val newEmail: Any?,
    val repeatedEmail: Any?
)
