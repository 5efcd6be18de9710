/*
 * Holds a Double amount, an anonymity flag and a transaction details string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MakeDonationValue(val amount: Double, val isAnonymous: Boolean, val transactionDetails: String)
