/*
 * Same fields as the V1 request, but the currency is a whole CurrencyResponse object.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

data class PaymentDepositWithdrawV2Request(
    val paymentProviderId: String = "",
    val paymentAccountId: String = "",
    val paymentMethodId: String = "",
    val amount: Any,
    val currency: CurrencyResponse = CurrencyResponse(),
    val language: String = "",
    var paymentInputParameters: ArrayList<InputParametersRequest>? = arrayListOf(),
)
