/*
 * Mutable id and success flag, defaulting to an empty id and false.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentCountUI(
    var id: String = "",
    var isSuccess: Boolean = false
)
