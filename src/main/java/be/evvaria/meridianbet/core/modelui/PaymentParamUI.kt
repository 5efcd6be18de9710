/*
 * Describes one payment parameter with its translated text, required and disabled flags, order
 * number, payment method and account fields.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentParamUI(
    var parameterName: String? = null,
    var type: String? = null,
    var translation: String,
    var isRequired: Boolean,
    var orderNumber: Int = 0,
    var shouldBeDisabled: Boolean,
    var paymentMethodId: Long,
    var accountNumber : String,
    var userAccount : String?,
)
