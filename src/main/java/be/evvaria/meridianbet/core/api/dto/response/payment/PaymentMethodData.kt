/*
 * Payment method details as nullable strings; no field has a default value.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

data class PaymentMethodData(
    val brand: String?,
    val issuer: String?,
    val masked: String?,
    val expiration_date: String?,
    val token: String?
)
