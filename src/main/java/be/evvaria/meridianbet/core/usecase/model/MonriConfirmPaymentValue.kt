/*
 * Groups the amount details, a payment method map, the transaction details and several token and
 * URL strings used to confirm a Monri payment.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriConfirmPaymentValue(
    val monriPaymentDetails: MonriPaymentDetails,
    val paymentMethod: HashMap<String, Any>,
    val transaction: MonriTransactonDetails,
    val redirectUrl: String,
    val clientSecret: String,
    val accessToken: String,
    val customerUUID: String,
    val authenticityToken: String
)
