/*
 * Nullable payment result fields that nest a PaymentMethod and a TransactionResponse; no field has
 * a default, so every one must be passed, and amounts are Int rather than Double.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

data class PaymentResult(
    val order_number: String?,
    val amount: Int?,
    val currency: String?,
    val outgoing_amount: Int?,
    val outgoing_currency: String?,
    val transaction_type: String?,
    val created_at: String?,
    val response_code: String?,
    val response_message: String?,
    val pan_token: String?,
    val status: String?,
    val payment_method: PaymentMethod?,
    val transaction_response: TransactionResponse?
)
