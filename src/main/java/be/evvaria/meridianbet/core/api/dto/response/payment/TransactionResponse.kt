/*
 * Holds one payment transaction's fields as nullable values and derives a Date from the created_at
 * text. Each read of date builds a new formatter and parses; a null or unparseable value yields
 * the current time instead of an error.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TransactionResponse(
    val id: Int?,
    val acquirer: String?,
    val order_number: String?,
    val amount: Double?,
    val currency: String?,
    val outgoing_amount: Double?,
    val outgoing_currency: String?,
    val approval_code: String?,
    val response_code: String?,
    val response_message: String?,
    val reference_number: String?,
    val systan: String?,
    val eci: String?,
    val cc_type: String?,
    val status: String?,
    val created_at: String?,
    val transaction_type: String?,
    val enrollment: String?,
    val pan_token: String?,
    val issuer: String?,
    val three_ds_version: String?
) {
    val date: Date
        get() {
            val input = created_at ?: ""
            return try {
                // XXX needs an offset such as Z or +02:00, so text with fractional seconds or no
                // offset throws.
                val outputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
                outputFormatter.parse(input) ?: Date()
            } catch (e: Exception) {
                Date()
            }
        }
}
