/*
 * Order data whose four fields are nullable and all default to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class MonriOrder (
    val amount: Double? = null,
    val currency: String? = null,
    val order_number: String? = null,
    val transaction_type: String? = null
)
