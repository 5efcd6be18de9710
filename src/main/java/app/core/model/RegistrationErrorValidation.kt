/*
 * Pairs a required row id with an ErrorBase; unlike ChangeEmailErrorValidation, the id is never
 * null.
 */
package app.core.model

data class RegistrationErrorValidation(
    val registrationRowId: String,
    val error: ErrorBase
)
