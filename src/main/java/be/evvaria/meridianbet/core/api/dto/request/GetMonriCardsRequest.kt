/*
 * Groups three string ids: payment provider, payment account and payment method.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetMonriCardsRequest(
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String,
)
