/*
 * Carries card details with an Int expiry month and year; the save flag, token, card id and masked
 * number default to null.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * As a plain class, its instances compare by reference.
 */
class WelbeViaValue(
     val creditCard: String,
     val expireMonth: Int,
     val expireYear: Int,
     val cvv: String,
     val cardName: String,
     val saveCard: Boolean? = null,
     val token: String? = null,
     val idCard: String? = null,
     val maskedCardNumber: String? = null,
)
