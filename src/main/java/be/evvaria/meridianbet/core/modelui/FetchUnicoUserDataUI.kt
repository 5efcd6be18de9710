/*
 * Carries an optional state, result and number, each defaulting to null.
 */
package be.evvaria.meridianbet.core.modelui

data class FetchUnicoUserDataUI(
    val state: String? = null,
    val result: String? = null,
    val valueNumber: Double? = null
)
