/*
 * Holds an Unico check status and an error message, both null by default.
 */
package be.evvaria.meridianbet.core.modelui

data class UnicoCheckStatusUI(
    val unicoStatus: String? = null,
    val errorMessage: String? = null,
)
