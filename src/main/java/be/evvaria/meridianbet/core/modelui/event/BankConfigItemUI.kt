/*
 * Immutable bank entry whose validationRegex stays an uncompiled String.
 */
package be.evvaria.meridianbet.core.modelui.event

/**
 * Every field except canDelete has a default, so callers must always pass canDelete.
 */
data class BankConfigItemUI(
    val id: Long = 0,
    val bankName: String = "",
    val prefix: String = "",
    val swift: String = "",
    val validationRegex: String = "",
    val canDelete: Boolean
)
