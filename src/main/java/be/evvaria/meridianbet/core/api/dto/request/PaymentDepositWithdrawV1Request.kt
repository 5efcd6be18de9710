/*
 * Deposit or withdraw request with currency as a plain string; every field but amount has a
 * default.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class PaymentDepositWithdrawV1Request(
    val paymentProviderId: String = "",
    val paymentAccountId: String = "",
    val paymentMethodId: String = "",
    val amount: Any,
    val currency: String = "",
    val language: String = "",
    var paymentInputParameters: ArrayList<InputParametersRequest>? = arrayListOf(),
)
