/*
 * Holds the three string ids (provider, account and method) for a Coinspaid provider lookup.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetCoinspaidProviderRequest(
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String
)
