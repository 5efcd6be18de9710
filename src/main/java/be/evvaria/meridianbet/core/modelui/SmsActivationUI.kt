/*
 * Wraps one message string, which has no default and cannot be null.
 */
package be.evvaria.meridianbet.core.modelui

data class SmsActivationUI(
    val message: String
)
