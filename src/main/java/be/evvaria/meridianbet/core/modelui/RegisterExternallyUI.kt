/*
 * Carries an optional url and a provider name that defaults to empty.
 */
package be.evvaria.meridianbet.core.modelui

data class RegisterExternallyUI (
    val url : String? = null,
    val provider : String = ""
)
