/*
 * Immutable pair of payment method id and city id, both strings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchPaySpotProxyLocationsValue(
    val paymentMethodId: String,
    val cityId: String
)
