/*
 * Pairs a mutable Boolean payload from a uniqueness check with an optional errorCode.
 */
package be.evvaria.meridianbet.core.modelui

data class ValidateUniquenessResponseUI(
    val errorCode: String? = "",
    var payload: Boolean
)
