/*
 * Pairs a payment method id with a payment id; neither may be null.
 */
package be.evvaria.meridianbet.core.usecase.model

class WelbeViaAtlasChargeValue(
    val paymentMethodId: String,
    val paymentId: String
)
