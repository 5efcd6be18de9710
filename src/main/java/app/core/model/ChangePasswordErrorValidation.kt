/*
 * Pairs an optional row id with an ErrorBase; @JvmField exposes both to Java as plain fields
 * without getters.
 */
package app.core.model

data class ChangePasswordErrorValidation(
    @JvmField
    val rowId: String?,
    @JvmField
    val error: ErrorBase
)
