/*
 * Immutable value wrapping a single payment method id string, compared by contents.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchPaySpotProxyCitiesValue(
    val paymentMethodId: String
)
