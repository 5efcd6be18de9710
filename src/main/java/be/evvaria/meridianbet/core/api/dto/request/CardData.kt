/*
 * Card details sent in a request, with a flag for tokenizing the card number.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CardData(
    val pan: String,
    val expiration_date: String,
    val cvv: String,
    val tokenize_pan: Boolean,
)
