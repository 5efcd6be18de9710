/*
 * Immutable data class carrying a token string and a flag for whether to save the card.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDepositAfterFenretiaPaymentRequest(val token: String, val saveCard: Boolean) {
}
