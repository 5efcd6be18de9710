/*
 * Pairs an optional row id with an ErrorBase; it is not itself a FormErrorBase.
 */
package app.core.model

data class ChangeEmailErrorValidation(
    val registrationRowId: String?,
    val error: ErrorBase
)
