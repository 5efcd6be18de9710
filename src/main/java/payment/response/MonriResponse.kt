package payment.response

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * Has the same fields as BelberioResponse plus authenticityToken, errorHtml and successHtml. All
 * of them are required and non-null, so an empty string is the only way to leave one blank.
 */
data class MonriResponse(
    val sdkParameters: HashMap<String, Any>,
    val paymentMethodId: String,
    val providerImage: String,
    val displayName: String,
    val currency: CurrencyModel,
    val accountId: String,
    val amount: Double,
    val paymentId: String,
    val htmlInstructions: String,
    val authenticityToken: String,
    val errorHtml: String,
    val successHtml: String,
) : ApiResult()
