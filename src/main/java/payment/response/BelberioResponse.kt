/*
 * Carries a payment session as an ApiResult: SDK parameters, method and provider display data,
 * currency, account, amount, payment id and HTML instructions.
 */
package payment.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

data class BelberioResponse(
    val sdkParameters: HashMap<String, Any>,
    val paymentMethodId: String,
    val providerImage: String,
    val displayName: String,
    val currency: CurrencyModel,
    val accountId: String,
    val amount: Double,
    val paymentId: String,
    val htmlInstructions: String,
) : ApiResult()
