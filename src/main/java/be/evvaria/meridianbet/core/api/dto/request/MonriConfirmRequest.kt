/*
 * Bundles a payment-method map, a transaction and a redirect URL for confirmation.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class MonriConfirmRequest(
    val payment_method: HashMap<String, Any>,
    val transaction: Transaction,
    val pares_redirect_url: String
)
