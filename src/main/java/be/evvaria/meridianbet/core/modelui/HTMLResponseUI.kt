/*
 * Payment response with a language, a payment id, an optional state and payment method
 * instructions.
 */
package be.evvaria.meridianbet.core.modelui

data class HTMLResponseUI(
    val language: String = "",
    val paymentId: String = "",
    val state: String? = null,
    val paymentMethodInstruction: String = ""
) {

    companion object {
        /**
         * Gives the same values as calling the constructor with no arguments.
         */
        fun default() = HTMLResponseUI(
            language = "",
            paymentId = "",
            state = null,
            paymentMethodInstruction = ""
        )
    }
}
