/*
 * Bundles four required, non-null text values with no defaults or behaviour.
 */
package be.evvaria.meridianbet.core.modelui

data class Fields(
    val name: String,
    val time: String,
    val message: String,
    val appVersion: String,
)
